/*
 * Binds a summary row of duplicate files for one source: an image loaded from the source URL into
 * imgFrom, a count placed into the user_file_duplicate_count string, and a total size formatted by
 * StringUtils.formatFileSize.
 */
package com.lorvito.user.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.user.R;
import com.lorvito.user.databinding.ItemUserDuplicateFileSumChildBinding;
import com.lorvito.user.model.FileDuplicateSumChild;
import com.lorvito.utils.StringUtils;

public class FileDuplicateSumChildViewHolder extends BaseExpandableViewHolder<FileDuplicateSumChild, ItemUserDuplicateFileSumChildBinding> {
    public FileDuplicateSumChildViewHolder(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_user_duplicate_file_sum_child, parent);
    }

    @Override
    public void onBindData(FileDuplicateSumChild duplicateSumChild, int position) {
        ImageLoader.getInstance().loadImage(mBinding.imgFrom, duplicateSumChild.getFromUrl());
        // mContext comes from BaseExpandableViewHolder and resolves the format string with the
        // count as its argument.
        mBinding.tvFromCount.setText(mContext.getString(R.string.user_file_duplicate_count, duplicateSumChild.getFromCount()));
        mBinding.tvFromCapacity.setText(StringUtils.formatFileSize(duplicateSumChild.getFromCapacity()));
    }
}
