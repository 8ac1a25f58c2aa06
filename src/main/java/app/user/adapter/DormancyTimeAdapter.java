package app.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import app.adapter2.BaseListAdapter;
import holder.DormancyTimeItemAdapter;
import app.ui.base.DataBindingNonExpandableViewHolder;

/**
 * Single-choice list of dormancy times; selection is stored on the items themselves.
 */
public class DormancyTimeAdapter extends BaseListAdapter {

    public DormancyTimeAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DormancyTimeItemAdapter(inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataBindingNonExpandableViewHolder holder1 = (DataBindingNonExpandableViewHolder) holder;

        holder1.bindData(items.get(position), position);

        // The position is fixed when the row is bound; every rebind replaces the listener, so it
        // stays current.
        holder1.itemView.setOnClickListener(new DormancyOptionClickListener(this, position));
    }
}
