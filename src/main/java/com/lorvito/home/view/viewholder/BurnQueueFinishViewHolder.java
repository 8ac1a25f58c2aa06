/*
 * Binds a finished BurnQueueChild row. Disc name, size and time go into three text views, and the
 * success flag picks both the status text and the icon of the trailing image view.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeBurnQueueFinishBinding;
import com.lorvito.home.model.BurnQueueChild;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class BurnQueueFinishViewHolder extends BaseExpandableViewHolder<BurnQueueChild, ItemHomeBurnQueueFinishBinding> {

    public BurnQueueFinishViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_burn_queue_finish, viewGroup);
    }

    @Override
    public void onBindData(BurnQueueChild bean, int position) {
        mBinding.itemBurnQueueTvName.setText(StringUtils.convertNullString(bean.getCdName()));
        mBinding.itemBurnQueueTvSize.setText(StringUtils.convertNullString(bean.getCdSize()));
        mBinding.itemBurnQueueTvTime.setText(StringUtils.convertNullString(bean.getCdTime()));
        // A true flag gets the success text and the home_burn_queue_delete drawable, and false
        // gets the failure text and the fileshare_transfer_list_stop drawable. Both views are set
        // in each branch, so a recycled row never keeps the other outcome's text or icon.
        if (bean.isBurnSuccess()) {
            mBinding.burnStatus.setText("刻录成功");
            mBinding.itemBurnQueueTvDelete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_burn_queue_delete));
        } else {
            mBinding.burnStatus.setText("刻录失败");
            mBinding.itemBurnQueueTvDelete.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fileshare_transfer_list_stop));
        }
    }
}
