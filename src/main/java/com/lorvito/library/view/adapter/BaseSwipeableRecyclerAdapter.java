/*
 * Base adapter for rows whose front layer can be swiped left to pin the row open. Each bind
 * attaches a shared click listener to the holder's swipeable container, and clicks there go to the
 * optional EventListener with the row's item view. The swipe framework first asks
 * onGetSwipeReactionType whether a touch may start a swipe, then onSwipeItem for the outcome: a
 * left swipe yields an action that pins the item, any other result one that unpins it. The pinned
 * flag is kept on each SwipeableItem in the list.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvito.library.view.viewholder.BaseSwipeableViewHolder;
import com.lorvito.library.widget.advrecyclerview.swipeable.SwipeableItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.lorvito.library.widget.advrecyclerview.utils.ViewUtils;

import java.util.List;

/** 类描述: RecyclerView的滑动的适配器基类
 */
public abstract class BaseSwipeableRecyclerAdapter<T extends SwipeableItem, VH extends BaseSwipeableViewHolder>
        extends RecyclerView.Adapter<BaseSwipeableViewHolder> implements SwipeableItemAdapter<VH>, IBaseRecyclerAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected EventListener mEventListener;
    protected List<T> mList;
    /**
     * Created once in the constructor and reused for every row, so binding allocates no listeners.
     */
    protected View.OnClickListener mSwipeableViewContainerOnClickListener;
    /**
     * Not attached anywhere in this class; a subclass sets it on views under the swipeable layer,
     * and clicks reach onUnderSwipeableViewButtonClicked with the clicked view and the row's item
     * view.
     */
    protected View.OnClickListener mUnderSwipeableViewButtonOnClickListener;

    /**
     * Empty nested type that lets subclasses reach SwipeableItemConstants through it.
     */
    protected interface Swipeable extends SwipeableItemConstants { }

    public BaseSwipeableRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;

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

        // getItemId returns the position, so ids shift when rows are inserted or removed above.
        setHasStableIds(true);
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    private void onSwipeableViewContainerClick(View v) {
        if (mEventListener != null) {
            // getParentViewHolderItemView walks up from the clicked child to the row's root view,
            // which is what the listener receives.
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    private void onUnderSwipeableViewButtonClick(View v) {
        if (mEventListener != null) {
            mEventListener.onUnderSwipeableViewButtonClicked(v, RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    //--------------------SwipeableItemId数据--------------------//

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all holders share one recycling pool.
        return 524416;
    }

    //--------------------SwipeableItemView数据--------------------//

    @Override
    public void onBindViewHolder(BaseSwipeableViewHolder holder, int position) {
        // Set on every bind because holders are recycled between positions; the listener carries
        // no position and passes views only.
        holder.getSwipeableContainerView().setOnClickListener(mSwipeableViewContainerOnClickListener);
        T item = mList.get(position);
        holder.onBindData(item, position);
    }

    @Override
    public int onGetSwipeReactionType(VH holder, int position, int x, int y) {
        // 点中可滑动区域时允许左右滑动, 否则不可滑动
        if (ViewUtils.hitTest(holder.getSwipeableContainerView(), x, y)) {
            return 8194;
        } else {
            return 0;
        }
    }

    @Override
    public void onSwipeItemStarted(VH holder, int position) {
        super.notifyDataSetChanged();
    }

    @Override
    public void onSetSwipeBackground(VH holder, int position, int type) {}

    @Override
    public SwipeResultAction onSwipeItem(VH holder, int position, int result) {
        switch (result) {
            // 向左滑动
            case 2:
                return new SwipeLeftResultAction(this, position);
            default:
                // NO_POSITION means the row no longer has a position, so no action is returned.
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinResultAction(this, position);
                } else {
                    return null;
                }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //--------------------SwipeableItem数据--------------------//

    public T getItem(int position) {
        // Returns null for a null list or a position past the end; a negative position still
        // throws from List.get.
        if (mList == null || position >= mList.size()) {
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    public interface EventListener {
        /**
         * The only callback given a position; the other two receive views.
         */
        void onItemPinned(int position);
        void onItemViewClicked(View v);
        void onUnderSwipeableViewButtonClicked(View v, View containerView);
    }

    /**
     * Pins the swiped item: onPerformAction sets the flag and redraws the row only when it was not
     * yet pinned, and mSetPinned records that so onSlideAnimationEnd reports onItemPinned after
     * the slide, and never for a row that was already pinned.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private BaseSwipeableRecyclerAdapter mAdapter;
        private final int mPosition;
        private boolean mSetPinned;

        SwipeLeftResultAction(BaseSwipeableRecyclerAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            SwipeableItem item = mAdapter.getItem(mPosition);
            if (!item.isPinned()) {
                item.setPinned(true);
                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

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

    /**
     * Used for every swipe result other than left: clears the item's pin and redraws the row if it
     * was pinned; no listener event is sent.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private BaseSwipeableRecyclerAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(BaseSwipeableRecyclerAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            SwipeableItem item = mAdapter.getItem(mPosition);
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
}
