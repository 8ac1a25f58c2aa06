/*
 * Keeps the collect button of the bottom window in step with the view model: whenever the observed
 * property changes, it reads isAllSelected and picks the collected or normal top icon and the
 * matching cancel-collect or collect label.
 */
package app.filefragment;

import android.databinding.Observable;

import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;

import com.lorvito.fileshare.R;

public class FileCollectCallback extends Observable.OnPropertyChangedCallback {
    public final FileFragment owner;

    public FileCollectCallback(FileFragment fileFragment) {
        this.owner = fileFragment;
    }

    /**
     * The icon is set with zero for the other three sides, so only the top drawable shows.
     */
    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ((ViewShareFileBottomWindowBinding) this.owner.binding.titleBar).bottomWindowCollect.setCompoundDrawablesWithIntrinsicBounds(0, this.owner.viewModel.isAllSelected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        ((ViewShareFileBottomWindowBinding) this.owner.binding.titleBar).bottomWindowCollect.setText(this.owner.viewModel.isAllSelected.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
