/*
 * Binds a MediaChild as an image-only photo tile, displaying the thumbnail from getPhotoThumb() in
 * photoImg without setting any text.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeMediaPhotoBinding;
import com.lorvito.home.model.MediaChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;

public class MediaPhotoViewHolder extends BaseExpandableViewHolder<MediaChild, ItemHomeMediaPhotoBinding> {

    public MediaPhotoViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_media_photo, viewGroup);
    }

    @Override
    public void onBindData(MediaChild mediaChild, int position) {
        // Only the image view is updated on each bind, so no text in this layout changes from row
        // to row.
        ImageLoader.getInstance().display(mBinding.photoImg, mediaChild.getPhotoThumb());
    }
}
