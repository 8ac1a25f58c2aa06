/*
 * Binds one duplicate-file entry row by handing the item to the data-binding layout
 * item_user_duplicate_file_child as its item variable.
 */
package com.lorvito.user.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.databinding.ItemUserDuplicateFileChildBinding;
import com.lorvito.user.model.FileDuplicateChild;

public class FileDuplicateChildViewHolder extends BaseExpandableViewHolder<FileDuplicateChild, ItemUserDuplicateFileChildBinding> {
    public FileDuplicateChildViewHolder(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_user_duplicate_file_child, parent);
    }

    @Override
    public void onBindData(FileDuplicateChild fileDuplicateChild, int position) {
        mBinding.setVariable(BR.item, fileDuplicateChild);
        // Applies the binding at once rather than on the next frame, so a reused row doesn't
        // briefly show the previous item.
        mBinding.executePendingBindings();
    }
}
