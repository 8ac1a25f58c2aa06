/*
 * View model for changing a privacy-space password. Three bound text fields feed a listener that
 * enables the confirm button, and eye toggles flip per-field visibility flags. On confirm it
 * checks the old password, then checks the new one against the confirmation. It then shows a
 * loading dialog and sends MD5 hashes of both through apiService2, which onCreate must have
 * created first. Success shows a toast, posts a bus event and finishes; failure only dismisses the
 * dialog.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;

import java.util.List;

public class UpdatePrivacySpacePwdViewModel extends BaseLoginViewModel {
    public final ObservableField<String> oldPwd = new ObservableField<>();
    public final ObservableField<String> newPwd = new ObservableField<>();
    public final ObservableField<String> confirmPwd = new ObservableField<>();
    public final ObservableBoolean oldPwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean pwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean confirmPwdVisible = new ObservableBoolean(false);
    public final ObservableBoolean canConfirm = new ObservableBoolean(false);
    public IBaseBusinessLogicApiService apiService2;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before onConfirmClick, since apiService2 stays null until here.
        apiService2 = new BaseBusinessLogicApiService();
    }

    /**
     * Runs after each edit of a bound field; for example old "a", new "b" and an empty
     * confirmation leave canConfirm false, while whitespace alone counts as text here.
     */
    public AfterTextChanged textChangedListener = editable -> {
        /*根据edit 的enable设置确定button的enable*/
        if (!TextUtils.isEmpty(oldPwd.get()) && !TextUtils.isEmpty(newPwd.get())
                && !TextUtils.isEmpty(confirmPwd.get())) {
            canConfirm.set(true);
        } else {
            canConfirm.set(false);
        }
    };

    @SingleClick
    public void onOldVisiblePwdClick(View view) {
        oldPwdVisible.set(!oldPwdVisible.get());
    }

    @SingleClick
    public void onVisiblePwdClick(View view) {
        pwdVisible.set(!pwdVisible.get());
    }

    @SingleClick
    public void onSureVisiblePwdClick(View view) {
        confirmPwdVisible.set(!confirmPwdVisible.get());
    }

    @SingleClick
    public void onForgotPwdClick(View view) {
        // Opens the password check screen with type 1, then closes this screen.
        ARouter.getInstance().build("/user/check_pwd")
                .withInt("check_pwd_type", 1)
                .navigation();
        finish();
    }

    @SingleClick
    public void onConfirmClick(View view) {

        if (oldPwd.get() == null || TextUtils.isEmpty(oldPwd.get().trim())) {
            showToast(R.string.user_tip_input_old_pwd);
            return;
        }

        String currentNewPwd = newPwd.get();
        // A whitespace-only new password, or one differing from the confirmation by even a
        // character ("abc" against "abc "), gets the same mismatch toast; the confirmation is not
        // trimmed.
        if (currentNewPwd == null || TextUtils.isEmpty(currentNewPwd.trim()) || (!currentNewPwd.equals(confirmPwd.get()))) {
            showToast(R.string.user_tip_new_pwd_and_confirm_pwd_not_match);
            return;
        }

        showLoadingDialog();
        // Hashes the untrimmed text, so surrounding spaces change the hash; the subscription goes
        // to add, and an error only dismisses the dialog, with no toast.
        add(
                apiService2.updatePrivacySpacePwd(app.util.CommonUtils.md5(this.oldPwd.get()), app.util.CommonUtils.md5(this.newPwd.get()))
                        .subscribe(this::handleUpdateSuccess, throwable -> {
                            dismissLoadingDialog();
                        })
        );
    }

    /**
     * The returned list is never read; the toast comes before the dialog is dismissed and the
     * screen finishes.
     */
    public void handleUpdateSuccess(List userProtos) throws Exception {
        showToast(R.string.user_privacy_space_update_pwd_success);
        dismissLoadingDialog();
        BusRegistry.InstanceHolder.instance.post(new Event("from_privacy_space_change_to_main"));
        finish();
    }
}
