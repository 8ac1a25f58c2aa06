/*
 * When the captcha countdown button finishes, sets the login view model's captchaSent to 2; ticks
 * are ignored.
 */
package app.home.callbacks;

import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;
import com.lorvito.library.widget.CountDownButton;

public class CloudSyncCountdownListener implements CountDownButton.CountdownListener {
    public final CloudSyncLoginActivity activity;

    public CloudSyncCountdownListener(CloudSyncLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long ticks) {

    }

    @Override
    public void onFinish() {
        CloudSyncLoginViewModel viewModel = CloudSyncLoginActivity.viewModelOfLogin(activity);
        // The view model is fetched through viewModelOfLogin on each finish rather than stored in
        // this listener.
        viewModel.captchaSent.set(2);
    }
}
