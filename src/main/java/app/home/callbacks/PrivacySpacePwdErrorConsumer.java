/*
 * On any error from the privacy space password check, closes the loading dialog and shows the
 * password error toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.CheckPrivacySpacePwdActivity;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PrivacySpacePwdErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final CheckPrivacySpacePwdActivity activity;

    public PrivacySpacePwdErrorConsumer(CheckPrivacySpacePwdActivity activity) {
        this.activity = activity;
    }

    /**
     * The base accept is not called and the throwable is not inspected, so every failure gets this
     * toast.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        ((PrivacySpaceViewModel) CheckPrivacySpacePwdActivity.getPrivacyViewModel(activity)).dismissLoadingDialog();
        ((PrivacySpaceViewModel) activity.viewModel).showToast(R.string.home_privacy_space_pwd_error);
    }
}
