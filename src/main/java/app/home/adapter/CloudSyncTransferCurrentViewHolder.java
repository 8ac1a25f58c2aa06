/*
 * Binds one in-progress transfer row: thumbnail, name, size and time, then the visibility of the
 * retry icon and the progress bar, chosen from the transfer's end cause. Each bind attaches new
 * click listeners that carry this holder and the current TransferListChild. Through the holder,
 * those listeners can reach the callback field, which holds the listener passed in by the adapter.
 * The two text labels are wired once in the constructor and only forward taps to the icons. As a
 * result, a label tap always reaches whichever listener the latest bind installed.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.PhotoGridItemBinding;
import app.imaging.ImageLoader;
import app.list.adapter.TransferListAdapter;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.updownload.core.cause.EndCause;

public class CloudSyncTransferCurrentViewHolder extends DataBindingViewHolder {

    /**
     * Public so that the click listeners created in bindData can reach it through this holder.
     */
    public TransferListAdapter.UploadActionListener callback;

    public CloudSyncTransferCurrentViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.UploadActionListener callback) {
        super(context, inflater, R.layout.item_home_cloud_sync_transfer_current, parent);
        this.callback = callback;
        // Tapping a label runs performClick on the matching icon, so the label acts exactly like
        // the icon, including any listener that bindData swaps in later.
        itemView.findViewById(R.id.restart_btn_label).setOnClickListener(v -> ((PhotoGridItemBinding) binding).selectIcon.performClick());
        itemView.findViewById(R.id.upload_finished_delete_label).setOnClickListener(v -> ((PhotoGridItemBinding) binding).moreIcon.performClick());
    }

    /**
     * Runs on every bind of a possibly recycled holder. Besides filling the views, it replaces the
     * listeners on the progress bar, the select icon and the more icon so that they act on this
     * item, not on the item the holder showed before.
     */
    @Override
    public void bindData(Object item, int position) {
        // The adapter must pass a TransferListChild for this view type; any other item makes this
        // cast throw ClassCastException.
        TransferListChild photoDetailsChild = (TransferListChild) item;
        // binding is the raw ViewDataBinding from the base class, so every access casts it; the
        // layout must produce a PhotoGridItemBinding, or the cast throws.
        ImageLoader.getInstance().display(((PhotoGridItemBinding) binding).thumbnail, photoDetailsChild.getUrl());
        ((PhotoGridItemBinding) binding).nameText.setText(CommonUtils.nullToEmpty(photoDetailsChild.getName()));
        ((PhotoGridItemBinding) binding).sizeText.setText(CommonUtils.nullToEmpty(photoDetailsChild.getPhotoSize()));

        ((PhotoGridItemBinding) binding).dateText.setText(CommonUtils.nullToEmpty(photoDetailsChild.getPhotoTime()));
        // Downloads (type 0) and uploads use the same mapping. COMPLETED hides both views, LOADING
        // shows only the progress bar, CANCELED shows only the retry icon, and any other end cause
        // is shown like a running transfer, with the bar visible.
        if (photoDetailsChild.getType() == 0) {//下载
            // Every branch sets both visibilities because the holder is reused; leaving one
            // untouched would keep the state of the row shown here before.
            if (photoDetailsChild.getEndCause() == EndCause.COMPLETED.getIntValue()) {//下载完成
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.GONE);
            } else if (photoDetailsChild.getEndCause() == EndCause.LOADING.getIntValue()) {//传输中
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.VISIBLE);
            } else if (photoDetailsChild.getEndCause() == EndCause.CANCELED.getIntValue()) {//停止
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.VISIBLE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.GONE);
            } else {
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.VISIBLE);
            }
        } else {//上传
            if (photoDetailsChild.getEndCause() == EndCause.COMPLETED.getIntValue()) {//上传完成
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.GONE);
            } else if (photoDetailsChild.getEndCause() == EndCause.LOADING.getIntValue()) {//传输中
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.VISIBLE);
            } else if (photoDetailsChild.getEndCause() == EndCause.CANCELED.getIntValue()) {//停止
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.VISIBLE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.GONE);
            } else {
                ((PhotoGridItemBinding) binding).selectIcon.setVisibility(View.GONE);
                ((PhotoGridItemBinding) binding).progressBar.setVisibility(View.VISIBLE);
            }
        }
        ((PhotoGridItemBinding) binding).progressBar.setProgress(photoDetailsChild.getPercentage());
        ((PhotoGridItemBinding) binding).progressBar.setOnClickListener(new TransferFinishedActionClickListener(this, photoDetailsChild));
        ((PhotoGridItemBinding) binding).selectIcon.setOnClickListener(new TransferFinishedRetryClickListener(this, photoDetailsChild));
        ((PhotoGridItemBinding) binding).moreIcon.setOnClickListener(new TransferFinishedDeleteClickListener(this, photoDetailsChild));
    }

}
