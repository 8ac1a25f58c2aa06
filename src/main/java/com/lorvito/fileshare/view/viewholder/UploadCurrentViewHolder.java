/*
 * Binds a TransferListChild row for a transfer still in progress. Thumbnail, name and progress
 * text come from the bean, and its end cause then chooses the status text and whether the progress
 * bar or the restart button is shown. The bar acts as a pause control and the restart button as a
 * resume control. Both pass the bean's task id, not a queue id, to the adapter's OnChildItemClick
 * listener.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadCurrentBinding;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.adapter.FileDownloadAdapter;
import com.lorvito.imageload.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.utils.StringUtils;

public class UploadCurrentViewHolder extends BaseExpandableViewHolder<TransferListChild, ItemFileshareDownloadCurrentBinding> {

    /**
     * Listener from the constructor. A null value turns both buttons into no-ops.
     */
    FileDownloadAdapter.OnChildItemClick onChildItemClick;

    public UploadCurrentViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, FileDownloadAdapter.OnChildItemClick listener) {
        super(context, inflater, R.layout.item_fileshare_download_current, parent);
        onChildItemClick = listener;
    }

    @Override
    public void onBindData(final TransferListChild bean, int position) {
        ImageLoader.getInstance().loadImage(mBinding.uploadCurrentImg, bean.getUrl());
        mBinding.uploadCurrentInfo.setText(StringUtils.convertNullString(bean.getName()));
        mBinding.uploadCurrentProgress.setText(StringUtils.convertNullString(bean.getProgress()));
        // Only LOADING shows the live speed. Every other state puts a fixed status string in the
        // speed field.
        if (bean.getEndCause() == EndCause.LOADING.getIntValue()) {
            mBinding.uploadCurrentSpeed.setText(StringUtils.convertNullString(bean.getSpeed()));
            mBinding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            mBinding.restartBtn.setVisibility(View.GONE);
        } else if (bean.getEndCause() == EndCause.CANCELED.getIntValue()) {
            mBinding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            mBinding.restartBtn.setVisibility(View.VISIBLE);
            mBinding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_pause);
        } else if (bean.getEndCause() == EndCause.MERGING.getIntValue()) {
            mBinding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            mBinding.restartBtn.setVisibility(View.GONE);
            mBinding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_merging);
        } else {
            // Any cause other than LOADING, CANCELED or MERGING is labelled waiting with the bar
            // visible and restart hidden.
            mBinding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_waitting);
            mBinding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            mBinding.restartBtn.setVisibility(View.GONE);
        }
        // Set after the branch, so the bar's fill is current whichever state made it visible.
        mBinding.uploadCurrentStartStopPb.setProgress(bean.getPercentage());
        mBinding.uploadCurrentStartStopPb.setOnClickListener(new View.OnClickListener() {
            @com.lorvito.aop.singleclick.SingleClick(800L)
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    // Pauses by task id. This is the only action on the bar, whatever its state.
                    onChildItemClick.onPauseTask(bean.getTaskId());
                }
            }
        });
        mBinding.restartBtn.setOnClickListener(new View.OnClickListener() {
            @com.lorvito.aop.singleclick.SingleClick(800L)
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    // Restarts the same task id. The button is reachable only in the CANCELED
                    // state.
                    onChildItemClick.onRestartTask(bean.getTaskId());
                }
            }
        });
    }
}
