/*
 * Checks the privacy space password. On submit it hashes the typed text with MD5, shows a loading
 * dialog and asks the API service for the privacy space secret using that hash. On success it
 * dismisses the dialog, opens the privacy file list with the returned secret under "secretKey" and
 * finishes. Failures go to a PrivacySpacePwdErrorConsumer bound to this activity.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.lorvito.home.databinding.ActivityHomeCheckPrivacySpacePwdBinding;

import app.home.callbacks.PrivacySpacePwdErrorConsumer;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_check_privacy_space_pwd")
public class CheckPrivacySpacePwdActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(PrivacySpaceViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_check_privacy_space_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityHomeCheckPrivacySpacePwdBinding) binding).homePrivacySpaceLayout.submitButton.setOnClickListener(v -> {
            // Only the MD5 hex of pwdText is sent, never the typed text itself.
            String codeMd5 = CommonUtils.md5(((PrivacySpaceViewModel) viewModel).pwdText.get());
            ((PrivacySpaceViewModel) viewModel).showLoadingDialog();
            ((PrivacySpaceViewModel) viewModel).apiService.getPrivacySpaceSecret(codeMd5)
                    .compose(((PrivacySpaceViewModel) viewModel).bindUntilEventDestroy())
                    .subscribe(privacySpaceSecretBean -> {
                        ((PrivacySpaceViewModel) viewModel).dismissLoadingDialog();
                        // The loading dialog is dismissed here only on the success path; the error
                        // path is handled by the consumer.
                        ARouter.getInstance().build("/fileshare/privacy_space_file_list")
                                .withString("secretKey", privacySpaceSecretBean.getSecret()).navigation();
                        // finish removes this prompt from the back stack, so pressing back from
                        // the file list does not return to it.
                        finish();
                    }, new PrivacySpacePwdErrorConsumer(this));
        });
    }

    /**
     * Returns the activity's viewModel as a BaseViewModel.
     */
    public static BaseViewModel getPrivacyViewModel(CheckPrivacySpacePwdActivity activity) {
        return activity.viewModel;
    }
}
