/*
 * Binds a BurnQueueChild that is still being burned: the disc name and the burn progress go into
 * two text views of the burning-row layout, each through StringUtils.convertNullString.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeBurnQueueBurningBinding;
import com.lorvito.home.model.BurnQueueChild;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class BurnQueueBurningViewHolder extends BaseExpandableViewHolder<BurnQueueChild, ItemHomeBurnQueueBurningBinding> {

    public BurnQueueBurningViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_burn_queue_burning, viewGroup);
    }

    @Override
    public void onBindData(BurnQueueChild bean, int position) {
        mBinding.burnQueueTvName.setText(StringUtils.convertNullString(bean.getCdName()));
        // Progress is shown as whatever text getBurnProgress() yields, after convertNullString,
        // with no percentage formatting added here.
        mBinding.burnQueueTvProgress.setText(StringUtils.convertNullString(bean.getBurnProgress()));
    }
}
