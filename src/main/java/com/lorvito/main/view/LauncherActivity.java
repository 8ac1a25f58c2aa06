/*
 * Launch screen with a circular countdown that waits on privacy-policy consent. With no stored
 * "protocolPrivacy" flag it shows the policy dialog and leaves the countdown idle. Otherwise it
 * initializes all app modules and starts the countdown, and when the countdown reaches zero the
 * view model routes to the start page. A callback on the view model's overseasEdition flag stops
 * the countdown, and onDestroy removes that callback again.
 */
package com.lorvito.main.view;

import android.app.Application;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.config.ModuleApplicationManager;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.view.dialog.UserProtocolPrivacyPolicyDialog;
import com.lorvito.library.widget.CircleTextProgressBar;
import com.lorvito.main.R;
import com.lorvito.main.viewmodel.LauncherViewModel;

import databinding.ActivityLauncherBinding;

import app.cache.CacheManager;

import main.listeners.LauncherPrivacyListener;

import util.StatusBarUtils;

/**
 * 欢迎页
 */

@Route(path = "/main/launcher")
public class LauncherActivity extends BaseFragmentActivity<LauncherViewModel, ActivityLauncherBinding> {

    /**
     * Built once per activity instance and reused, with a LauncherPrivacyListener bound to this
     * activity; it is shown only if not already showing.
     */
    public UserProtocolPrivacyPolicyDialog privacyPolicyDialog;
    /**
     * Kept in a field so onDestroy can remove exactly the instance that was added.
     */
    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    public void initAppModules(Application application) {
        ModuleApplicationManager.getInstance().initModule(application);
    }

    @Override
    public void setTranslucentStatus() {
        // 不进行沉浸式状态栏处理
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_launcher;
    }

    @Override
    public LauncherViewModel getViewModel() {
        return getViewModelByProviders(LauncherViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColorForView(this, 0, null);
        StatusBarUtils.setStatusBarLightMode(this, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 预先创建并销毁一个 WebView
            try {
                // Any failure while building or destroying this throwaway WebView is caught and
                // printed, so it never stops the launch screen.
                WebView webView = new WebView(this);
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (propertyChangedCallback == null) {
            propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The callback ignores which property changed and rereads the flag, so it
                    // stops the countdown only while the flag is true; a later false does not
                    // restart it.
                    if (getViewModel().overseasEdition.get()) {
                        if (binding.progressBar != null) {
                            binding.progressBar.stop();
                        }
                    }
                }
            };
            // The null check means the callback is registered at most once per activity instance.
            getViewModel().overseasEdition.addOnPropertyChangedCallback(propertyChangedCallback);
        }

        binding.progressBar.setCountdownProgressListener(0, new CircleTextProgressBar.OnCountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                // Only a progress value of 0 triggers routing, and routing is skipped if the view
                // model is null.
                if (progress == 0) {
                    if (viewModel != null) {
                        viewModel.routeToStartPage();
                    }
                }
            }
        });

        // A missing key reads as false, so a fresh install counts as first use.
        boolean protocolPrivacy = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "protocolPrivacy", false);
        if (!protocolPrivacy) { // 第一次使用, 弹窗显示
            if (privacyPolicyDialog == null) {
                privacyPolicyDialog = new UserProtocolPrivacyPolicyDialog(this);
                privacyPolicyDialog.listener = new LauncherPrivacyListener(this);
            }
            if (!privacyPolicyDialog.isShowing()) {
                privacyPolicyDialog.show();
            }
        } else {    // 已经使用过，弹窗暂不显示，进行初始化与 启动页内容显示
            // Modules are initialized before the countdown starts; on first use this branch
            // doesn't run and neither step happens.
            initAppModules(getApplication());
            binding.progressBar.start();
        }
    }

    @Override
    public void onDestroy() {
        if (binding.progressBar != null) {
            binding.progressBar.stop();
        }
        if (propertyChangedCallback != null) {
            // Removes the instance added in onCreate so the view model no longer refers to this
            // destroyed activity through the callback.
            getViewModel().overseasEdition.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
        super.onDestroy();
    }
}
