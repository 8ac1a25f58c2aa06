/*
 * Binds an AlbumGroup header row of an expandable album list to the item_album_group layout,
 * putting the group's type name and its "more" text into two text views.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemAlbumGroupBinding;
import com.lorvito.home.model.AlbumGroup;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class AlbumClassifyGroupViewHolder extends BaseExpandableViewHolder<AlbumGroup, ItemAlbumGroupBinding> {

    public AlbumClassifyGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_album_group, viewGroup);
    }

    @Override
    public void onBindData(AlbumGroup mediaGroup, int position) {
        // Both labels go through StringUtils.convertNullString rather than taking the getter
        // values directly, so each bind rewrites both views.
        mBinding.albumClassifyType.setText(StringUtils.convertNullString(mediaGroup.getTypeName()));
        mBinding.albumClassifyMoreSite.setText(StringUtils.convertNullString(mediaGroup.getMore()));
    }
}
