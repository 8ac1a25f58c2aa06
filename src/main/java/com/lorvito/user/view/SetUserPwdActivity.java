/*
 * Shows the screen for setting a login password. onCreate injects the route arguments and copies
 * them to the view model: mobile and pwdMode always, the timezone only when it is non-empty. Two
 * observers then follow pwdVisible and confirmPwdVisible, and onDestroy removes them.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SetUserPwdViewModel;


import user.listener.SetPwdVisibilityObserver;
import user.listener.SetPwdConfirmVisibilityObserver;

/**
 * 设置登录密码
 */
@Route(path = "/user/set_user_pwd")
public class SetUserPwdActivity extends BaseDialogActivity<SetUserPwdViewModel, ViewDataBinding> {
    @Autowired(name = "set_mobile")
    public String setMobile;
    /**
     * Becomes viewModel.pwdMode; it is 0 when the intent lacks "set_type".
     */
    @Autowired(name = "set_type")
    public int setType;
    @Autowired(name = "set_timezone")
    public String setTimezone;
    /**
     * 第一个编辑框可见状态变化回调
     */
    public Observable.OnPropertyChangedCallback firstPropertyCallback;
    /**
     * 第二个编辑框可见状态变化回调
     */
    public Observable.OnPropertyChangedCallback secondPropertyCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set_user_pwd;
    }

    @Override
    public SetUserPwdViewModel getViewModel() {
        return getViewModelByProviders(SetUserPwdViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);
        // Copied even when null, replacing whatever mobile the view model held, unlike the
        // timezone below.
        viewModel.mobile = setMobile;
        viewModel.pwdMode = setType;
        if (!TextUtils.isEmpty(setTimezone)) {
            viewModel.timezone.set(setTimezone);
        }
        firstPropertyCallback = new SetPwdVisibilityObserver(this);
        // Each observer is kept in a field so that onDestroy can remove that exact instance.
        viewModel.pwdVisible.addOnPropertyChangedCallback(firstPropertyCallback);
        secondPropertyCallback = new SetPwdConfirmVisibilityObserver(this);
        viewModel.confirmPwdVisible.addOnPropertyChangedCallback(secondPropertyCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These removals run after super.onDestroy, so viewModel must still be reachable at that
        // point.
        if (firstPropertyCallback != null) {
            viewModel.pwdVisible.removeOnPropertyChangedCallback(firstPropertyCallback);
        }
        if (secondPropertyCallback != null) {
            viewModel.confirmPwdVisible.removeOnPropertyChangedCallback(secondPropertyCallback);
        }
    }
}
