/*
 * Backs a shop page that shows a loading dialog. On creation it injects its router-provided user
 * API service, then requests member info for the current user. A retry click only raises the
 * retryRequested flag for whatever observes it.
 */
package com.lorvito.main.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.user.api.IUserApiService;

import app.cloud.request.NextCloudRepository;

import com.alibaba.android.arouter.launcher.ARouter;

import main.callback.MemberInfoConsumer;
import main.callback.ShopH5ErrorConsumer;

import app.data.service.UserManager;

import java.io.Serializable;

public class ShopH5ViewModel extends BgLoadingDialogViewModel {
    @Autowired
    public IUserApiService userApiService;

    public NextCloudRepository h5Bridge;

    public final ObservableBoolean retryRequested = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        // the router has to exist before the autowired fields can be injected
        if (ARouter.getInstance() == null) {
            throw new NullPointerException();
        }
        // Injection fills userApiService through ShopH5ViewModel$$ARouter$$Autowired, so it has to
        // run before the member-info request below or that field is still null.
        ARouter.getInstance().inject(this);
        userApiService.getMemberInfo(UserManager.getInstance().getUser().getUserId()).compose(bindUntilEventDestroy()).subscribe(MemberInfoConsumer.INSTANCE,
                new ShopH5ErrorConsumer(this, false));
    }

    @Override
    public void onRetryClick(View view) {
        // Only sets the flag to true; nothing in this class resets it to false.
        retryRequested.set(true);
    }

    public static class ActivateResult implements Serializable {
        public String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
