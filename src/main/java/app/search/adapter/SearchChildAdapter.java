/*
 * Expandable adapter for search results built on BaseExpandableAdapter. Every group row has view
 * type 1 and a SearchGroupAdapter holder, and every child row has view type 2 and a holder of the
 * same-named class in app.search.adapters. Each bound child row opens the person page when
 * clicked.
 */
package app.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;

import app.adapter2.BaseExpandableAdapter;
import app.search.adapters.SearchGroupAdapter;
import search.SearchClickListener;

public class SearchChildAdapter extends BaseExpandableAdapter<SearchGroup, SearchChild, SearchGroupAdapter, app.search.adapters.SearchChildAdapter> {

    /**
     * Read when each group holder is created, so setting it later only reaches holders created
     * afterwards.
     */
    public SearchClickListener itemClickHandler;

    public SearchChildAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Every group uses one view type, and the create methods ignore viewType.
        return 1;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 2;
    }

    @NonNull
    @Override
    public SearchGroupAdapter onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new SearchGroupAdapter(context, inflater, parent, itemClickHandler);
    }

    @NonNull
    @Override
    public app.search.adapters.SearchChildAdapter onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The holder class is fully qualified because it has the same simple name as this adapter.
        return new app.search.adapters.SearchChildAdapter(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull app.search.adapters.SearchChildAdapter holder, int groupPosition, int childPosition, int viewType) {
        SearchChild child = dataProvider.getChildItem(groupPosition, childPosition);

        holder.bindData(child, childPosition);

        // A fresh listener is attached on every bind, so a recycled row navigates with the child
        // it now shows.
        holder.itemView.setOnClickListener(new SearchItemClickListener(this, child));
    }
}
