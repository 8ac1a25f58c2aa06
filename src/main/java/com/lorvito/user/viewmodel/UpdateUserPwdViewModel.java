/*
 * View model for changing the account password. Bound old, new and confirm fields drive canConfirm
 * through a text listener, and three toggles flip visibility flags. Confirm validates the old
 * password, then the new password against the confirmation, shows a loading dialog and sends the
 * raw field values through userApiService. Results go to SuccessConsumer and ErrorConsumer, which
 * call back into this instance. It registers on the event bus in onCreate and unregisters in
 * onDestroy, finishing when another screen reports a password set.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import org.greenrobot.eventbus.ThreadMode;

public class UpdateUserPwdViewModel extends BgLoadingDialogViewModel {

    public final ObservableField<String> oldPwd = new ObservableField<>();
    public final ObservableField<String> newPwd = new ObservableField<>();
    public final ObservableField<String> confirmPwd = new ObservableField<>();

    public final ObservableBoolean oldPwdVisible = new ObservableBoolean();
    public final ObservableBoolean newPwdVisible = new ObservableBoolean();
    public final ObservableBoolean confirmPwdVisible = new ObservableBoolean();

    public final ObservableBoolean canConfirm = new ObservableBoolean(false);

    public IUserApiService userApiService;

    @Override
    public void onCreate() {
        super.onCreate();
        userApiService = new UserApiService();
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so the bus stops delivering to this instance.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; only this exact tag finishes the screen, and other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_user_set_pwd_success_to_security_manager".equals(event.tag)) {
            finish();
        }
    }

    /**
     * True only while all three fields hold text; whitespace counts as text here, though
     * onConfirmClick trims before checking.
     */
    public AfterTextChanged textChangedListener = editable -> {
        //根据edit 的enable设置确定button的enable
        if (!TextUtils.isEmpty(oldPwd.get()) && !TextUtils.isEmpty(newPwd.get())
                && !TextUtils.isEmpty(confirmPwd.get())) {
            canConfirm.set(true);
        } else {
            canConfirm.set(false);
        }
    };

    @SingleClick
    public void onChangeIsCanSeeOldPwdClick(View view) {
        oldPwdVisible.set(!oldPwdVisible.get());
    }

    @SingleClick
    public void onChangeIsCanSeeNewPwdClick(View view) {
        newPwdVisible.set(!newPwdVisible.get());
    }

    @SingleClick
    public void onChangeIsCanSeeConfirmNewPwdClick(View view) {
        confirmPwdVisible.set(!confirmPwdVisible.get());
    }

    @SingleClick
    public void onConfirmClick(View view) {

        if (oldPwd.get() == null || TextUtils.isEmpty(oldPwd.get().trim())) {
            showToast(R.string.user_tip_input_old_pwd);
            return;
        }
        // One toast covers both an empty new password and a mismatch with the
        // confirmation.
        if (newPwd.get() == null || TextUtils.isEmpty(newPwd.get().trim()) || (!newPwd.get().equals(confirmPwd.get()))) {
            showToast(R.string.user_tip_new_pwd_and_confirm_pwd_not_match);
            return;
        }
        showLoadingDialog();
        // Untrimmed field values go to updatePassword, and the subscription is passed to add.
        add(userApiService.updatePassword(oldPwd.get(), newPwd.get())
                .subscribe(new SuccessConsumer(UpdateUserPwdViewModel.this),
                        new ErrorConsumer(UpdateUserPwdViewModel.this)));
    }
}
