/*
 * Binds one row of the transfer list, which holds both downloads (type 0) and uploads (any other
 * type). The item's end cause picks the status text, whether the retry icon and progress bar show,
 * and a red title for a failed download; the progress bar then gets the item's percentage. Each
 * bind creates three click listeners that capture this holder and the item and forward taps to the
 * shared UploadActionListener. Two labels wired in the constructor pass their taps to the status
 * and action icons, so they reuse the icons' listeners.
 */
package app.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.updownload.core.cause.EndCause;

import app.databinding2.TransferItemBinding;
import app.imaging.ImageLoader;
import app.list.adapter.TransferListAdapter;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class TransferListHolder extends DataBindingViewHolder {
    /**
     * Supplied by the adapter; each listener created in bindData checks it for null before calling
     * it.
     */
    public TransferListAdapter.UploadActionListener listener;
    /**
     * Title colours saved from the first bind, so the red set for a failed download can be undone
     * when the holder shows another item.
     */
    private ColorStateList defaultTitleColors;

    public TransferListHolder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.UploadActionListener listener) {
        super(context, inflater, R.layout.item_home_cloud_sync_transfer_finished, parent);
        this.listener = listener;
        // The labels call performClick on the icons instead of owning listeners, and the lambdas
        // read binding at tap time, so a label always acts on the item the icons were last bound
        // to.
        itemView.findViewById(R.id.restart_btn_label).setOnClickListener(v -> ((TransferItemBinding) binding).statusIcon.performClick());
        itemView.findViewById(R.id.upload_finished_delete_label).setOnClickListener(v -> ((TransferItemBinding) binding).actionIcon.performClick());
    }

    @Override
    public void bindData(Object object, int position) {
        final TransferListChild item = (TransferListChild) object;
        TransferItemBinding binding = (TransferItemBinding) this.binding;
        ImageLoader.getInstance().display(binding.thumbnail, item.getUrl());
        // Fields are filled by layout position, not by their names: sizeText gets the item name,
        // timeText the size and pathText the time.
        binding.sizeText.setText(CommonUtils.nullToEmpty(item.getName()));
        binding.timeText.setText(CommonUtils.nullToEmpty(item.getPhotoSize()));
        binding.pathText.setText(CommonUtils.nullToEmpty(item.getPhotoTime()));
        // Captured on the first bind before any colour is applied, then restored on every bind so
        // a row that showed a red failure loses the red when rebound.
        if (defaultTitleColors == null) {
            defaultTitleColors = binding.titleText.getTextColors();
        }
        binding.titleText.setTextColor(defaultTitleColors);

        // Type 0 takes the download branch with five states; other types take the upload branch
        // with four, which has no ERROR case.
        if(item.getType()==0){//下载
            // A completed transfer hides both the status icon and the progress bar.
            if (item.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.complete));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            } else if(item.getEndCause()==EndCause.CANCELED.getIntValue()) {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.fileshare_transfer_list_pause));
                binding.statusIcon.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }else if(item.getEndCause()==EndCause.ERROR.getIntValue()){
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.fileshare_download_failed));
                binding.statusIcon.setVisibility(View.VISIBLE);
                // ERROR is the only state that recolours the title; the colour reset above undoes
                // it on the next bind.
                binding.titleText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                binding.progressBar.setVisibility(View.GONE);
            }else if(item.getEndCause()==EndCause.LOADING.getIntValue()){
                binding.titleText.setText(context.getString(R.string.updownload_download_in_progress_ticker));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }else {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.fileshare_transfer_list_waitting));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }else {//上传
            if (item.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.complete));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            } else if(item.getEndCause()==EndCause.CANCELED.getIntValue()) {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.fileshare_transfer_list_pause));
                binding.statusIcon.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }else if(item.getEndCause()==EndCause.LOADING.getIntValue()){
                // A running upload uses the backup status string instead of the download ticker.
                binding.titleText.setText(context.getString(R.string.home_cloud_sync_transfer_status_backuping));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }else {
                binding.titleText.setText(context.getString(com.lorvito.fileshare.R.string.fileshare_transfer_list_waitting));
                binding.statusIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }
        // The percentage is applied in every state, even when the bar is hidden.
        binding.progressBar.setProgress(item.getPercentage());

        // Listeners are rebuilt on each bind so each one captures the current item. A progress bar
        // tap deletes the session or starts the item, a status icon tap cancels the session or
        // stops the item, and an action icon tap stops the session.
        binding.progressBar.setOnClickListener(new TransferActionClickListener(this, item));
        binding.statusIcon.setOnClickListener(new TransferRetryClickListener(this, item));
        binding.actionIcon.setOnClickListener(new TransferDeleteClickListener(this, item));
    }
}
