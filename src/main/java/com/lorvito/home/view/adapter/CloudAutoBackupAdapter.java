/*
 * Adapts auto-backup groups and their children to an expandable list, with one holder kind for
 * group rows and one for child rows. Taps on either kind of row are sent to listeners supplied
 * through the two setters. Each bind first delegates to the base adapter and then attaches a click
 * handler to the row. A handler looks up the tapped item only when the tap happens, so a listener
 * set after rows were bound still receives their taps. A tap that arrives while no listener is set
 * is ignored.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvito.home.listener.OnCloudAutoBackupChildListener;
import com.lorvito.home.listener.OnCloudAutoBackupGroupListener;
import com.lorvito.home.model.CloudAutoBackupChild;
import com.lorvito.home.model.CloudAutoBackupGroup;
import com.lorvito.home.view.viewholder.CloudAutoBackupChildViewHolder;
import com.lorvito.home.view.viewholder.CloudAutoBackupGroupViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

/**
 * 自动备份
 */
public class CloudAutoBackupAdapter extends BaseExpandableRecyclerAdapter<CloudAutoBackupGroup, CloudAutoBackupChild, CloudAutoBackupGroupViewHolder, CloudAutoBackupChildViewHolder> {

    /**
     * Each level always reports one fixed type, so these values only tell group rows apart from
     * child rows.
     */
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    /**
     * The group and child listeners stay null until set, and each click handler checks its
     * listener for null.
     */
    private OnCloudAutoBackupGroupListener groupItemClickListener;
    private OnCloudAutoBackupChildListener childItemClickListener;

    public CloudAutoBackupAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    public void setGroupItemClickListener(OnCloudAutoBackupGroupListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    public void setChildItemClickListener(OnCloudAutoBackupChildListener childItemClickListener) {
        this.childItemClickListener = childItemClickListener;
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
    public CloudAutoBackupGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new CloudAutoBackupGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public CloudAutoBackupChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new CloudAutoBackupChildViewHolder(mContext, mInflater, parent);
    }


    @Override
    public void onBindChildViewHolder(CloudAutoBackupChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        // The handler keeps the positions it was bound with and fetches the child from the
        // provider at click time. The listener gets whatever item sits at those positions when the
        // tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (childItemClickListener != null) {
                childItemClickListener.onCloudAutoBackupChildClick((CloudAutoBackupChild) getProvider().getChildItem(groupPosition, childPosition));
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(CloudAutoBackupGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);
        // Unlike the child callback, the group callback receives the group's position along with
        // the group item.
        holder.itemView.setOnClickListener(v -> {
            if (groupItemClickListener != null) {
                groupItemClickListener.onCloudAutoBackupGroupClick((CloudAutoBackupGroup) getProvider().getGroupItem(groupPosition), groupPosition);
            }
        });
    }
}
