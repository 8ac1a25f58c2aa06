/*
 * Binds a failed transfer row: thumbnail, name, a status line and a restart button whose listener
 * asks the adapter's callback to start the transfer again. The status line uses the item's own
 * transfer status text when present. Otherwise it falls back to a download-failed or backup-failed
 * string, chosen by the item's type.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.CheckableItemBinding;
import app.imaging.ImageLoader;
import app.list.adapter.TransferListAdapter;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;

public class CloudSyncTransferFailedViewHolder extends DataBindingViewHolder {

    public TransferListAdapter.UploadActionListener callback;

    public CloudSyncTransferFailedViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.UploadActionListener callback) {
        super(context, inflater, com.lorvito.home.R.layout.item_home_cloud_sync_transfer_failed, parent);
        this.callback = callback;
        // The label forwards its tap to restartBtn, so it reaches the TransferTaskClickListener
        // installed by the latest bindData.
        itemView.findViewById(com.lorvito.home.R.id.restart_btn_label).setOnClickListener(v -> ((CheckableItemBinding) binding).restartBtn.performClick());
    }

    @Override
    public void bindData(Object item, int position) {
        // On every bind, restartBtn is made visible and given a new listener, which ties the click
        // to this item even when the holder is reused.
        TransferListChild photoDetailsChild = (TransferListChild) item;
        ImageLoader.getInstance().display(((CheckableItemBinding) binding).uploadFinishedImg, photoDetailsChild.getUrl());
        ((CheckableItemBinding) binding).uploadFinishedInfo.setText(CommonUtils.nullToEmpty(photoDetailsChild.getName()));
        // Type 0 is a download and every other type is treated as an upload. A null or empty
        // status text selects the fallback string, read through the stored context.
        if (photoDetailsChild.getType() == 0) {//下载
            if (!TextUtils.isEmpty(photoDetailsChild.getTransferStatus())) {
                ((CheckableItemBinding) binding).completeTxt.setText(photoDetailsChild.getTransferStatus());
            } else {
                ((CheckableItemBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_download_failed));
            }
        } else {//上传
            if (!TextUtils.isEmpty(photoDetailsChild.getTransferStatus())) {
                ((CheckableItemBinding) binding).completeTxt.setText(photoDetailsChild.getTransferStatus());
            } else {
                ((CheckableItemBinding) binding).completeTxt.setText(context.getString(R.string.fileshare_backup_failed));
            }
        }
        ((CheckableItemBinding) binding).restartBtn.setVisibility(View.VISIBLE);
        ((CheckableItemBinding) binding).restartBtn.setOnClickListener(new TransferTaskClickListener(this, photoDetailsChild));
    }

}
