/*
 * Lets the user choose a password for the privacy space: the bound fields are compared on each
 * change, and onCompleteClick sends the md5 of the password to settingPrivacyPwd. On success the
 * same hash is reused as a token. If openFileListAfterSet is true, it fetches the space's secret
 * and opens the privacy file list with it; otherwise the screen just closes. Failures in either
 * request go to PrivacyPwdErrorConsumer2.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.user.action.PrivacyPwdErrorConsumer2;

import java.util.List;

public class SettingPrivacySpacePwdViewModel extends BaseLoginViewModel {

    /**
     * 设置完成后是否打开隐私空间列表
     */
    public final ObservableBoolean openFileListAfterSet = new ObservableBoolean();
    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> confirmPwd = new ObservableField<>();
    public final ObservableBoolean pwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean confirmPwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean pwdMatch = new ObservableBoolean(false);
    public final ObservableBoolean pwdMismatch = new ObservableBoolean(false);

    public IBaseBusinessLogicApiService baseApiService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned here, so onCompleteClick relies on onCreate having run.
        baseApiService = new BaseBusinessLogicApiService();
    }

    public void onPwdSetSuccess(String token, List selectedFiles) throws Exception {
        showToast(R.string.user_privacy_space_set_pwd_success);
        // The loading dialog from onCompleteClick stays up through the secret request and is
        // dismissed only after it succeeds; with the flag off it is dismissed at once.
        if (openFileListAfterSet.get()) {
            baseApiService.getPrivacySpaceSecret(token)
                    .compose(bindUntilEventDestroy())
                    .subscribe(privacySpaceSecretBean -> {
                        dismissLoadingDialog();
                        // The file list receives the fetched secret as secretKey, not the password
                        // hash.
                        ARouter.getInstance().build("/fileshare/privacy_space_file_list")
                                .withString("secretKey", privacySpaceSecretBean.getSecret())
                                .navigation();
                        finish();
                    }, new PrivacyPwdErrorConsumer2(this));
        } else {
            dismissLoadingDialog();
            finish();
        }
    }

    /**
     * Recomputed after each edit: equal non-empty texts set only pwdMatch, differing non-empty
     * texts set only pwdMismatch, and an empty field clears both.
     */
    public AfterTextChanged pwdTextChangedListener = editable -> {
        if (!TextUtils.isEmpty(pwd.get()) && !TextUtils.isEmpty(confirmPwd.get()) && !pwd.get().equals(confirmPwd.get())) {
            pwdMismatch.set(true);
        } else {
            pwdMismatch.set(false);
        }
        if (!TextUtils.isEmpty(pwd.get()) && !TextUtils.isEmpty(confirmPwd.get()) && pwd.get().equals(confirmPwd.get())) {
            pwdMatch.set(true);
        } else {
            pwdMatch.set(false);
        }
    };

    @SingleClick
    public void onVisiblePwdClick(View view) {
        pwdVisible.set(!pwdVisible.get());
    }

    @SingleClick
    public void onSureVisiblePwdClick(View view) {
        confirmPwdVisible.set(!confirmPwdVisible.get());
    }


    /**
     * The md5 of the privacy-space password, as the unlock screens send it; the server sets and
     * unlocks with it.
     */
    public String getLoginToken() {
        return app.util.CommonUtils.md5(pwd.get());
    }

    @SingleClick
    public void onCompleteClick(View view) {
        // The token passed to onPwdSetSuccess is recomputed from the current pwd when the response
        // arrives, through a second getLoginToken call.
        showLoadingDialog(R.string.dialog_setting_pwd);
        // A failure to set the password skips onPwdSetSuccess and goes to the error consumer.
        baseApiService.settingPrivacyPwd(getLoginToken())
                .compose(bindUntilEventDestroy())
                .subscribe(files -> onPwdSetSuccess(getLoginToken(), files), new PrivacyPwdErrorConsumer2(this));
    }

}
