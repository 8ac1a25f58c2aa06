/*
 * Expandable list adapter for search results, with SearchGroup headers over SearchChild rows,
 * using view type 1 for every group and 2 for every child. Group holders receive the adapter's
 * search click listener. Each child row gets a fresh SearchAdapter$1 on every bind, which opens
 * the route for that child.
 */
package com.lorvito.search.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;
import com.lorvito.search.view.listener.OnSearchItemClickListener;
import com.lorvito.search.view.viewholder.SearchChildViewHolder;
import com.lorvito.search.view.viewholder.SearchGroupViewHolder;

/**
 * 文件名称：搜索适配器
 */
public class SearchAdapter extends BaseExpandableRecyclerAdapter<SearchGroup, SearchChild,
        SearchGroupViewHolder, SearchChildViewHolder> {

    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    private OnSearchItemClickListener onSearchItemClickListener;

    /**
     * Call this before group holders are created; each holder gets the listener current at
     * creation, so later calls do not reach existing holders.
     */
    public void setOnSearchItemClickListener(OnSearchItemClickListener onSearchItemClickListener) {
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    public SearchAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return VIEW_TYPE_GROUP;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return VIEW_TYPE_CHILD;
    }

    @Override
    public SearchGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new SearchGroupViewHolder(mContext, mInflater, parent, onSearchItemClickListener);
    }

    @Override
    public SearchChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new SearchChildViewHolder(mContext, mInflater, parent);
    }

    @Override
    public void onBindChildViewHolder(SearchChildViewHolder holder, final int groupPosition,
                                      final int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        // Fetches the child from the data provider by position; the cast assumes every child item
        // is a SearchChild.
        final SearchChild mediaChild = (SearchChild) getProvider().getChildItem(groupPosition, childPosition);
        // Replacing the listener on each bind keeps recycled rows pointing at the child they now
        // show.
        holder.itemView.setOnClickListener(new SearchAdapter$1(this, mediaChild));
    }
}
