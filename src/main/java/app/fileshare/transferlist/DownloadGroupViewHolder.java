/*
 * Binds a TransferListGroup to a group header: its name and a stop text that shows only when the
 * group asks for it. The stop text takes the group's tips or falls back to its layout text. Its
 * tap goes to an AlbumGroupClickListener, which restarts or retries by group id.
 */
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

public class DownloadGroupViewHolder extends DataBindingViewHolder<Object, ItemFileshareDownloadGroupBinding> {

    public BackupTransferList.ChildViewCallback listener;

    /**
     * Read in the constructor right after inflation, before any bind can overwrite the text.
     */
    private final CharSequence defaultStopText;

    public DownloadGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, BackupTransferList.ChildViewCallback listener) {
        super(context, inflater, R.layout.item_fileshare_download_group, parent);
        this.listener = listener;
        this.defaultStopText = binding.stopTxt.getText();
    }

    @Override
    public void bindData(Object item, int position) {
        TransferListGroup group = (TransferListGroup)item;
        binding.timeTxt.setText(CommonUtils.nullToEmpty(group.getName()));
        // Replaced on each bind, so the click acts on the group now shown.
        binding.stopTxt.setOnClickListener(new AlbumGroupClickListener(this, group));
        if (group.getShowStop()) {
            binding.stopTxt.setVisibility(View.VISIBLE);
            // Null or empty tips restore the button's original layout text, so a recycled holder
            // does not keep the previous group's text.
            if (!TextUtils.isEmpty(group.getTips())) {
                binding.stopTxt.setText(group.getTips());
            } else {
                binding.stopTxt.setText(defaultStopText);
            }
        } else {
            // A hidden stop text keeps its text; the next visible bind sets it again.
            binding.stopTxt.setVisibility(View.GONE);
        }
    }
}
