/*
 * Binds one PhotoChildBean inside the expandable photo selection list. The constructor fixes the
 * layout to item_fileshare_photo_select, so callers pass only the context, inflater and parent.
 * onBindData loads the bean's photo path into imgPhoto through the shared ImageLoader, then
 * exposes the bean to the layout as item and flushes the binding.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFilesharePhotoSelectBinding;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.imageload.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;

/**
 * 图片选择到的item的内部需要显示的图片选择的viewholder
 */
public class PhotoChildViewHolder extends BaseExpandableViewHolder<PhotoChildBean, ItemFilesharePhotoSelectBinding> {

    public PhotoChildViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_fileshare_photo_select, parent);
    }

    @Override
    public void onBindData(PhotoChildBean bean, int position) {

        // The image is loaded in code, and the other fields come from the bound item variable.
        ImageLoader.getInstance().loadImage(mBinding.imgPhoto, bean.getPhotoPath());
        mBinding.setVariable(BR.item, bean);
        mBinding.executePendingBindings();
    }
}
