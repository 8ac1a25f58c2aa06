/*
 * Binds the header row of the photo details list from a PhotoDetailsChild. The thumbnail goes to
 * the header image, the photo name to the "who" label, and the header photo count into a formatted
 * total line.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemPersonPhotoDetailsHeaderBinding;
import com.lorvito.home.model.PhotoDetailsChild;
import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class PhotoDetailsHeaderViewHolder extends BaseExpandableViewHolder<PhotoDetailsChild, ItemPersonPhotoDetailsHeaderBinding> {

    public PhotoDetailsHeaderViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_person_photo_details_header, viewGroup);
    }

    @Override
    public void onBindData(PhotoDetailsChild bean, int position) {
        ImageLoader.getInstance().display(mBinding.ivPhotoDetailsHeader, bean.getPhotoThumb());
        mBinding.tvPhotoDetailsHeaderWho.setText(StringUtils.convertNullString(bean.getPhotoName()));
        // getString fills the format argument of home_share_details_file_total with
        // getHeaderPhotoNum(), so the count appears inside the resource's sentence rather than as
        // a bare number.
        mBinding.tvPhotoDetailsHeaderTotal.setText(mContext.getString(R.string.home_share_details_file_total, bean.getHeaderPhotoNum()));
    }
}
