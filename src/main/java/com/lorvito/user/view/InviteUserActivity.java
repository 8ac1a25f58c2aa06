/*
 * Shows the invite-user screen: ARouter injects the QR code service, and the activity watches the
 * view model's qrCodeUrl through an InviteQrCodeObserver. The observer is registered in onCreate
 * and removed in onDestroy, so it is tied to the activity's lifetime.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.InviteUserViewModel;
import com.lorvito.home.api.IQRCodeService;

import user.listener.InviteQrCodeObserver;

/**
 * 邀请用户页面
 */
@Route(path = "/user/user_invite_user")
public class InviteUserActivity extends BaseDialogActivity {

    // 生成二维图片服务
    @Autowired
    public IQRCodeService qrCodeService;

    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public BaseViewModel getViewModel() {
        return (InviteUserViewModel) getViewModelByProviders(InviteUserViewModel.class);
    }
    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_invite_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // Registration is skipped when no view model exists; propertyCallback is only set inside
        // this branch, so onDestroy casts viewModel only when one was present here.
        if (viewModel != null) {
            if (propertyCallback == null) {
                propertyCallback = new InviteQrCodeObserver(this);
            }
            ((InviteUserViewModel) viewModel).qrCodeUrl.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed after super.onDestroy has run, so the view model must still be
        // reachable at that point.
        if (propertyCallback != null) {
            ((InviteUserViewModel) viewModel).qrCodeUrl.removeOnPropertyChangedCallback(propertyCallback);
        }
    }
}
