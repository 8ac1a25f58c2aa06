/*
 * Lists DormancyTimeInfo options with single-choice selection. Each row is bound through its
 * data-binding holder, and a tap selects the item whose id matches that row's position and clears
 * all others.
 */
package app.user.adapter;

import com.lorvito.user.model.DormancyTimeInfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.ui.base.DataBindingNonExpandableViewHolder;

public class DormancyTimeAdapter extends BaseListAdapter<DormancyTimeInfo> {

    public DormancyTimeAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new user.ui.adapter.DormancyTimeAdapter(inflater, parent);
    }

    @Override
    public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, int position) {
        DataBindingNonExpandableViewHolder holder1 = holder;

        holder1.bindData(items.get(position), position);

        // A new listener is made on each bind and captures this position, so a recycled row always
        // carries the position it was last bound to.
        holder1.itemView.setOnClickListener(new DormancyOptionClickListener(this, position));
    }
}
