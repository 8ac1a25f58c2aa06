/*
 * Redraws the collect button in the person photo details screen's bottom window each time it is
 * notified, using the classify adapter's allSelected flag as the only input.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomePersonPhotoClassifyDetailsBinding;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;


// updates the collect button from the collect state
public class PersonPhotoCollectStateCallback extends Observable.OnPropertyChangedCallback {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoCollectStateCallback(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // When allSelected is true, the button shows the collected icon and the cancel-collect
        // label; when false, it shows the normal icon and the collect label. The icon goes in the
        // top slot, and the zeros leave the left, right and bottom slots without a drawable.
        // allSelected is read separately for the icon and the text.
        PersonPhotoClassifyDetailsActivity.getBinding(activity)
            .bottomWindow
            .bottomWindowCollect
            .setCompoundDrawablesWithIntrinsicBounds(0, activity.classifyAdapter.allSelected.get() ?
                    R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        ((ActivityHomePersonPhotoClassifyDetailsBinding) activity.binding).bottomWindow.bottomWindowCollect.setText(
                activity.classifyAdapter.allSelected.get() ? R.string.share_file_bottom_window_cancel_collect
                        : R.string.share_file_bottom_window_collect);
    }
}
