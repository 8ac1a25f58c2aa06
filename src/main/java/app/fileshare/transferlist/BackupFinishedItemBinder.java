/*
 * Fills one row of the finished-backup list from a TransferListChild: thumbnail, name, optional
 * size, time, and a status line whose wording, color and retry/delete buttons depend on the item's
 * end cause. The delete button gets a BackupFinishedDeleteListener, which reads the callback field
 * to reach the activity and asks for confirmation before deleting. The static
 * BackupTransferList.checkMode then switches the row between a checkbox and the delete button. The
 * button labels copy the buttons' final visibility, so they must be set last.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.updownload.core.cause.EndCause;

import app.adapter.BackupTransferList;
import com.lorvito.fileshare.databinding.ItemFileshareBackupFinishedBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * Binding data to the backup items that have been completed
 */

public class BackupFinishedItemBinder extends DataBindingViewHolder {
    /**
     * Handed in by the list; the delete listener casts it to
     * AlbumBackupTransferActivity.ChildCallback to reach the activity, and skips the click when it
     * is null.
     */
    public BackupTransferList.ChildViewCallback callback;

    /**
     * Inflates item_fileshare_backup_finished into parent through the base holder and keeps the
     * callback; no listener is wired here, since each depends on the bound item and is set in
     * bindData.
     */
    public BackupFinishedItemBinder(Context context, LayoutInflater inflater, ViewGroup parent, BackupTransferList.ChildViewCallback callback) {
        super(context, inflater, R.layout.item_fileshare_backup_finished, parent);
        this.callback = callback;
    }

    /**
     * Called on every bind, so status text, color and both buttons are set on every branch;
     * otherwise a recycled row would keep the state of the item shown before. COMPLETED gives
     * success text in hint color with delete; WAIT_PENDING gives waiting text in hint color with
     * delete; PRE_ALLOCATE_FAILED, NETWORK_POLICY, PEND_FAILED and any other cause give red
     * failure text with retry.
     */
    @Override
    public void bindData(Object data, int position) {
        // Data must be a TransferListChild; any other type throws ClassCastException here.
        TransferListChild item = (TransferListChild) data;
        //thumbnail
        ImageLoader.getInstance().display(((ItemFileshareBackupFinishedBinding) binding).thumbnail, item.getUrl());
        //name
        ((ItemFileshareBackupFinishedBinding) binding).nameText.setText(CommonUtils.nullToEmpty(item.getName()));
        // TextUtils.isEmpty treats null and empty alike, so either hides the size view; the other
        // branch sets VISIBLE again because a recycled row may arrive with it hidden.
        if (TextUtils.isEmpty(item.getPhotoSize()))
            ((ItemFileshareBackupFinishedBinding) binding).sizeText.setVisibility(View.GONE);
        else {
            ((ItemFileshareBackupFinishedBinding) binding).sizeText.setVisibility(View.VISIBLE);
            ((ItemFileshareBackupFinishedBinding) binding).sizeText.setText(CommonUtils.nullToEmpty(item.getPhotoSize()));
        }
        //time
        ((ItemFileshareBackupFinishedBinding) binding).timeText.setText(CommonUtils.nullToEmpty(item.getPhotoTime()));
        // Anything but COMPLETED is matched against the causes that have their own wording;
        // PEND_FAILED and unlisted causes share the last branch.
        if (item.getEndCause() != EndCause.COMPLETED.getIntValue()) {
            // Pre-allocation and network-policy failures show red text and offer retry instead of
            // delete.
            if (item.getEndCause() == EndCause.PRE_ALLOCATE_FAILED.getIntValue()){
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(context.getString(R.string.fileshare_upload_pre_allocate_failed));
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                ((ItemFileshareBackupFinishedBinding) binding).retryButton.setVisibility(View.VISIBLE);
                ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.GONE);
            }else if (item.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()){
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                ((ItemFileshareBackupFinishedBinding) binding).retryButton.setVisibility(View.VISIBLE);
                ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.GONE);
            }else if (item.getEndCause() == EndCause.WAIT_PENDING.getIntValue()){
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(R.string.fileshare_transfer_list_wait_pending);
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
                ((ItemFileshareBackupFinishedBinding) binding).retryButton.setVisibility(View.GONE);
                ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.VISIBLE);
            }else{
                // PEND_FAILED gets its own wording; any other cause, for example a value none of
                // these checks name, falls back to the generic upload-failed text, still red with
                // retry.
                if (item.getEndCause() == EndCause.PEND_FAILED.getIntValue())
                    ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(R.string.fileshare_transfer_list_pend_failed);
                else
                    ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(context.getString(R.string.fileshare_upload_failed));
                ((ItemFileshareBackupFinishedBinding) binding).statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                ((ItemFileshareBackupFinishedBinding) binding).retryButton.setVisibility(View.VISIBLE);
                ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.GONE);
            }
        } else {
            ((ItemFileshareBackupFinishedBinding) binding).statusText.setText(context.getString(R.string.fileshare_backup_success));
            ((ItemFileshareBackupFinishedBinding) binding).statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
            ((ItemFileshareBackupFinishedBinding) binding).retryButton.setVisibility(View.GONE);
            ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.VISIBLE);
        }
        ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setOnClickListener(new BackupFinishedDeleteListener(this, item));
        // This runs after the end-cause branches, so it has the last word on deleteButton. In
        // check mode delete is hidden for every cause. Outside check mode it is shown for
        // completed and wait-pending items only. checkMode is static, so it applies to every row bound while it is set.
        if (BackupTransferList.checkMode) {
            ((ItemFileshareBackupFinishedBinding) binding).checkBox.setChecked(item.isCheck());
            ((ItemFileshareBackupFinishedBinding) binding).checkBox.setVisibility(View.VISIBLE);
            ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(View.GONE);
        } else {
            ((ItemFileshareBackupFinishedBinding) binding).checkBox.setVisibility(View.GONE);
            ((ItemFileshareBackupFinishedBinding) binding).deleteButton.setVisibility(
                    item.getEndCause() == EndCause.COMPLETED.getIntValue() || item.getEndCause() == EndCause.WAIT_PENDING.getIntValue()
                            ? View.VISIBLE : View.GONE);
        }
        // The words under the delete and retry buttons show with them and take their taps.
        View deleteButton = ((ItemFileshareBackupFinishedBinding) binding).deleteButton;
        // Read after the check-mode block, so the labels copy the buttons' final visibility rather
        // than the one set by the end-cause branches.
        View retryButton = ((ItemFileshareBackupFinishedBinding) binding).retryButton;
        getView(R.id.delete_button_label).setVisibility(deleteButton.getVisibility());
        // performClick runs whatever listener the button holds at tap time, so the delete label
        // reaches the BackupFinishedDeleteListener set above for this item.
        getView(R.id.delete_button_label).setOnClickListener(v -> deleteButton.performClick());
        getView(R.id.retry_button_label).setVisibility(retryButton.getVisibility());
        getView(R.id.retry_button_label).setOnClickListener(v -> retryButton.performClick());
    }
}
