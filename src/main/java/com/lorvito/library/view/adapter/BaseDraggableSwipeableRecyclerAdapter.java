/*
 * RecyclerView adapter base for rows that can be dragged to reorder and swiped sideways to pin or
 * unpin, built on the advrecyclerview draggable and swipeable adapter interfaces. Rows are backed
 * by mList, the caller's list object, which onMoveItem reorders in place. getItemId keys ids on
 * item identity, so an id follows its item through moves. A touch on the drag handle starts a drag
 * and blocks swiping, while a touch elsewhere allows a horizontal swipe. A left swipe yields an
 * action that pins the item and reports it through EventListener after the slide animation; other
 * results yield an action that unpins it.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvito.library.view.viewholder.BaseDraggableSwipeableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.lorvito.library.widget.advrecyclerview.swipeable.SwipeableItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.lorvito.library.widget.advrecyclerview.utils.ViewUtils;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDraggableSwipeableRecyclerAdapter<T extends SwipeableItem, VH extends BaseDraggableSwipeableViewHolder>
        extends RecyclerView.Adapter<BaseDraggableSwipeableViewHolder>
        implements DraggableItemAdapter<VH>, SwipeableItemAdapter<VH> ,IBaseRecyclerAdapter{

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mList;
    protected EventListener mEventListener;

    /**
     * An IdentityHashMap compares by reference, so two equal items still get separate ids and
     * changing an item's fields, such as its pinned state, leaves its id lookup intact.
     */
    private final Map<T, Long> mItemIds = new IdentityHashMap<T, Long>();
    private long mNextItemId;

    /**
     * Created once per adapter so subclass view holders can share them; both report the row's item
     * view found from the clicked child.
     */
    protected View.OnClickListener mSwipeableViewContainerOnClickListener;
    protected View.OnClickListener mUnderSwipeableViewButtonOnClickListener;

    private void onSwipeableViewContainerClick(View v) {
        if (mEventListener != null) {
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    private void onUnderSwipeableViewButtonClick(View v) {
        if (mEventListener != null) {
            mEventListener.onUnderSwipeableViewButtonClicked(v, RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    public BaseDraggableSwipeableRecyclerAdapter(Context context, List<T> items) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Kept by reference, so the adapter and caller see the same list; a null list counts as
        // zero items in getItemCount.
        mList = items;

        mSwipeableViewContainerOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwipeableViewContainerClick(v);
            }
        };
        mUnderSwipeableViewButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnderSwipeableViewButtonClick(v);
            }
        };

        // Ids are assigned per item (see getItemId), so after a move an id still belongs to its
        // item.
        setHasStableIds(true);
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(BaseDraggableSwipeableViewHolder holder, int position) {
        T item = mList.get(position);
        holder.onBindData(item, position);
    }

    @Override
    public long getItemId(int position) {
        final T item = mList.get(position);
        Long id = mItemIds.get(item);
        // Example: first calls for items A and B give ids 0 and 1; after A moves from position 0
        // to 1, getItemId(1) still returns 0.
        if (id == null) {
            id = mNextItemId++;
            mItemIds.put(item, id);
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //Draggable implement methods
    @Override
    public boolean onCheckCanStartDrag(VH holder, int position, int x, int y) {
        final View containerView = holder.getSwipeableContainerView();
        final View dragHandleView = holder.getDragHandle();

        // Converts the touch point into the container's coordinates, adding its current
        // translation rounded by +0.5f: left 16 with translation 12.6 gives offsetX 29, so a touch
        // at x 40 is tested at 11 against the drag handle.
        final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
        final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

        return ViewUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    //Draggable implement methods
    @Override
    public ItemDraggableRange onGetItemDraggableRange(VH holder, int position) {
        return null;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // An equal pair returns before touching the list, so no move is notified.
        if (fromPosition == toPosition) {
            return;
        }

        // toPosition indexes the list after removal: moving 1 to 3 in [A,B,C,D] gives [A,C,D] then
        // [A,C,D,B], leaving B at index 3.
        final T item = mList.remove(fromPosition);

        mList.add(toPosition, item);

        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // With stable ids set, this full refresh can still match each row to its item by id.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        notifyDataSetChanged();
    }


    //Swipeable implement methods
    @Override
    public int onGetSwipeReactionType(VH holder, int position, int x, int y) {
        // Uses the same drag-handle hit test as onCheckCanStartDrag, so a touch on the handle
        // disables horizontal swiping and only a drag can follow.
        if (onCheckCanStartDrag(holder, position, x, y)) {
            return Swipeable.REACTION_CAN_NOT_SWIPE_BOTH_H;
        } else {
            return Swipeable.REACTION_CAN_SWIPE_BOTH_H;
        }
    }

    @Override
    public void onSwipeItemStarted(VH holder, int position) {
        notifyDataSetChanged();
    }

    @Override
    public void onSetSwipeBackground(VH holder, int position, int type) {
    }

    @Override
    public SwipeResultAction onSwipeItem(VH holder, int position, int result) {
        switch (result) {
            // swipe left --- pin
            case Swipeable.RESULT_SWIPED_LEFT:
                // The position is captured now, so the pin applies to whatever item sits at that
                // index when the action runs.
                return new SwipeLeftResultAction(this, position);
            // other --- unpin
            case Swipeable.RESULT_CANCELED:
            default:
                // NO_POSITION is -1, which getItem would pass straight to mList.get, so that case
                // gets no action.
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinResultAction(this, position);
                } else {
                    return null;
                }
        }
    }

    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private BaseDraggableSwipeableRecyclerAdapter mAdapter;
        private final int mPosition;
        /**
         * Set only when this action flipped the item from unpinned to pinned, so onItemPinned
         * fires for a real change and not for an item that was already pinned.
         */
        private boolean mSetPinned;

        SwipeLeftResultAction(BaseDraggableSwipeableRecyclerAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            SwipeableItem item = mAdapter.getItem(mPosition);
            if (item.isPinned() == false) {
                item.setPinned(true);
                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            // Reads mSetPinned recorded in onPerformAction, so the listener hears of a pin only
            // once the slide animation has ended.
            if (mSetPinned && mAdapter.mEventListener != null) {
                mAdapter.mEventListener.onItemPinned(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    private static class UnpinResultAction extends SwipeResultActionDefault {
        private BaseDraggableSwipeableRecyclerAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(BaseDraggableSwipeableRecyclerAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            final SwipeableItem item = mAdapter.getItem(mPosition);
            // Notifies only when the state actually changes, so cancelling a swipe on an unpinned
            // item redraws nothing.
            if (item.isPinned()) {
                item.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * onItemViewClicked gets the row's item view, onUnderSwipeableViewButtonClicked the clicked
     * button plus its row view, and onItemPinned the position captured in onSwipeItem.
     */
    public interface EventListener {
        void onItemViewClicked(View v);

        void onItemPinned(int position);

        void onUnderSwipeableViewButtonClicked(View v, View view);
    }

    protected interface Draggable extends DraggableItemConstants {
    }

    /**
     * Lets code here and in subclasses name library constants briefly, as
     * Swipeable.RESULT_SWIPED_LEFT.
     */
    protected interface Swipeable extends SwipeableItemConstants {
    }

    public  T getItem(int position) {
        // Returns null for a null list or a position at or past the end of the list.
        return mList != null && position < mList.size() ? mList.get(position) : null;
    }


}
