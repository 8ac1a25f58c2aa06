/*
 * Binds the header row of a duplicate-file category: its name, its total size formatted by
 * StringUtils.formatFileSize, and an arrow showing whether the group is expanded.
 */
package com.lorvito.user.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.user.R;
import com.lorvito.user.databinding.ItemUserDuplicateFileGroupBinding;
import com.lorvito.user.model.FileDuplicateGroup;
import com.lorvito.utils.StringUtils;

public class FileDuplicateGroupViewHolder extends BaseExpandableViewHolder<FileDuplicateGroup, ItemUserDuplicateFileGroupBinding> {
    public FileDuplicateGroupViewHolder(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_user_duplicate_file_group, parent);
    }

    @Override
    public void onBindData(FileDuplicateGroup fileDuplicateGroup, int position) {
        mBinding.tvCategory.setText(StringUtils.convertNullString(fileDuplicateGroup.getCategory()));
        mBinding.tvCapacity.setText(StringUtils.formatFileSize(fileDuplicateGroup.getCapacity()));
        // The arrow sits on the end side of the size text, pointing down when expanded and right
        // when collapsed, and the zeros leave the other sides empty. It is set on every bind, so a
        // reused row never keeps the arrow of another group.
        mBinding.tvCapacity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                fileDuplicateGroup.isExpand() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right,
                0);
    }
}
