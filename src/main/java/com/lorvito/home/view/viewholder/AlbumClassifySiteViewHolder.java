/*
 * Binds an AlbumChild in the site-style album row, the same way as the person row but with the
 * site layout: photo URL into ivAlbumSite through ImageLoader, and photo name into the label.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeAlbumSiteBinding;
import com.lorvito.home.model.AlbumChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class AlbumClassifySiteViewHolder extends BaseExpandableViewHolder<AlbumChild, ItemHomeAlbumSiteBinding> {

    public AlbumClassifySiteViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_album_site, viewGroup);
    }

    @Override
    public void onBindData(AlbumChild mediaChild, int position) {
        // The URL comes from getPhotoUrl() and is passed unchanged to ImageLoader on each bind.
        ImageLoader.getInstance().display(mBinding.ivAlbumSite, mediaChild.getPhotoUrl());
        mBinding.tvAlbumSiteName.setText(StringUtils.convertNullString(mediaChild.getPhotoName()));
    }
}
