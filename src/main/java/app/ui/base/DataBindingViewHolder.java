/*
 * Base holder for expandable-list rows built from a data-binding layout. Subclasses cast binding
 * to their layout's binding class and fill it in bindData.
 */
package app.ui.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public abstract class DataBindingViewHolder<T, B extends ViewDataBinding> extends AbstractExpandableItemViewHolder {

    public B binding;
    /**
     * Kept for subclasses that need resources while binding, such as fallback strings.
     */
    public Context context;

    public DataBindingViewHolder(Context context, LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        // attachToRoot is false since RecyclerView adds the item view itself; getBinding then
        // fetches the binding made by this inflation.
        super(DataBindingUtil.inflate(inflater, layoutRes, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
        this.context = context;
    }

    public abstract void bindData(T item, int position);

    /**
     * A view of this row, looked up by id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // Returns null when no view has the id. The unchecked cast fails only where the result is
        // used as the wrong type.
        return (V) itemView.findViewById(viewId);
    }

}
