/*
 * Shows a PhotoGroupBean as a group header in the expandable photo list. onBindData writes the
 * date taken into tvTime and picks a pressed or normal radio icon from the bean's selected flag.
 * Unlike the child holder, it sets the views directly and binds no layout variable.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareSingleTextBinding;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;

public class PhotoGroupViewHolder extends BaseExpandableViewHolder<PhotoGroupBean, ItemFileshareSingleTextBinding> {

    public PhotoGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_fileshare_single_text, parent);
    }

    @Override
    public void onBindData(PhotoGroupBean bean, int position) {

        mBinding.tvTime.setText(bean.getDateTaken());
        // The radio icon goes on the left, and the three zeros clear the top, right and bottom
        // drawables. It is set on every bind, so a recycled row never keeps another group's
        // selection.
        mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(bean.isSelected() ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal, 0, 0, 0);
    }
}
