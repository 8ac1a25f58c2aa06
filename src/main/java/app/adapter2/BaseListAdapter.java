/*
 * Base RecyclerView adapter that keeps a list of items, the context and a layout inflater built
 * from it; a null list counts as zero rows.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import app.ui.base.DataBindingNonExpandableViewHolder;

import java.util.List;

public abstract class BaseListAdapter<T>
    extends RecyclerView.Adapter<DataBindingNonExpandableViewHolder> {

    public List<T> items;
    public LayoutInflater inflater;
    public Context context;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
