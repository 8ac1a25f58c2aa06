/*
 * Binds one finished transfer entry into a list row. It loads the entry's image, fills the name,
 * size and time text, and sets a status label. If the task's end cause equals COMPLETED, the row
 * shows the delete button; any other end cause shows the restart button instead. The two click
 * listeners pass the entry's task id to the FileDownloadAdapter.OnChildItemClick callback given at
 * construction. The same item_fileshare_download_finished layout serves both uploads and
 * downloads.
 */
package com.lorvito.fileshare.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadFinishedBinding;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.adapter.FileDownloadAdapter;
import com.lorvito.imageload.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.utils.StringUtils;

public class UploadFinishedViewHolder extends BaseExpandableViewHolder<TransferListChild, ItemFileshareDownloadFinishedBinding> {

    /**
     * The callback may be null; each click handler checks for null before calling it, so a row
     * built without a callback simply ignores taps.
     */
    FileDownloadAdapter.OnChildItemClick onChildItemClick;

    public UploadFinishedViewHolder(Context context, LayoutInflater layoutInflater, ViewGroup parent, FileDownloadAdapter.OnChildItemClick onChildItemClick) {
        // The layout id is passed to the base class; mBinding and mContext used in onBindData are
        // inherited from BaseExpandableViewHolder.
        super(context, layoutInflater, R.layout.item_fileshare_download_finished, parent);
        this.onChildItemClick = onChildItemClick;
    }

    @Override
    public void onBindData(final TransferListChild child, int position) {
        ImageLoader.getInstance().loadImage(mBinding.uploadFinishedImg, child.getUrl());
        mBinding.uploadFinishedInfo.setText(StringUtils.convertNullString(child.getName()));
        mBinding.uploadFinishedSize.setText(StringUtils.convertNullString(child.getPhotoSize()));
        mBinding.uploadFinishedTime.setText(StringUtils.convertNullString(child.getPhotoTime()));
        // type 0 is a download task, anything else an upload task
        if (child.getType() == 0){
            // Only an exact match with COMPLETED's int value counts as success; every other end
            // cause value is shown as failed.
            if (child.getEndCause() == EndCause.COMPLETED.getIntValue()){
                mBinding.completeTxt.setText(mContext.getString(R.string.fileshare_download_success));
                // Both buttons are given a visibility on every bind, so a view bound again for
                // another entry never keeps the previous entry's restart or delete state.
                mBinding.restartBtn.setVisibility(View.GONE);
                mBinding.uploadFinishedDelete.setVisibility(View.VISIBLE);
            }else {
                mBinding.completeTxt.setText(mContext.getString(R.string.fileshare_download_failed));
                mBinding.restartBtn.setVisibility(View.VISIBLE);
                mBinding.uploadFinishedDelete.setVisibility(View.GONE);
            }
        }else {
            if (child.getEndCause() == EndCause.COMPLETED.getIntValue()){
                mBinding.completeTxt.setText(mContext.getString(R.string.fileshare_upload_success));
                mBinding.restartBtn.setVisibility(View.GONE);
                mBinding.uploadFinishedDelete.setVisibility(View.VISIBLE);
            }else {
                mBinding.completeTxt.setText(mContext.getString(R.string.fileshare_upload_failed));
                mBinding.restartBtn.setVisibility(View.VISIBLE);
                mBinding.uploadFinishedDelete.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on each bind and capture the final child, so a click always
        // reports the task id of the entry bound last.
        mBinding.restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemClick != null){
                    // The task id identifies the task, not the list position, so the callback does
                    // not depend on where the row currently sits.
                    onChildItemClick.onRestartTask(child.getTaskId());
                }
            }
        });
        mBinding.uploadFinishedDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemClick != null){
                    onChildItemClick.onDeleteTask(child.getTaskId());
                }
            }
        });
    }
}
