package app.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvito.library.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.search.model.SearchChild;

import app.adapter2.BaseExpandableAdapter;
import app.search.adapters.SearchChildViewHolder;
import app.search.adapters.SearchGroupAdapter;
import app.viewholder.ExpandableViewHolder;
import search.SearchClickListener;

/**
 * Expandable adapter for search results; every group uses view type 1 and every child uses view
 * type 2.
 */
public class SearchChildAdapter extends BaseExpandableAdapter {

    public SearchClickListener itemClickHandler;

    public SearchChildAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 1;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Each group holder gets the click handler current at creation; assigning itemClickHandler
        // later does not reach holders already made.
        return new SearchGroupAdapter(context, inflater, parent, itemClickHandler);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new SearchChildViewHolder(context, inflater, parent);
    }

    /**
     * Sets a fresh click listener on every bind because holders are reused for other rows.
     */
    public void onBindChildViewHolder(@NonNull SearchChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        SearchChild child = (SearchChild) dataProvider.getChildItem(groupPosition, childPosition);

        holder.bind(child, childPosition);

        holder.itemView.setOnClickListener(new SearchItemClickListener(this, child));
    }

    /**
     * Both overloads cast to SearchChildViewHolder, relying on every child holder coming from
     * onCreateChildViewHolder.
     */
    @Override
    public void onBindChildViewHolder(@NonNull ExpandableViewHolder holder, int groupPosition, int childPosition, int viewType) {
        onBindChildViewHolder((SearchChildViewHolder) holder, groupPosition, childPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        onBindChildViewHolder((SearchChildViewHolder) holder, groupPosition, childPosition, viewType);
    }
}
