/*
 * Hosts the Samba password change form in a dialog-style activity. onCreate attaches two property
 * callbacks to the view model's isOldPwdVisible and isNewPwdVisible flags and keeps them in
 * fields, and onDestroy removes them so the view model stops calling into this activity. The four
 * static accessors hand the activity's binding to outside classes.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.home.callbacks.SambaPasswordCursorCallback;
import app.home.callbacks.SambaPasswordVisibilityCallback;

@Route(path = "/home/home_samba_password_change")
public class SambaPasswordChangeActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(SambaPasswordChangeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_samba_password_change;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each callback receives the activity and is stored so the very same instance can be
        // unregistered later.
        passwordCallback = new SambaPasswordVisibilityCallback(this);
        ((SambaPasswordChangeViewModel) viewModel).isOldPwdVisible.addOnPropertyChangedCallback(passwordCallback);
        confirmPasswordCallback = new SambaPasswordCursorCallback(this);
        ((SambaPasswordChangeViewModel) viewModel).isNewPwdVisible.addOnPropertyChangedCallback(confirmPasswordCallback);
    }

    public Observable.OnPropertyChangedCallback passwordCallback;

    public Observable.OnPropertyChangedCallback confirmPasswordCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks skip removal for any callback that was never created.
        if (null != passwordCallback) {
            ((SambaPasswordChangeViewModel) viewModel).isOldPwdVisible.removeOnPropertyChangedCallback(passwordCallback);
        }
        if (null != confirmPasswordCallback) {
            ((SambaPasswordChangeViewModel) viewModel).isNewPwdVisible.removeOnPropertyChangedCallback(confirmPasswordCallback);
        }
    }

    /**
     * All four accessors return the same binding object and differ only in name.
     */
    public static android.databinding.ViewDataBinding getViewDataBinding(SambaPasswordChangeActivity owner) {
        return owner.binding;
    }

    public static android.databinding.ViewDataBinding getViewDataBindingForNewPwd(SambaPasswordChangeActivity owner) {
        return owner.binding;
    }

    public static android.databinding.ViewDataBinding getViewDataBindingForNewPwdSelection(SambaPasswordChangeActivity owner) {
        return owner.binding;
    }

    public static android.databinding.ViewDataBinding getViewDataBindingForSelection(SambaPasswordChangeActivity owner) {
        return owner.binding;
    }
}
