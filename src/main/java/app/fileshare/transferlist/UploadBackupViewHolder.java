/*
 * Binds one TransferListChild to the backup row of the transfer list: name, progress and speed
 * text, two progress widgets, a restart button, a delete button and a label under each button.
 * Defaults are written first, and the end-cause branches then override text and visibility. Each
 * control gets a fresh listener that passes the child's queue id to the holder's
 * TransferActionListener. The whole row reports a select-mode change through
 * BackupItemClickListener.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.updownload.core.cause.EndCause;

import app.adapter.TransferListAdapter;
import com.lorvito.fileshare.databinding.ItemFileshareUploadBackupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class UploadBackupViewHolder extends DataBindingViewHolder<Object, ItemFileshareUploadBackupBinding> {

    /**
     * May be null; every click listener here checks it and then does nothing.
     */
    public TransferListAdapter.TransferActionListener listener;

    public UploadBackupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent, TransferListAdapter.TransferActionListener listener) {
        super(context, inflater, R.layout.item_fileshare_upload_backup, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(Object item, int position) {
        // Items must be TransferListChild, or the cast throws.
        TransferListChild child = (TransferListChild) item;
        binding.uploadCurrentInfo.setText(CommonUtils.nullToEmpty(child.getName()));
        // These are defaults set before the branches. For example, COMPLETED later swaps this text
        // for the no-files string and resets the bar to 0.
        binding.uploadCurrentProgress.setText(CommonUtils.nullToEmpty(child.getProgress()));
        binding.uploadCurrentSpeed.setText(CommonUtils.nullToEmpty(child.getSpeed()));
        binding.uploadCurrentStartStopPb.setProgress(child.getPercentage());
        binding.progressBar.setProgress(child.getPercentage());

        // A tap on the start/stop control calls onDeleteKey with the queue id.
        binding.uploadCurrentStartStopPb.setOnClickListener(new UploadQueueFirstClickListener(this, child));

        // LOADING keeps the progress control and hides both buttons.
        if (child.getEndCause() == EndCause.LOADING.getIntValue()) {
            binding.uploadCurrentSpeed.setText(CommonUtils.nullToEmpty(child.getSpeed()));
            binding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            binding.restartBtn.setVisibility(View.GONE);
            binding.uploadFinishedDelete.setVisibility(View.GONE);
        } else if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {
            binding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            binding.restartBtn.setVisibility(View.VISIBLE);
            binding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_pause);
            binding.uploadFinishedDelete.setVisibility(View.GONE);
        } else if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
            binding.uploadCurrentProgress.setText(this.context.getString(R.string.fileshare_backup_no_files));
            binding.uploadCurrentStartStopPb.setVisibility(View.GONE);
            binding.uploadCurrentSpeed.setText("");
            binding.progressBar.setProgress(0);
            binding.restartBtn.setVisibility(View.VISIBLE);
            binding.uploadFinishedDelete.setVisibility(View.GONE);
        }  else if (child.getEndCause() == EndCause.WAITING.getIntValue()
                || child.getEndCause() == EndCause.UNKNOWN.getIntValue()) {
            binding.uploadCurrentSpeed.setText(R.string.fileshare_transfer_list_waitting);
            binding.uploadCurrentStartStopPb.setVisibility(View.VISIBLE);
            binding.restartBtn.setVisibility(View.GONE);
            binding.uploadFinishedDelete.setVisibility(View.GONE);
        } else {
            // Only this case rewrites the progress text; the others keep the text set above.
            if (child.getEndCause() == EndCause.PRE_ALLOCATE_FAILED.getIntValue()){
                binding.uploadCurrentStartStopPb.setVisibility(View.GONE);
                binding.uploadCurrentProgress.setText(this.context.getString(R.string.fileshare_upload_pre_allocate_failed));
                binding.uploadCurrentSpeed.setText(this.context.getString(R.string.fileshare_backup_failed));
            } else if (child.getEndCause() != EndCause.ERROR.getIntValue()
                    && child.getEndCause() == EndCause.NO_PERMISSIONS.getIntValue()) {
                binding.uploadCurrentStartStopPb.setVisibility(View.GONE);
                binding.uploadCurrentSpeed.setText(this.context.getString(R.string.fileshare_transfer_list_no_permission));
            } else {
                binding.uploadCurrentStartStopPb.setVisibility(View.GONE);
                binding.uploadCurrentSpeed.setText(this.context.getString(R.string.fileshare_backup_failed));
            }
            binding.restartBtn.setVisibility(View.GONE);
            binding.uploadFinishedDelete.setVisibility(View.VISIBLE);
        }

        // Restart calls onResumeKey with the child's queue id.
        binding.restartBtn.setOnClickListener(new UploadQueueSecondClickListener(this, child));
        // Delete calls onOpenKey with the child's queue id.
        binding.uploadFinishedDelete.setOnClickListener(new UploadQueueThirdClickListener(this, child));
        // A tap anywhere else on the row goes to BackupItemClickListener.
        binding.getRoot().setOnClickListener(new BackupItemClickListener(this, child));
        // The words under the resume and delete buttons show with them and take their taps.
        getView(R.id.restart_btn_label).setVisibility(binding.restartBtn.getVisibility());
        getView(R.id.restart_btn_label).setOnClickListener(v -> binding.restartBtn.performClick());
        getView(R.id.upload_finished_delete_label).setVisibility(binding.uploadFinishedDelete.getVisibility());
        getView(R.id.upload_finished_delete_label).setOnClickListener(v -> binding.uploadFinishedDelete.performClick());
    }
}
