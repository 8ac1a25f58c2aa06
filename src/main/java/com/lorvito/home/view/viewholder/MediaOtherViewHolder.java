/*
 * Binds a MediaChild as a generic file row: ImageLoader shows the child's url in the icon view,
 * and the child's name becomes the label.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeMediaOtherBinding;
import com.lorvito.home.model.MediaChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class MediaOtherViewHolder extends BaseExpandableViewHolder<MediaChild, ItemHomeMediaOtherBinding> {

    public MediaOtherViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_media_other, viewGroup);
    }

    @Override
    public void onBindData(MediaChild mediaChild, int position) {
        // The icon is loaded from getUrl(), not from the thumbnail getter that
        // MediaPhotoViewHolder uses.
        ImageLoader.getInstance().display(mBinding.iconImg, mediaChild.getUrl());
        mBinding.nameTxt.setText(StringUtils.convertNullString(mediaChild.getName()));
    }
}
