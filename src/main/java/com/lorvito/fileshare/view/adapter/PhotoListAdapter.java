/*
 * Shows photos and videos as expandable groups, with one type for group headers and one for items.
 * Group row taps go to the group listener and taps on an item's selection icon go to the item
 * listener, each checked for null at tap time so the setters can run after binding. A tap on an
 * item itself opens a video in an external player through IntentUtil, and an image in a
 * full-screen preview route that receives every child of every group plus the flat index of the
 * tapped one.
 */
package com.lorvito.fileshare.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.listener.IPhotoGroupClickListener;
import com.lorvito.fileshare.listener.IPhotoItemClickListener;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import com.lorvito.fileshare.utils.IntentUtil;
import com.lorvito.fileshare.view.viewholder.PhotoChildViewHolder;
import com.lorvito.fileshare.view.viewholder.PhotoGroupViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：照片列表
 */

public class PhotoListAdapter
        extends BaseExpandableRecyclerAdapter<PhotoGroupBean, PhotoChildBean, PhotoGroupViewHolder, PhotoChildViewHolder> {
    /**
     * 头部
     */
    public static final int VIEW_TYPE_HEADER = 1;
    /**
     * 列表item
     */
    public static final int VIEW_TYPE_LIST = 2;
    private IPhotoGroupClickListener photoGroupClickListener;
    private IPhotoItemClickListener photoItemClickListener;

    public PhotoListAdapter(Context context, RecyclerViewExpandableItemManager recyclerViewExpandableItemManager) {
        super(context, recyclerViewExpandableItemManager);
    }

    public void setPhotoGroupClickListener(IPhotoGroupClickListener photoGroupClickListener) {
        this.photoGroupClickListener = photoGroupClickListener;
    }

    public void setPhotoItemClickListener(IPhotoItemClickListener photoItemClickListener) {
        this.photoItemClickListener = photoItemClickListener;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return VIEW_TYPE_HEADER;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return VIEW_TYPE_LIST;
    }

    /**
     * Ids are taken from the beans rather than from positions.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return getProvider().getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getProvider().getChildItem(groupPosition, childPosition).getChildId();
    }

    @Override
    public PhotoGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new PhotoGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public PhotoChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new PhotoChildViewHolder(mContext, mInflater, parent);
    }

    @Override
    public void onBindGroupViewHolder(PhotoGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);
        // groupPosition is captured when the row is bound, and the group bean is looked up again
        // when it is clicked.
        holder.itemView.setOnClickListener(v -> {
            if (this.photoGroupClickListener != null) {
                this.photoGroupClickListener.onPhotoGroupClick((PhotoGroupBean) this.getProvider().getGroupItem(groupPosition), groupPosition);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(PhotoChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The bean is read at click time; videos return early so they never reach the image
            // preview.
            PhotoChildBean childBean = dataProvider.getChildItem(groupPosition, childPosition);
            if (childBean.isVideo()) {
                IntentUtil.openFileBasedOnSystem(mContext, IntentUtil.TYPE_VIDEO, childBean.getOriginPath());
                return;
            }
            goToPhotoShowListActivity(groupPosition, childPosition);
        });
        holder.getView(R.id.img_select).setOnClickListener(v -> {
            if (photoItemClickListener != null) {
                photoItemClickListener.onPhotoItemClick(this.getProvider().getChildItem(groupPosition, childPosition));
            }
        });
    }

    /**
     * 点击item 跳转到大图预览界面
     * @param groupPosition 大组下标
     * @param childPosition 小组下标
     */
    private void goToPhotoShowListActivity(int groupPosition, int childPosition) {
        // Flattens all groups into one list and finds the tapped item's index in it. Example:
        // group sizes 3, 4 and 2 with a tap on group 1, child 2 give currentIndex 3 + 2 = 5 in a
        // list of 9. calculateComplete stops the counting after the tapped group while the loop
        // keeps adding the remaining children.
        List<PhotoChildBean> photoList = new ArrayList<>();
        int currentIndex = 0;
        boolean calculateComplete = false;
        int groupSize = dataProvider.getGroupCount();
        for (int i = 0; i < groupSize; i++) {
            if (groupPosition != i && !calculateComplete) {
                currentIndex += dataProvider.getChildItems(i).size();
            } else if (groupPosition == i && !calculateComplete) {
                currentIndex += childPosition;
                calculateComplete = true;
            }
            photoList.addAll(dataProvider.getChildItems(i));
        }
        // The preview route receives the flat index as "position" and the full list as "urls".
        ARouter.getInstance().build("/library/photo_show")
                .withInt("position", currentIndex)
                .withObject("urls", photoList)
                .navigation();
    }
}
