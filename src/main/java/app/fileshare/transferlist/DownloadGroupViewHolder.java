package app.fileshare.transferlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListGroup;

import app.adapter.BackupTransferList;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadGroupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * Group header for the backup transfer list. Its stop button goes through AlbumGroupClickListener.
 */
public class DownloadGroupViewHolder extends DataBindingViewHolder<Object, ItemFileshareDownloadGroupBinding> {

    public BackupTransferList.ChildViewCallback listener;

    public DownloadGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, BackupTransferList.ChildViewCallback listener) {
        super(context, inflater, R.layout.item_fileshare_download_group, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        TransferListGroup group = (TransferListGroup)item;
        binding.timeTxt.setText(CommonUtils.nullToEmpty(group.getName()));
        // A new listener is set on every bind, so a recycled holder uses the group it currently
        // shows.
        binding.stopTxt.setOnClickListener(new AlbumGroupClickListener(this, group));
        if (group.getShowStop()) {
            binding.stopTxt.setVisibility(View.VISIBLE);
            // Null or empty tips leave the button's text unchanged. On a recycled holder that text
            // may still belong to the previous group.
            if (!TextUtils.isEmpty(group.getTips())) {
                binding.stopTxt.setText(group.getTips());
            }
        } else {
            binding.stopTxt.setVisibility(View.GONE);
        }
    }
}
