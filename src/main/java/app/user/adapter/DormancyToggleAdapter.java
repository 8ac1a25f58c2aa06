/*
 * Lists DormancyTimeInfo entries in RepeatTimeAdapter rows, where each tap flips that one entry's
 * selection. Any number of entries can be selected at once.
 */
package app.user.adapter;

import com.lorvito.user.model.DormancyTimeInfo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.ui.base.DataBindingNonExpandableViewHolder;
import user.ui.adapter.RepeatTimeAdapter;

public class DormancyToggleAdapter extends BaseListAdapter<DormancyTimeInfo> {

    public DormancyToggleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RepeatTimeAdapter(inflater, parent);
    }

    @Override
    public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, int position) {
        DataBindingNonExpandableViewHolder holder1 = holder;

        holder1.bindData(items.get(position), position);

        // The listener captures the bind position and toggles only that item.
        holder1.itemView.setOnClickListener(new DormancyToggleClickListener(this, position));
    }
}
