/*
 * Ties the share screen's date picker dialog to the view model's isChecked flag. True shows the
 * dialog if it exists and is not already showing; false dismisses it if it exists.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.ShareDetailsActivity;

public class ShareDialogCallback extends Observable.OnPropertyChangedCallback {
    public final ShareDetailsActivity activity;

    public ShareDialogCallback(ShareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean checked = ShareDetailsActivity.getViewModelForDatePicker(activity).isChecked.get();
        if (checked) {
            // The isShowing check avoids calling show a second time when the flag fires again
            // while the dialog is up.
            if (activity.datePickerDialog != null && !activity.datePickerDialog.isShowing()) {
                activity.datePickerDialog.show();
            }
        } else {
            if (activity.datePickerDialog != null) {
                activity.datePickerDialog.dismiss();
            }
        }
    }
}
