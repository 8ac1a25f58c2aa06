/*
 * Binds a PhotoDetailsGroup section header of the person photo details list, showing the group's
 * photo time as the section label in photoDetailsTime.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemPersonPhotoDetailsGroupBinding;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class PhotoDetailsGroupViewHolder extends BaseExpandableViewHolder<PhotoDetailsGroup, ItemPersonPhotoDetailsGroupBinding> {

    public PhotoDetailsGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_person_photo_details_group, viewGroup);
    }

    @Override
    public void onBindData(PhotoDetailsGroup photoDetailsGroup, int position) {
        // The time arrives as text from getPhotoTime() and passes only through convertNullString;
        // this holder applies no date formatting.
        mBinding.photoDetailsTime.setText(StringUtils.convertNullString(photoDetailsGroup.getPhotoTime()));
    }
}
