/*
 * Lists Timezone entries in TimezoneAdapter rows. A tap on a row passes that row's Timezone to the
 * listener given to the constructor, through a TimezoneItemClickListener.
 */
package app.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.dialog.SelectTimezoneDialog;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.ui.base.DataBindingNonExpandableViewHolder;
import user.ui.adapter.TimezoneAdapter;

public class TimezoneListAdapter extends BaseListAdapter<Timezone> {

    /**
     * Set from the constructor's itemClickListener argument; when it is null, taps are ignored.
     */
    public SelectTimezoneDialog.OnTimezoneSelectedListener timezoneListener;

    public TimezoneListAdapter(Context context, List<Timezone> items,
                               SelectTimezoneDialog.OnTimezoneSelectedListener itemClickListener) {
        super(context, items);
        this.timezoneListener = itemClickListener;
    }

    @Override
    public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimezoneAdapter(inflater, parent);
    }

    @Override
    public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, int position) {
        DataBindingNonExpandableViewHolder holder1 = holder;

        holder1.bindData(items.get(position), position);

        // The listener captures this position at bind time and resolves the Timezone only when the
        // row is tapped.
        holder1.itemView.setOnClickListener(new TimezoneItemClickListener(this, position));
    }
}
