/*
 * Binds one TransferListChild to a row of the backup list: icon, name, a status line picked by end
 * cause, a restart button and a check box. The end-cause branches pick text, color and restart
 * visibility. The check-mode block then overrides that visibility, and the label under the button
 * copies the final result. Restart taps, on the button or through the label, go to a
 * BackupTransferActionListener made for this holder and child.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.updownload.core.cause.EndCause;

import app.adapter.BackupTransferList;
import com.lorvito.fileshare.databinding.ItemFileshareBackupFailedBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BackupFailedViewHolder extends DataBindingViewHolder<Object, ItemFileshareBackupFailedBinding> {
    /**
     * Public, and the constructor stores whatever is passed, null included.
     */
    public BackupTransferList.ChildViewCallback listener;

    public BackupFailedViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, BackupTransferList.ChildViewCallback listener) {
        super(context, inflater, R.layout.item_fileshare_backup_failed, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        // Items must be TransferListChild, or the cast throws ClassCastException.
        TransferListChild child = (TransferListChild)item;
        ImageLoader.getInstance().display(binding.icon, child.getUrl());
        binding.nameText.setText(CommonUtils.nullToEmpty(child.getName()));
        // End causes are compared as ints. COMPLETED shows success in the hint color with restart
        // hidden, while PRE_ALLOCATE_FAILED and NETWORK_POLICY show their own red text with
        // restart shown.
        if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
            binding.statusText.setText(context.getString(R.string.fileshare_upload_success));
            binding.statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
            binding.restartButton.setVisibility(View.INVISIBLE);
        } else {
            if (child.getEndCause() == EndCause.PRE_ALLOCATE_FAILED.getIntValue()){
                binding.statusText.setText(context.getString(R.string.fileshare_upload_pre_allocate_failed));
                binding.statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                binding.restartButton.setVisibility(View.VISIBLE);
            } else if (child.getEndCause() == EndCause.NETWORK_POLICY.getIntValue()) {
                binding.statusText.setText(context.getString(R.string.fileshare_updownload_network_policy_failed));
                binding.statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                binding.restartButton.setVisibility(View.VISIBLE);
            } else if (child.getEndCause() == EndCause.WAIT_PENDING.getIntValue()) {
                // A waiting item gets the hint color and no restart, unlike the failures around
                // it.
                binding.statusText.setText(R.string.fileshare_transfer_list_wait_pending);
                binding.statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.text_hint_color));
                binding.restartButton.setVisibility(View.INVISIBLE);
            } else {
                // Every other cause is red with restart shown. Only PEND_FAILED has its own text;
                // the rest share the generic upload-failed string.
                if (child.getEndCause() == EndCause.PEND_FAILED.getIntValue()) {
                    binding.statusText.setText(R.string.fileshare_transfer_list_pend_failed);
                } else {
                    binding.statusText.setText(context.getString(R.string.fileshare_upload_failed));
                }

                binding.statusText.setTextColor(context.getResources().getColor(com.lorvito.library.R.color.red));
                binding.restartButton.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on each bind, so a recycled holder acts on the child now shown.
        binding.restartButton.setOnClickListener(new BackupTransferActionListener(this, child));
        // This runs after the end-cause branches, so its restart visibility replaces theirs in
        // check mode.
        if (BackupTransferList.checkMode) {
            // The checked state is read from the child on every bind, so it never carries over
            // from a recycled row.
            binding.checkBox.setChecked(child.isCheck());
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.restartButton.setVisibility(View.INVISIBLE);
        } else {
            binding.checkBox.setVisibility(View.GONE);
            // Outside check mode, restart is hidden only for COMPLETED and WAIT_PENDING. For
            // example, PEND_FAILED gives VISIBLE, which matches the branches above.
            binding.restartButton.setVisibility(child.getEndCause() == EndCause.COMPLETED.getIntValue()
                    || child.getEndCause() == EndCause.WAIT_PENDING.getIntValue() ? View.INVISIBLE : View.VISIBLE);
        }
        // The word under the restart button shows with it and takes its tap.
        View restartLabel = getView(R.id.restart_button_label);
        // Read after both visibility passes, so the label matches the button's final state.
        restartLabel.setVisibility(binding.restartButton.getVisibility());
        // performClick fires the BackupTransferActionListener set above, so the label and the
        // button act the same.
        restartLabel.setOnClickListener(v -> binding.restartButton.performClick());
    }
}
