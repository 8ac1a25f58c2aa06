/*
 * Ties the share screen's shareAmendDialog to the view model's isSelectable flag. True shows the
 * dialog if it exists and is not already showing; false dismisses it if it exists.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

public class ShareProgressDialogCallback extends Observable.OnPropertyChangedCallback {
    public final ShareDetailsActivity activity;

    public ShareProgressDialogCallback(ShareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean visible = ((ShareDetailsViewModel) activity.getViewModel()).isSelectable.get();
        if (visible) {
            if (activity.shareAmendDialog != null && !activity.shareAmendDialog.isShowing()) {
                activity.shareAmendDialog.show();
            }
        } else {
            // A null dialog is skipped in both branches, so a flag change before the dialog is
            // created has no effect.
            if (activity.shareAmendDialog != null) {
                activity.shareAmendDialog.dismiss();
            }
        }
    }
}
