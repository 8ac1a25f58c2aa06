/*
 * Web page view model that reuses the full-page state views and records taps on the retry button
 * in an observable flag.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import app.cloud.request.NextCloudRepository;

/**
 * 简单WebView加载页面ViewModel
 */
public class SimpleWebViewModel extends BgLoadingDialogViewModel {
    public NextCloudRepository webDelegate;
    /**
     * 是否点击重试
     */
    public final ObservableBoolean isRetryClicked = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        // Adds nothing to the inherited onCreate.
        super.onCreate();
    }

    @Override
    public void onRetryClick(View v) {
        // Only raises the flag, and nothing here lowers it; the bound view reacts to the change
        // and has to reset it.
        isRetryClicked.set(true);
    }
}
