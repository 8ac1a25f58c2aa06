/*
 * Data-binding callback that restyles the bottom-window collect button from the view model's
 * allSelected flag: true gives the collected icon and cancel-collect label, false gives the normal
 * icon and collect label.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.fileshare.databinding.FileShareListBindingBase;

public class SingleTypeCollectCallback extends Observable.OnPropertyChangedCallback {

    public final SingleTypeFileActivity activity;

    public SingleTypeCollectCallback(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The activity's binding and view model are cast on every call, so they must be
        // FileShareListBindingBase and SingleTypeFileViewModel, or a ClassCastException follows.
        FileShareListBindingBase binding = (FileShareListBindingBase) activity.binding;
        binding.bottomWindow.collectText.setCompoundDrawablesWithIntrinsicBounds(0,
                ((SingleTypeFileViewModel) activity.viewModel).allSelected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        binding.bottomWindow.collectText.setText(((SingleTypeFileViewModel) activity.viewModel).allSelected.get() ? R.string.share_file_bottom_window_cancel_collect
                : R.string.share_file_bottom_window_collect);
    }
}
