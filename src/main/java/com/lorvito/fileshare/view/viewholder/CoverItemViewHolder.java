/*
 * Binds a PVFolderBean to the drop cover item layout through data binding. The constructor hands
 * the inflater, layout id and parent to the base holder, and onBindData sets the item variable and
 * then flushes the binding.
 */
package com.lorvito.fileshare.view.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.databinding.ItemFileshareDropCoverBinding;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.library.view.viewholder.BaseRecyclerViewHolder;

/**
 * 文件封面的item的viewholder
 */
public class CoverItemViewHolder extends BaseRecyclerViewHolder<PVFolderBean, ItemFileshareDropCoverBinding> {

    public CoverItemViewHolder(LayoutInflater inflater, int resId, ViewGroup parent) {
        super(inflater, resId, parent);
    }

    @Override
    public void onBindData(PVFolderBean bean, int position) {
        mBinding.setVariable(BR.item, bean);
        // Applies the pending binding at once, so a recycled row shows this bean straight away
        // rather than on the next frame.
        mBinding.executePendingBindings();
    }
}
