/*
 * Binds a TransferListGroup to a group header in the transfer list: its name, and a stop text
 * shown only when the group asks for it. A tap on that text goes through
 * TransferGroupClickListener. Its closure reads this holder's listener and select mode to choose
 * between select-all and refresh.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListGroup;

import app.adapter.TransferListAdapter;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadGroupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class TransferGroupViewHolder extends DataBindingViewHolder<Object, ItemFileshareDownloadGroupBinding> {

    public TransferListAdapter.TransferActionListener listener;
    /**
     * Set by the constructor but public, so a change made before a tap changes which action that
     * tap picks.
     */
    public boolean selectMode;

    public TransferGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent
            , TransferListAdapter.TransferActionListener listener, boolean selectMode) {
        super(context, inflater, R.layout.item_fileshare_download_group, parent);
        this.listener = listener;
        this.selectMode = selectMode;
    }

    @Override
    public void bindData(Object item, int position) {
        TransferListGroup group = (TransferListGroup)item;
        binding.timeTxt.setText(CommonUtils.nullToEmpty(group.getName()));
        // A new listener is set on each bind, so the tap uses the group now shown.
        binding.stopTxt.setOnClickListener(new TransferGroupClickListener(this, group));
        if (group.getShowStop()) {
            binding.stopTxt.setVisibility(View.VISIBLE);
            // Only non-empty tips replace the stop text.
            if (!TextUtils.isEmpty(group.getTips())) {
                binding.stopTxt.setText(group.getTips());
            }
        } else {
            binding.stopTxt.setVisibility(View.GONE);
        }
    }
}
