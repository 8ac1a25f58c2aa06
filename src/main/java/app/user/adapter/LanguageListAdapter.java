/*
 * Lists language strings for a selection dialog. Rows are built from a layout chosen by the
 * caller. A tap on a row hands its position to the supplied language-selected listener through a
 * LanguageItemClickListener.
 */
package app.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvito.user.view.dialog.SelectLanguageDialog;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.ui.base.DataBindingNonExpandableViewHolder;
import user.ui.adapter.LanguageAdapter;

public class LanguageListAdapter extends BaseListAdapter<String> {

    /**
     * May be null, in which case row taps do nothing.
     */
    public SelectLanguageDialog.OnLanguageSelectedListener itemClickListener;
    /**
     * Layout id handed to each new LanguageAdapter holder, so the same adapter can render
     * different row layouts.
     */
    public int itemLayout;

    public LanguageListAdapter(Context context, List<String> items,
                               SelectLanguageDialog.OnLanguageSelectedListener itemClickListener, int itemLayout) {
        super(context, items);
        this.itemClickListener = itemClickListener;
        this.itemLayout = itemLayout;
    }

    @Override
    public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageAdapter(inflater, parent, itemLayout);
    }

    @Override
    public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, int position) {
        DataBindingNonExpandableViewHolder holder1 = holder;

        holder1.bindData(items.get(position), position);

        // A new listener per bind keeps the tap position in step with the item just bound to this
        // recycled row.
        holder1.itemView.setOnClickListener(new LanguageItemClickListener(this, position));
    }
}
