/*
 * Binds a TransferListGroup header in the transfer list. The group name goes into timeTxt, and
 * stopTxt works as a pause-all button whose clicks reach the OnChildItemClick listener passed in
 * by the adapter. The bean's showStop flag decides whether that button is shown, and a non-empty
 * tips string replaces its label.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadGroupBinding;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.view.adapter.FileDownloadAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class TransferListViewHolder extends BaseExpandableViewHolder<TransferListGroup, ItemFileshareDownloadGroupBinding> {

    /**
     * Listener from the constructor. If it is null, clicks on stopTxt do nothing.
     */
    FileDownloadAdapter.OnChildItemClick onChildItemClick;

    public TransferListViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, FileDownloadAdapter.OnChildItemClick listener) {
        super(context, inflater, R.layout.item_fileshare_download_group, parent);
        onChildItemClick = listener;
    }

    @Override
    public void onBindData(TransferListGroup bean, int position) {
        mBinding.timeTxt.setText(StringUtils.convertNullString(bean.getName()));
        // The listener is reattached on every bind. It does not read the bean, so all groups
        // trigger the same onPauseAll.
        mBinding.stopTxt.setOnClickListener(new View.OnClickListener() {
            @com.lorvito.aop.singleclick.SingleClick(800L)
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    onChildItemClick.onPauseAll();
                }
            }
        });
        if (bean.getShowStop()) {
            mBinding.stopTxt.setVisibility(View.VISIBLE);
            // An empty or null tips string leaves the label as it is, so the layout's text or the
            // last tips set on this view stays.
            if (!TextUtils.isEmpty(bean.getTips())) {
                mBinding.stopTxt.setText(bean.getTips());
            }
        }else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            mBinding.stopTxt.setVisibility(View.GONE);
        }
    }
}
