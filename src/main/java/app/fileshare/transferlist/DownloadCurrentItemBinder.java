/*
 * Fills the row of a transfer in progress from a TransferListChild: thumbnail, name, progress
 * text, a speed or status line, a start/stop progress bar and a resume button. Tapping the
 * progress bar pauses the task through CurrentPauseClickListener, and the resume button resumes it
 * through CurrentResumeClickListener. Both reach the activity through the callback field to pick
 * the upload queue. Each bind replaces both listeners, so they hold the current item.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.updownload.core.cause.EndCause;

import app.adapter.BackupTransferList;
import app.fileshare.databinding.UploadItemBindingBase;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * Binding to the item that is currently being transferred
 */

public class DownloadCurrentItemBinder extends DataBindingViewHolder {
    /**
     * Must be an AlbumBackupTransferActivity.ChildCallback for the pause and resume listeners to
     * work; they cast it, and do nothing when it is null.
     */
    public BackupTransferList.ChildViewCallback callback;

    /**
     * Inflates item_fileshare_download_current through the base holder; the label listener can be
     * set once here because it only forwards to the button.
     */
    public DownloadCurrentItemBinder(Context context, LayoutInflater inflater, ViewGroup parent, BackupTransferList.ChildViewCallback callback) {
        super(context, inflater, R.layout.item_fileshare_download_current, parent);
        this.callback = callback;
        // The word under the resume button takes its tap; it is as wide as the button, so it shows only while the button does.
        getView(R.id.restart_btn_label).setOnClickListener(v -> ((UploadItemBindingBase) binding).restartButton.performClick());
    }

    /**
     * Only LOADING shows live speed; CANCELED shows paused text with resume; NETWORK_POLICY shows
     * its failure text with the progress bar; MERGING shows both resume and the progress bar; any
     * other cause reads as waiting. Percentage and both listeners are set after the branches, so
     * they apply in every state.
     */
    @Override
    public void bindData(Object data, int position) {
        // Data must be a TransferListChild; the cast throws otherwise.
        TransferListChild item = (TransferListChild) data;
        //thumbnail
        ImageLoader.getInstance().display(((UploadItemBindingBase) binding).currentImage, item.getUrl());
        //name
        ((UploadItemBindingBase) binding).currentInfoText.setText(CommonUtils.nullToEmpty(item.getName()));
        //progress
        ((UploadItemBindingBase) binding).currentProgressText.setText(CommonUtils.nullToEmpty(item.getProgress()));

        // The speed line is set in every branch, so a recycled row never keeps an old speed or
        // status.
        if (item.getEndCause() == EndCause.LOADING.getIntValue()) {
            ((UploadItemBindingBase) binding).currentSpeedText.setText(CommonUtils.nullToEmpty(item.getSpeed()));
            ((UploadItemBindingBase) binding).restartButton.setVisibility(View.GONE);
            ((UploadItemBindingBase) binding).startStopProgressBar.setVisibility(View.VISIBLE);
        } else if (item.getEndCause() == EndCause.CANCELED.getIntValue()){
            ((UploadItemBindingBase) binding).restartButton.setVisibility(View.VISIBLE);
            ((UploadItemBindingBase) binding).startStopProgressBar.setVisibility(View.GONE);
            ((UploadItemBindingBase) binding).currentSpeedText.setText(R.string.fileshare_transfer_list_pause);
        } else if (item.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()){
            ((UploadItemBindingBase) binding).currentSpeedText.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));
            ((UploadItemBindingBase) binding).restartButton.setVisibility(View.GONE);
            ((UploadItemBindingBase) binding).startStopProgressBar.setVisibility(View.VISIBLE);
        } else if (item.getEndCause() == EndCause.MERGING.getIntValue()){
            ((UploadItemBindingBase) binding).restartButton.setVisibility(View.VISIBLE);
            ((UploadItemBindingBase) binding).startStopProgressBar.setVisibility(View.VISIBLE);
            ((UploadItemBindingBase) binding).currentSpeedText.setText(R.string.fileshare_transfer_list_merging);
        } else {
            ((UploadItemBindingBase) binding).currentSpeedText.setText(R.string.fileshare_transfer_list_waitting);
            ((UploadItemBindingBase) binding).restartButton.setVisibility(View.GONE);
            ((UploadItemBindingBase) binding).startStopProgressBar.setVisibility(View.VISIBLE);
        }
        ((UploadItemBindingBase) binding).startStopProgressBar.setProgress(item.getPercentage());
        ((UploadItemBindingBase) binding).startStopProgressBar.setOnClickListener(new CurrentPauseClickListener(this, item));

        ((UploadItemBindingBase) binding).restartButton.setOnClickListener(new CurrentResumeClickListener(this, item));
    }
}
