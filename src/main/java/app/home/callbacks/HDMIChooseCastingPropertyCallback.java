/*
 * Opens or closes the date picker dialog on the HDMI casting chooser as the view model's
 * selectedObservable flag changes. On true it opens the dialog, provided one exists and is not
 * already showing, and sets pickerMode to 0. It then hides two inner child views of the picker,
 * chosen by isEngEnv.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.view.HDMIChooseCastingActivity;

public class HDMIChooseCastingPropertyCallback extends Observable.OnPropertyChangedCallback {

    public final HDMIChooseCastingActivity activity;

    public HDMIChooseCastingPropertyCallback(HDMIChooseCastingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

        if (HDMIChooseCastingActivity.viewModelOf(activity).selectedObservable.get()) {
            // The isShowing check keeps a repeated true notification from reopening the dialog and
            // resetting pickerMode.
            if (activity.datePickerDialog != null && !activity.datePickerDialog.isShowing()) {
                activity.datePickerDialog.show();
                activity.pickerMode = 0;
                // Both branches follow the DatePicker's first child and then that view's first
                // child. With isEngEnv set, the children at indexes 0 and 1 are hidden; otherwise
                // those at 1 and 2 are hidden.
                if (activity.viewModel.isEngEnv.get()) {
                    ((ViewGroup) ((ViewGroup) activity.datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
                    ((ViewGroup) ((ViewGroup) activity.datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                } else {
                    ((ViewGroup) ((ViewGroup) activity.datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
                    ((ViewGroup) ((ViewGroup) activity.datePickerDialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                }
            }
        } else {
            // On false the dialog is dismissed if it was created. A null dialog is skipped.
            if (activity.datePickerDialog != null) {
                activity.datePickerDialog.dismiss();
            }
        }
    }

}
