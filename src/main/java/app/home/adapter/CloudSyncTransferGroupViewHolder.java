/*
 * Binds a transfer group header: the group's name, plus an optional stop text whose tap goes to
 * CloudSyncTransferGroupClickListener. The adapter's GroupActionListener is kept in callback for
 * that listener to use. The stop text shows the group's tips, or else the text the layout
 * originally gave it.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.list.adapter.TransferListAdapter;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadGroupBinding;
import com.lorvito.fileshare.model.TransferListGroup;

public class CloudSyncTransferGroupViewHolder extends DataBindingViewHolder {

    public TransferListAdapter.GroupActionListener callback;

    /**
     * Captured once at construction, before any bind overwrites it. A recycled header that showed
     * tips for one group needs this value to show the default text again for a group without tips.
     */
    private final CharSequence defaultStopText;

    public CloudSyncTransferGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.GroupActionListener callback) {
        super(context, inflater, R.layout.item_fileshare_download_group, parent);
        this.callback = callback;
        this.defaultStopText = ((ItemFileshareDownloadGroupBinding) binding).stopTxt.getText();
    }

    @Override
    public void bindData(Object item, int position) {
        TransferListGroup transferListGroup = (TransferListGroup) item;
        ((ItemFileshareDownloadGroupBinding) binding).timeTxt.setText(CommonUtils.nullToEmpty(transferListGroup.getName()));
        ((ItemFileshareDownloadGroupBinding) binding).stopTxt.setOnClickListener(new CloudSyncTransferGroupClickListener(this, transferListGroup));
        // When getShowStop is false, the view is only made GONE and keeps whatever text it had
        // until a later bind shows it again.
        if (transferListGroup.getShowStop()) {
            ((ItemFileshareDownloadGroupBinding) binding).stopTxt.setVisibility(View.VISIBLE);
            // Tips replace the text only when non-empty; otherwise the layout's default text is
            // restored.
            if (!TextUtils.isEmpty(transferListGroup.getTips())) {
                ((ItemFileshareDownloadGroupBinding) binding).stopTxt.setText(transferListGroup.getTips());
            } else {
                ((ItemFileshareDownloadGroupBinding) binding).stopTxt.setText(defaultStopText);
            }
        } else {
            ((ItemFileshareDownloadGroupBinding) binding).stopTxt.setVisibility(View.GONE);
        }
    }
}
