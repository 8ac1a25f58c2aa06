/*
 * Starts the send-code button's countdown on the cloud sync login screen when notified and the
 * view model's captchaSent value is 1. Before starting, it sets the text the button shows when the
 * countdown finishes and makes its tick background transparent.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.graphics.Color;

import com.lorvito.home.R;
import app.databinding2.CloudSyncLoginBindingBase;
import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;

// control count down button and button text, when request -> state change -> UI change
public class CloudSyncLoginCountdownCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncLoginActivity activity;

    public CloudSyncLoginCountdownCallback(CloudSyncLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        CloudSyncLoginViewModel vm = CloudSyncLoginActivity.viewModelOfAuth(activity);
        // Any other captchaSent value leaves the button untouched. A repeated notification while
        // the value is still 1 calls startCountDown again.
        if (vm.captchaSent.get() == 1) {
            ((CloudSyncLoginBindingBase) activity.binding).sendCodeButton.setFinishTxt(activity.getString(R.string.home_user_get_identify_code));
            ((CloudSyncLoginBindingBase) activity.binding).sendCodeButton.setTickBackgroundColor(Color.TRANSPARENT);
            ((CloudSyncLoginBindingBase) activity.binding).sendCodeButton.startCountDown();
        }

        ((CloudSyncLoginViewModel) activity.viewModel).captchaSent.get();
    }
}
