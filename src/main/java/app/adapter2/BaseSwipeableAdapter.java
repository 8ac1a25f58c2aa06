/*
 * Base adapter for a list of swipeable rows that can be pinned open by swiping. A swipe starts
 * only when the touch lands inside the holder's swipe container. The library then asks onSwipeItem
 * for a result action: PinAction for result code 2, and UnpinAction otherwise. Each action flips
 * the item's pinned flag and refreshes its row, and PinAction also copies the pinned state into
 * the activity's item list through the action listener once the slide ends. Ids are positions, and
 * all rows share one view type.
 */
package app.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import app.ui.base.DataBindingSwipeableViewHolder;
import com.lorvito.commonmodel.advrecyclerview.SwipeableItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.lorvito.library.widget.advrecyclerview.utils.ViewUtils;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;

import java.util.List;

public abstract class BaseSwipeableAdapter
    <T extends SwipeableItem, VH extends DataBindingSwipeableViewHolder>
    extends RecyclerView.Adapter<VH> implements SwipeableItemAdapter {

    public List<T> items;
    public LayoutInflater inflater;
    public Context context;
    public ActionListener actionListener;

    public BaseSwipeableAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        setHasStableIds(true);
    }

    public T getItem(int index) {
        // Returns null for a null list or an index at or past the end.
        return items == null || index >= items.size() ? null : items.get(index);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns one constant for every position, so all rows share a single view type.
        return 524416;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int onGetSwipeReactionType(@NonNull RecyclerView.ViewHolder holder, int position, int x, int y) {
        // only touches inside the swipe container start a swipe
        if (ViewUtils.hitTest(((DataBindingSwipeableViewHolder) holder).swipeContainer, x, y)) {
            return 8194;
        } else {
            return 0;
        }
    }

    @Override
    public void onSwipeItemStarted(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataBindingSwipeableViewHolder vh = (DataBindingSwipeableViewHolder) holder;
        // Rebinds the row as soon as the swipe begins.
        notifyItemChanged(position);
    }

    @Nullable
    @Override
    public SwipeResultAction onSwipeItem(@NonNull RecyclerView.ViewHolder holder, int position, int result) {
        DataBindingSwipeableViewHolder vh = (DataBindingSwipeableViewHolder) holder;
        switch (result) {
            case 2:
                return new PinAction(this, position);
            default:
                // Returns no action when the holder is no longer bound to an adapter position.
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinAction(this, position);
                }
                break;
        }
        return null;
    }

    public static class UnpinAction extends SwipeResultActionDefault {
        public BaseSwipeableAdapter adapter;
        public final int position;

        public UnpinAction(BaseSwipeableAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            final SwipeableItem item = adapter.getItem(position);
            // Only a pinned item is changed, so running this on an unpinned row causes no rebind.
            if (item.isPinned()) {
                item.setPinned(false);
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public void onCleanUp() {
            super.onCleanUp();
            // clear the references
            adapter = null;
        }
    }

    public static class PinAction extends SwipeResultActionMoveToSwipedDirection {
        /**
         * Set only when onPerformAction actually pinned the item, so onSlideAnimationEnd does
         * nothing for a row that was already pinned.
         */
        public boolean pinned;
        public BaseSwipeableAdapter adapter;
        public final int position;

        public PinAction(BaseSwipeableAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onPerformAction() {
            super.onPerformAction();

            SwipeableItem item = adapter.getItem(position);
            if (!item.isPinned()) {
                item.setPinned(true);
                adapter.notifyItemChanged(position);
                pinned = true;
            }
        }

        @Override
        public void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
            // actionListener must be the activity's ItemActionListener, or the cast throws; the
            // pinned state is then written to the activity's item at the same position.
            if (pinned && adapter.actionListener != null) {
                DeviceManagerSwipeableActivity.ItemActionListener listener =
                    (DeviceManagerSwipeableActivity.ItemActionListener) adapter.actionListener;
                listener.activity.items.get(position).setPinned(true);
            }
        }

        @Override
        public void onCleanUp() {
            super.onCleanUp();
            // clear the references
            adapter = null;
        }
    }

    /**
     * Has no methods; code that uses it casts it to a concrete listener type.
     */
    public interface ActionListener {
    }
}
