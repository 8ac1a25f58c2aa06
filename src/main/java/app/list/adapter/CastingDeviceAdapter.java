/*
 * Shows casting photos in a flat list, outlines the item at selectedPosition with the selected
 * shape, and reports clicks to pageSelectListener as a page change. The adapter never updates
 * selectedPosition itself; the caller sets it and refreshes the list.
 */
package app.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;

import java.util.List;

import app.adapter2.BaseListAdapter;
import casting.PageSelectListener;
import app.home.adapter.HdmiCastingPhotoViewHolder;
import app.ui.base.DataBindingNonExpandableViewHolder;

public class CastingDeviceAdapter extends BaseListAdapter {
    /**
     * Position of the highlighted item, compared with each bound position; it defaults to 0.
     */
    public int         selectedPosition;
    public PageSelectListener pageSelectListener;

    public CastingDeviceAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HdmiCastingPhotoViewHolder(context, inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DataBindingNonExpandableViewHolder dataBindingHolder = (DataBindingNonExpandableViewHolder) holder;
        dataBindingHolder.bindData(items.get(position), position);
        View view;
        Drawable drawable;
        if (position == selectedPosition){
            view = dataBindingHolder.getView(R.id.photo_img);
            drawable = context.getResources().getDrawable(R.drawable.home_item_casting_selected_shape);
        } else {
            view = dataBindingHolder.getView(R.id.photo_img);
            // A null background clears the highlight from a recycled view that previously showed
            // the selected item.
            drawable = null;
        }
        view.setBackground(drawable);

        // The click reports the position captured at bind time; nothing happens while
        // pageSelectListener is null.
        dataBindingHolder.itemView.setOnClickListener(v -> {
            if (pageSelectListener != null) {
                pageSelectListener.setCurrentPage(position);
            }
        });
    }
}
