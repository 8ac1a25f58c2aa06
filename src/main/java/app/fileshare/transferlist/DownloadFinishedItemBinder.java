/*
 * Fills a finished row of the general transfer list from a TransferListChild, covering downloads
 * (type 0) and uploads or saves (other types). It shows thumbnail, name, optional size and time,
 * then a status line whose wording, color and restart/delete buttons depend on the type and the
 * end cause. The restart button is wired to FinishedDownloadOpenListener and the delete button to
 * FinishedDownloadRetryListener. Both pass the row's task id to the TransferActionListener held in
 * callback, the first as onPauseAt and the second as onCancelAt.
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

import app.adapter.TransferListAdapter;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadFinishedBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * Completed item binding for downloads, uploads and saves
 */

public class DownloadFinishedItemBinder extends DataBindingViewHolder {
    /**
     * Adapter-side handler that both row listeners call; when it is null, taps on restart and
     * delete do nothing.
     */
    public TransferListAdapter.TransferActionListener callback;

    /**
     * Inflates item_fileshare_download_finished through the base holder. The label listeners go
     * here rather than in bindData because they only forward to whatever listener the button
     * holds, so they never need the item.
     */
    public DownloadFinishedItemBinder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.TransferActionListener callback) {
        super(context, inflater, R.layout.item_fileshare_download_finished, parent);
        this.callback = callback;
        // The words under the delete and retry buttons take their taps; each is as wide as its button, so it shows only
        // while the button does.
        getView(R.id.upload_finished_delete_label).setOnClickListener(v -> ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.performClick());
        // performClick runs the button's listener at tap time, so this keeps reaching the
        // FinishedDownloadOpenListener that bindData replaces on each bind.
        getView(R.id.restart_btn_label).setOnClickListener(v -> ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.performClick());
    }

    /**
     * Every path sets completeTxt color, restart visibility and delete visibility, so rebinding a
     * recycled row replaces the old state. Listeners are attached after the branches, so every row
     * gets them whatever its type or end cause.
     */
    @Override
    public void bindData(Object data, int position) {
        // Throws ClassCastException if the adapter passes anything but a TransferListChild.
        TransferListChild item = (TransferListChild) data;
        //thumbnail
        ImageLoader.getInstance().display(((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedImg, item.getUrl());
        //name
        ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedInfo.setText(CommonUtils.nullToEmpty(item.getName()));
        // TextUtils.isEmpty treats null and empty alike, so either hides the size; the visible
        // branch must set VISIBLE again because the view may come back hidden from an earlier
        // item.
        if (TextUtils.isEmpty(item.getPhotoSize()))
            ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedSize.setVisibility(View.GONE);
        else {
            ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedSize.setVisibility(View.VISIBLE);
            ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedSize.setText(CommonUtils.nullToEmpty(item.getPhotoSize()));
        }
        //time
        ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedTime.setText(CommonUtils.nullToEmpty(item.getPhotoTime()));
        // type 0: download, 1: upload, 2: save
        if (item.getType() == 0){
            // Download failures: the inner chain picks text and restart visibility, then delete is
            // hidden for every failure cause. PEND_FAILED reads as file-not-found and
            // NO_PERMISSIONS as no permission, both without restart; pre-allocation, network
            // policy and other failures offer restart.
            if (item.getEndCause() != EndCause.COMPLETED.getIntValue()) {
                // Pre-allocation failure uses the download wording here, while the upload branch
                // below uses the upload wording for the same cause.
                if (item.getEndCause() == EndCause.PRE_ALLOCATE_FAILED.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_download_pre_allocate_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                }else if (item.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                }else if (item.getEndCause() == EndCause.PEND_FAILED.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(R.string.fileshare_transfer_list_file_not_found);
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                }else if (item.getEndCause() == EndCause.NO_PERMISSIONS.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(R.string.fileshare_transfer_list_no_permission);
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                }else{
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_download_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                }
                ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);

            } else {
                ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_download_success));
                ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
                ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.VISIBLE);
            }
        }else {
            // Uploads and saves (any type but 0). Unlike downloads, WAIT_PENDING is not a failure
            // here: hint color, no restart, delete shown. PEND_FAILED reads as a pend failure with
            // restart rather than file-not-found, and NO_PERMISSIONS hides both buttons.
            if (item.getEndCause() != EndCause.COMPLETED.getIntValue()) {
                // Each cause in this chain sets both buttons itself, since there is no shared
                // delete step after it as in the download branch.
                if (item.getEndCause() == EndCause.PRE_ALLOCATE_FAILED.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_upload_pre_allocate_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);
                }else if (item.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);
                }else if (item.getEndCause() == EndCause.WAIT_PENDING.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(R.string.fileshare_transfer_list_wait_pending);
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.VISIBLE);
                }else if (item.getEndCause() == EndCause.PEND_FAILED.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(R.string.fileshare_transfer_list_pend_failed);
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);
                }else if (item.getEndCause() == EndCause.NO_PERMISSIONS.getIntValue()){
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(R.string.fileshare_transfer_list_no_permission);
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);
                }else{
                    // Fallback for causes not listed: type 1 gets the upload-failed text and type
                    // 2 the save-failed text; the red color and restart button apply to both.
                    if (item.getType() == 1)
                        ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_upload_failed));
                    else if (item.getType() == 2)
                        ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_save_failed));
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                    ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.VISIBLE);
                    ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.GONE);
                }
            } else {
                // COMPLETED upload or save: the wording follows the type as in the failure
                // fallback, and delete replaces restart.
                if (item.getType() == 1)
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_upload_success));
                else if (item.getType() == 2)
                    ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_save_success));
                ((ItemFileshareDownloadFinishedBinding) binding).completeTxt.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
                ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setVisibility(View.GONE);
                ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setVisibility(View.VISIBLE);
            }
        }

        ((ItemFileshareDownloadFinishedBinding) binding).restartBtn.setOnClickListener(new FinishedDownloadOpenListener(this, item));
        ((ItemFileshareDownloadFinishedBinding) binding).uploadFinishedDelete.setOnClickListener(new FinishedDownloadRetryListener(this, item));
    }
}
