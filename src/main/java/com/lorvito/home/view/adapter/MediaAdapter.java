/*
 * Shows media groups in an expandable list. Each child row gets a photo, video or other holder
 * according to the child's numeric type. Every bound child row receives a MediaAdapter$1 click
 * listener that captures this adapter, the row's view type, its positions and its item. The secret
 * key from setmSecretKey is read by that listener only when a tap happens, so it also applies to
 * rows bound before it was set.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvito.home.model.MediaChild;
import com.lorvito.home.model.MediaGroup;
import com.lorvito.home.view.viewholder.MediaGroupViewHolder;
import com.lorvito.home.view.viewholder.MediaOtherViewHolder;
import com.lorvito.home.view.viewholder.MediaPhotoViewHolder;
import com.lorvito.home.view.viewholder.MediaVideoViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

public class MediaAdapter extends BaseExpandableRecyclerAdapter<MediaGroup, MediaChild, MediaGroupViewHolder, BaseExpandableViewHolder> {

    /**
     * VIEW_TYPE_PHOTOS and VIEW_TYPE_VIDEOS equal the child type values 1 and 2 tested in
     * getChildItemViewType. The click listener compares against VIEW_TYPE_PHOTOS to choose its
     * route.
     */
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_PHOTOS = 1;
    public static final int VIEW_TYPE_VIDEOS = 2;
    public static final int VIEW_TYPE_OTHER = 3;
    /**
     * This field is package-private so that the click listener can read it directly. A null or
     * empty key means no secretKey extra is sent.
     */
    String mSecretKey;

    public MediaAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
    }

    public void setmSecretKey(String mSecretKey) {
        this.mSecretKey = mSecretKey;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return VIEW_TYPE_GROUP;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Child type 1 gives photos, 2 gives videos, and any other value, such as 0 or 7, falls to
        // other.
        if (1 == getChildItem(groupPosition, childPosition).getType()) {
            return VIEW_TYPE_PHOTOS;
        } else if (2 == getChildItem(groupPosition, childPosition).getType()) {
            return VIEW_TYPE_VIDEOS;
        }
        return VIEW_TYPE_OTHER;
    }

    @Override
    public MediaGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new MediaGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type still gets the other holder through the default case.
        switch (viewType) {
            case VIEW_TYPE_PHOTOS: {
                return new MediaPhotoViewHolder(mContext, mInflater, parent);
            }
            case VIEW_TYPE_VIDEOS: {
                return new MediaVideoViewHolder(mContext, mInflater, parent);
            }
            case VIEW_TYPE_OTHER:
            default: {
                return new MediaOtherViewHolder(mContext, mInflater, parent);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        // The item and view type are fixed here at bind time. The non-photo route uses this
        // captured item, while the photo route reads the group's list again on click.
        final MediaChild mediaChild = (MediaChild) getProvider().getChildItem(groupPosition, childPosition);
        final int type = getChildItemViewType(groupPosition, childPosition);

        holder.itemView.setOnClickListener(new MediaAdapter$1(this, type, groupPosition, childPosition, mediaChild));
    }
}
