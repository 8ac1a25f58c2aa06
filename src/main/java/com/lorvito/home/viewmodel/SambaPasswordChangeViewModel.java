/*
 * Backs a screen for changing a Samba password: the confirm button is enabled only while both the
 * old and new password fields hold text, two toggles flip each field's visibility, and confirm
 * sends both values to the API. onCreate must run before confirm, since it creates apiService and
 * fills mobile from the current user. The result goes to SaveSuccessConsumer, which closes the
 * screen, or to SaveErrorHandler, which only dismisses the loading dialog so the user can try
 * again.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

import app.data.service.UserManager;

public class SambaPasswordChangeViewModel extends BgLoadingSureCancelDialogViewModel {

    public IHomeApiService apiService;
    /**
     * 用户的手机号
     */
    public final ObservableField<String> mobile = new ObservableField<>();
    /**
     * 旧密码
     */
    public final ObservableField<String> oldPassword = new ObservableField<>();
    /**
     * 新密码
     */
    public final ObservableField<String> newPassword = new ObservableField<>();
    /**
     * 切换是否可以查看旧密码 ;
     */
    public final ObservableBoolean isOldPwdVisible = new ObservableBoolean();
    /**
     * 切换是否可以查看新密码 ;
     */
    public final ObservableBoolean isNewPwdVisible = new ObservableBoolean();

    /**
     * 输入框下方的按钮状态是否可触发 是否能够点击下一步
     */
    public final ObservableBoolean isConfirmEnabled = new ObservableBoolean(false);
    /**
     * 是否能够点击下一步
     */
    public AfterTextChanged passwordTextWatcher = editable -> {

        // Ignores the editable it receives and rechecks both fields, so the same watcher serves
        // either input; a null field counts as empty and disables the button.
        if (!TextUtils.isEmpty(oldPassword.get()) && !TextUtils.isEmpty(newPassword.get())) {
            isConfirmEnabled.set(true);
        } else {
            isConfirmEnabled.set(false);

        }
    };

    /**
     * 修改新密码是否可见监听
     *
     * @param view
     */
    @SingleClick
    public void onChangeIsCanSeeNewPwdClick(View view) {
        isNewPwdVisible.set(!isNewPwdVisible.get());

    }

    /**
     * 修改旧密码是否可见监听
     *
     * @param view
     */
    @SingleClick
    public void onChangeIsCanSeeOldPwdClick(View view) {
        isOldPwdVisible.set(!isOldPwdVisible.get());

    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onConfirmClick(View view) {
        // The dialog shown here is dismissed by whichever handler receives the result.
        showLoadingDialog(R.string.loading_message);
        // Both values are sent as stored, without trimming or comparing old and new.
        apiService.updateSambaPassword(oldPassword.get(), newPassword.get()).compose(bindUntilEventDestroy())
                .subscribe(new SaveSuccessConsumer(this), new SaveErrorHandler(this));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new HomeApiService();
        // mobile is filled once here and is not updated later.
        mobile.set(UserManager.getInstance().getUser().getMobile());
    }

}
