package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;

import app.adapter.TransferListAdapter;
import app.fileshare.databinding.UploadFailedItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * Row for a failed transfer in the transfer list: thumbnail, name, size, time and the failure
 * text, with the restart button that restarts this row's task (the adapter swaps it for the
 * checkbox in batch mode).
 */
public class UploadFailedViewHolder extends DataBindingViewHolder<Object, UploadFailedItemBinding> {

    public TransferListAdapter.TransferActionListener listener;

    public UploadFailedViewHolder(Context context, LayoutInflater inflater, ViewGroup parent,
                                  TransferListAdapter.TransferActionListener listener) {
        super(context, inflater, R.layout.item_fileshare_download_failed, parent);
        this.listener = listener;
        // The word under the retry button takes its tap; it is as wide as the button, so it shows only while the button does.
        getView(R.id.restart_btn_label).setOnClickListener(v -> binding.restartButton.performClick());
    }

    @Override
    public void bindData(Object item, int position) {
        final TransferListChild child = (TransferListChild) item;
        ImageLoader.getInstance().display(binding.uploadFailedImage, child.getUrl());
        binding.uploadFailedInfo.setText(CommonUtils.nullToEmpty(child.getName()));
        binding.uploadFailedSize.setText(CommonUtils.nullToEmpty(child.getPhotoSize()));
        binding.uploadFailedTime.setText(CommonUtils.nullToEmpty(child.getPhotoTime()));
        binding.completeText.setText(context.getString(R.string.fileshare_upload_failed));
        // The listener is read at click time; without one the click does nothing.
        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPauseAt(child.getTaskId());
                }
            }
        });
    }
}
