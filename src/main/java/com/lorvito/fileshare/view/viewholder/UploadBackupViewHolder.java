/*
 * Binds one TransferListChild row for a backup upload. Thumbnail, name, progress text, speed,
 * percentage bar and photo time are filled from the bean. The bean's end cause then chooses the
 * status text and which of the progress bar, restart button and delete button is visible. Clicks
 * on those three controls send the bean's queue id to the adapter's OnChildItemClick listener as a
 * pause, resume or delete. Every listener is set again on each bind, so it always captures the
 * bean now shown in this recycled row.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareUploadBackupBinding;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.adapter.FileDownloadAdapter;
import com.lorvito.imageload.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.utils.StringUtils;

public class UploadBackupViewHolder extends BaseExpandableViewHolder<TransferListChild, ItemFileshareUploadBackupBinding> {

    FileDownloadAdapter.OnChildItemClick onChildItemClick;

    public UploadBackupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, FileDownloadAdapter.OnChildItemClick listener) {
        super(context, inflater, R.layout.item_fileshare_upload_backup, parent);
        // May be null; each click handler checks it before calling.
        onChildItemClick = listener;
    }

    /**
     * The bean is final because the anonymous click listeners capture it and read its queue id
     * only when tapped.
     */
    @Override
    public void onBindData(final TransferListChild bean, int position) {
        ImageLoader.getInstance().loadImage(mBinding.uploadCurrentImg, bean.getUrl());
        mBinding.uploadCurrentInfo.setText(StringUtils.convertNullString(bean.getName()));
        mBinding.uploadCurrentProgress.setText(StringUtils.convertNullString(bean.getProgress()));
        // Speed text set here is overwritten by a status string in every branch below except
        // LOADING, which writes the same speed again.
        mBinding.uploadCurrentSpeed.setText(StringUtils.convertNullString(bean.getSpeed()));
        // The percentage is applied whatever the state, so a hidden bar keeps its fill for when it
        // is shown again.
        mBinding.uploadCurrentStartStopPb.setProgress(bean.getPercentage());
        mBinding.uploadFinishedTime.setText(StringUtils.convertNullString(bean.getPhotoTime()));
        // While the bar is visible it also acts as the pause control for this queue entry.
        mBinding.uploadCurrentStartStopPb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    onChildItemClick.onQueuePause(bean.getQueueId());
                }
            }
        });
        // The end cause is stored as an int and compared with each EndCause value in turn. LOADING
        // shows the live speed and the bar, and hides restart and delete.
        if (bean.getEndCause() == EndCause.LOADING.getIntValue()) {
            mBinding.uploadCurrentSpeed.setText(StringUtils.convertNullString(bean.getSpeed()));
            mBinding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            mBinding.restartBtn.setVisibility(View.GONE);
            mBinding.uploadFinishedDelete.setVisibility(View.GONE);
        } else if (bean.getEndCause() == EndCause.CANCELED.getIntValue()) {
            mBinding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            mBinding.restartBtn.setVisibility(View.VISIBLE);
            mBinding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_pause);
            mBinding.uploadFinishedDelete.setVisibility(View.GONE);
        } else if (bean.getEndCause() == EndCause.COMPLETED.getIntValue()) {
            mBinding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            mBinding.uploadCurrentSpeed.setText(mContext.getString(R.string.fileshare_backup_success));
            mBinding.restartBtn.setVisibility(View.GONE);
            mBinding.uploadFinishedDelete.setVisibility(View.VISIBLE);
        } else if (bean.getEndCause() == EndCause.WAITING.getIntValue()) {
            mBinding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_waitting);
            mBinding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            mBinding.restartBtn.setVisibility(View.GONE);
            mBinding.uploadFinishedDelete.setVisibility(View.GONE);
        } else {
            // Any other end cause, including values not named above, is shown as a failed backup
            // with the restart button.
            mBinding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            mBinding.uploadCurrentSpeed.setText(mContext.getString(R.string.fileshare_backup_failed));
            mBinding.restartBtn.setVisibility(View.VISIBLE);
            mBinding.uploadFinishedDelete.setVisibility(View.GONE);
        }

        // Restart is visible only for CANCELED and the fallback failed state, and it resumes the
        // entry by queue id.
        mBinding.restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    onChildItemClick.onQueueResume(bean.getQueueId());
                }
            }
        });

        // Delete is reachable only once the entry is COMPLETED, and it removes the entry by queue
        // id.
        mBinding.uploadFinishedDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildItemClick != null) {
                    onChildItemClick.onQueueDelete(bean.getQueueId());
                }
            }
        });
    }
}
