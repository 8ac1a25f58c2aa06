/*
 * Binds a MediaChild as a video row: ImageLoader shows the child's url in videoImg, and the name
 * is written to nameTxt after StringUtils.convertNullString.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeMediaVideoBinding;
import com.lorvito.home.model.MediaChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class MediaVideoViewHolder extends BaseExpandableViewHolder<MediaChild, ItemHomeMediaVideoBinding> {

    public MediaVideoViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_media_video, viewGroup);
    }

    @Override
    public void onBindData(MediaChild mediaChild, int position) {
        // The video image comes from getUrl() rather than a thumbnail getter, which is the same
        // source MediaOtherViewHolder uses for its icon.
        ImageLoader.getInstance().display(mBinding.videoImg, mediaChild.getUrl());
        mBinding.nameTxt.setText(StringUtils.convertNullString(mediaChild.getName()));
    }
}
