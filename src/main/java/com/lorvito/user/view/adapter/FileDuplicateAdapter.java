/*
 * Shows duplicate-file groups in an expandable RecyclerView with two kinds of child rows, a
 * summary row and an ordinary file row. The row kind is chosen from each child's runtime class,
 * and that view type then picks the holder to inflate. Clicks are forwarded to two optional
 * listeners: tapping a group reports the group item and its position, and tapping an ordinary file
 * child reports that child. Binding itself is left to the base adapter; this class only adds the
 * click wiring after it.
 */
package com.lorvito.user.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.user.model.BaseFileDuplicateChild;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.user.model.FileDuplicateGroup;
import com.lorvito.user.model.FileDuplicateSumChild;
import com.lorvito.user.view.listener.OnFileDuplicateGroupItemClickListener;
import com.lorvito.user.view.listener.OnFileDuplicateInfoItemClickListener;
import com.lorvito.user.view.viewholder.FileDuplicateChildViewHolder;
import com.lorvito.user.view.viewholder.FileDuplicateGroupViewHolder;
import com.lorvito.user.view.viewholder.FileDuplicateSumChildViewHolder;

public class FileDuplicateAdapter extends BaseExpandableRecyclerAdapter<FileDuplicateGroup, BaseFileDuplicateChild, FileDuplicateGroupViewHolder, BaseExpandableViewHolder> {

    // group view type
    public static final int VIEW_TYPE_GROUP = 1;

    public static final int VIEW_TYPE_SUM_CHILD = 2;
    // child view type
    public static final int VIEW_TYPE_CHILD = 3;

    /**
     * Both listeners may stay null and are checked on each click, so they can be set before or
     * after rows are bound.
     */
    private OnFileDuplicateGroupItemClickListener itemClickListener;
    private OnFileDuplicateInfoItemClickListener infoItemClickListener;

    public FileDuplicateAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    public void setOnFileDuplicateGroupItemClickListener(OnFileDuplicateGroupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setInfoItemClickListener(OnFileDuplicateInfoItemClickListener infoItemClickListener) {
        this.infoItemClickListener = infoItemClickListener;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return VIEW_TYPE_GROUP;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // The type comes from the item's class, so a FileDuplicateSumChild at any position gets
        // the summary layout and every other child the regular one.
        BaseFileDuplicateChild childFileRecycleBin = getProvider().getChildItem(groupPosition, childPosition);
        if (childFileRecycleBin instanceof FileDuplicateSumChild) {
            return VIEW_TYPE_SUM_CHILD;
        } else {
            return VIEW_TYPE_CHILD;
        }
    }

    @Override
    public FileDuplicateGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new FileDuplicateGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        BaseExpandableViewHolder viewHolder;
        // Any type other than VIEW_TYPE_SUM_CHILD gets the regular child holder.
        if (viewType == VIEW_TYPE_SUM_CHILD) {
            viewHolder = new FileDuplicateSumChildViewHolder(mContext, mInflater, parent);
        } else {
            viewHolder = new FileDuplicateChildViewHolder(mContext, mInflater, parent);
        }
        return viewHolder;
    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        final BaseFileDuplicateChild baseChild = getProvider().getChildItem(groupPosition, childPosition);
        // The child is captured at bind time, and the listener replaces any left on a recycled
        // holder; clicks on a summary child do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (baseChild instanceof FileDuplicateChild) {
                if (infoItemClickListener != null) {
                    infoItemClickListener.onFileDuplicateIsSelectedClick((FileDuplicateChild) baseChild);
                }
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(FileDuplicateGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);
        // groupPosition is fixed when the row is bound, while the group item is looked up from the
        // provider only when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onFileDuplicateChildExpandClick(getProvider().getGroupItem(groupPosition), groupPosition);
            }
        });
    }
}
