/*
 * Binds a PhotoDetailsChild list cell: it logs each bind at debug level, displays the thumbnail in
 * ivPhotoDetailsList, and sets the checkbox from the model's check flag.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemPersonPhotoDetailsListBinding;
import com.lorvito.home.model.PhotoDetailsChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.LogUtils;

public class PhotoDetailsListViewHolder extends BaseExpandableViewHolder<PhotoDetailsChild, ItemPersonPhotoDetailsListBinding> {

    public PhotoDetailsListViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_person_photo_details_list, viewGroup);
    }

    @Override
    public void onBindData(PhotoDetailsChild bean, int position) {
        LogUtils.d("PhotoDetailsListViewHolder", "onBindData()");
        ImageLoader.getInstance().display(mBinding.ivPhotoDetailsList, bean.getPhotoThumb());
        // The checked state is copied from isCheck() on every bind, so a recycled cell shows this
        // child's selection instead of the previous row's.
        mBinding.cbPhotoDetailsList.setChecked(bean.isCheck());
    }
}
