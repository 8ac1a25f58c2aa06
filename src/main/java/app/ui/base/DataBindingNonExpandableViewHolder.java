/*
 * Base holder for plain RecyclerView rows built from a data-binding layout. The constructor
 * inflates the layout and keeps its binding for subclasses to fill in bindData.
 */
package app.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DataBindingNonExpandableViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B binding;

    public DataBindingNonExpandableViewHolder(LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself;
        // getBinding then returns the binding created by this inflation.
        super(DataBindingUtil.inflate(inflater, layoutRes, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
    }

    public abstract void bindData(T item, int position);

    /**
     * A view of this row, looked up by id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // Returns null when no view has the id. The cast is unchecked, so a wrong V fails only
        // where the result is used.
        return (V) itemView.findViewById(viewId);
    }

}
