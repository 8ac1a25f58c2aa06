/*
 * Binds one TransferListChild to a row of the current-downloads list: thumbnail, name and progress
 * text, then a status line, progress control and restart button picked by end cause. Each bind
 * attaches new listeners to the progress control and the restart button. These send the child's
 * task id to the holder's TransferActionListener, or do nothing when it is null.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.updownload.core.cause.EndCause;

import app.adapter.TransferListAdapter;
import app.fileshare.databinding.UploadItemBindingBase;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class DownloadCurrentViewHolder extends DataBindingViewHolder<Object, UploadItemBindingBase> {

    /**
     * May be null; both click listeners check it before calling.
     */
    public TransferListAdapter.TransferActionListener listener;

    public DownloadCurrentViewHolder(Context context, LayoutInflater inflater, ViewGroup parent
            , TransferListAdapter.TransferActionListener listener) {
        super(context, inflater, R.layout.item_fileshare_download_current, parent);
        this.listener = listener;
        // The word under the resume button takes its tap; it is as wide as the button, so it shows only while the button does.
        getView(R.id.restart_btn_label).setOnClickListener(v -> binding.restartButton.performClick());
    }

    @Override
    public void bindData(Object item, int position) {
        // Items must be TransferListChild, or the cast throws.
        TransferListChild child = (TransferListChild)item;
        ImageLoader.getInstance().display(binding.currentImage, child.getUrl());
        binding.currentInfoText.setText(CommonUtils.nullToEmpty(child.getName()));
        binding.currentProgressText.setText(CommonUtils.nullToEmpty(child.getProgress()));
        // Only LOADING shows the speed; every other branch writes a status string into the speed
        // field instead.
        if (child.getEndCause() == EndCause.LOADING.getIntValue()) {
            binding.currentSpeedText.setText(CommonUtils.nullToEmpty(child.getSpeed()));
            binding.startStopProgressBar.setVisibility(View.VISIBLE);
            binding.restartButton.setVisibility(View.GONE);
        } else if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {
            // A CANCELED row swaps the progress control for the restart button and labels itself
            // paused.
            binding.startStopProgressBar.setVisibility(View.GONE);
            binding.restartButton.setVisibility(View.VISIBLE);
            binding.currentSpeedText.setText(R.string.fileshare_transfer_list_pause);
        } else if (child.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()) {
            binding.currentSpeedText.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));

            binding.startStopProgressBar.setVisibility(View.VISIBLE);
            binding.restartButton.setVisibility(View.GONE);
        } else if (child.getEndCause() == EndCause.MERGING.getIntValue()) {
            binding.startStopProgressBar.setVisibility(View.VISIBLE);
            binding.restartButton.setVisibility(View.VISIBLE);
            binding.currentSpeedText.setText(R.string.fileshare_transfer_list_merging);
        } else {
            // Any cause not matched above, WAITING included, reads as waiting and shows only the
            // progress control.
            binding.currentSpeedText.setText(R.string.fileshare_transfer_list_waitting);
            binding.startStopProgressBar.setVisibility(View.VISIBLE);
            binding.restartButton.setVisibility(View.GONE);
        }
        // Set after the branches, so every cause gets the child's percentage.
        binding.startStopProgressBar.setProgress(child.getPercentage());
        // A tap on the progress control calls onRetryAt with the task id.
        binding.startStopProgressBar.setOnClickListener(new DownloadCurrentStartListener(this, child));
        // A tap on restart calls onPauseAt. Because this is set on each bind, the label's
        // constructor-time performClick reaches the listener for the child now shown.
        binding.restartButton.setOnClickListener(new DownloadCurrentPauseListener(this, child));
    }
}
