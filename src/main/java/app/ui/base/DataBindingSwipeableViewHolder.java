/*
 * Base holder for swipeable rows from the advrecyclerview library, built from a data-binding
 * layout whose binding is kept for subclasses.
 */
package app.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;

import user.databinding.DeviceItemBinding;

public abstract class DataBindingSwipeableViewHolder<T, B extends ViewDataBinding> extends AbstractSwipeableItemViewHolder {

    public B binding;
    /**
     * Set in the constructor from containerLayout, which requires every layout used with this
     * class to produce a DeviceItemBinding; any other binding makes the constructor throw
     * ClassCastException.
     */
    public View swipeContainer;

    public DataBindingSwipeableViewHolder(LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(DataBindingUtil.inflate(inflater, layoutRes, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
        // the swipeable part of the item is the binding's container layout
        swipeContainer = ((DeviceItemBinding) binding).containerLayout;
    }

    /**
     * Returns the view that the swipe support treats as the swipeable part of the row.
     */
    @NonNull
    @Override
    public View getSwipeableContainerView() {
        return swipeContainer;
    }
}
