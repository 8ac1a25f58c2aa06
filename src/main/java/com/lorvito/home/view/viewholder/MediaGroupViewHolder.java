/*
 * Binds a MediaGroup header row into item_home_media_group, writing the group's name into the
 * timeTxt text view after StringUtils.convertNullString.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeMediaGroupBinding;
import com.lorvito.home.model.MediaGroup;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class MediaGroupViewHolder extends BaseExpandableViewHolder<MediaGroup, ItemHomeMediaGroupBinding> {

    public MediaGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_media_group, viewGroup);
    }

    @Override
    public void onBindData(MediaGroup mediaGroup, int position) {
        // This is the same layout BurnQueueGroupViewHolder uses. Here timeTxt shows the
        // MediaGroup's name.
        mBinding.timeTxt.setText(StringUtils.convertNullString(mediaGroup.getName()));
    }
}
