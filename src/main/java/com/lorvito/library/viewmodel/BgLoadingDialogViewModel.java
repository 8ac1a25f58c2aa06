/*
 * Base view model that drives one full-page state view: loading, empty, retry or no network, with
 * a tip string and a background drawable. Each show method sets rootShow and exactly one of the
 * four state flags while clearing the other three, so bindings never see two states at once. Tips
 * come from string resources through getString, and showThrowable picks between the retry and
 * no-network states from the current connectivity.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.util.CommonUtils;

import com.lorvito.library.R;

/**
 * 带背景,加载提示页面ViewModel
 */
public abstract class BgLoadingDialogViewModel extends LoadingDialogViewModel {
    /**
     * 状态布局显示
     */
    public final ObservableBoolean rootShow = new ObservableBoolean(false);
    /**
     * 是否正在加载
     */
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    /**
     * 是否为空页面
     */
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * 是否重试状态
     */
    public final ObservableBoolean showRetry = new ObservableBoolean(false);
    /**
     * 是否无网络状态
     */
    public final ObservableBoolean showNoNet = new ObservableBoolean(false);
    /**
     * 显示状态内容
     */
    public final ObservableField<String> mTips = new ObservableField<>();
    /**
     * Read from getAppContext() while the object is being built, so the app context must already
     * be available at construction.
     */
    public ObservableField<Drawable> mBackground = new ObservableField<>(getAppContext().getResources().
            getDrawable(R.drawable.ic_no_data));

    /**
     * 显示加载中的提示
     */
    public void showLoading() {
        // Uses the default loading text; mBackground is left as the last state set it.
        showLoading(R.string.btn_loading);
    }

    /**
     * 显示加载中的提示
     */
    public void showLoading(int tipsResId) {
        // Resolves the resource id to text and delegates to showLoading(String).
        showLoading(getString(tipsResId));
    }

    /**
     * 显示加载中的提示
     */
    public void showLoading(String tips) {
        // Switches to the loading state: raises rootShow, clears the other state flags and sets
        // the tip, but keeps the current background drawable.
        rootShow.set(true);
        showEmpty.set(false);
        showRetry.set(false);
        showNoNet.set(false);
        showLoading.set(true);
        mTips.set(tips);
    }

    /**
     * 显示空页面,默认提示语
     */
    public void showEmpty() {
        // Uses the default empty text and, through showEmpty(String), the default empty drawable.
        showEmpty(R.string.btn_text_empty);
    }

    /**
     * 显示空页面,提示语
     */
    public void showEmpty(int tipsResId) {
        showEmpty(getString(tipsResId));
    }

    /**
     * 显示空页面,提示语
     */
    public void showEmpty(int tipsResId, int bgResId) {
        // The order matters: showEmpty(String) sets the default empty drawable, and the next line
        // then replaces it with bgResId.
        showEmpty(getString(tipsResId));
        mBackground.set(getAppContext().getResources().getDrawable(bgResId));
    }

    /**
     * 显示空页面,提示语
     */
    public void showEmpty(String tips) {
        // Raises the empty flag, clears the others and always sets the default empty drawable,
        // which overrides any custom background set earlier.
        rootShow.set(true);
        showLoading.set(false);
        showRetry.set(false);
        showNoNet.set(false);
        showEmpty.set(true);
        mTips.set(tips);
        mBackground.set(getAppContext().getResources().getDrawable(R.drawable.ic_no_data));
    }

    /**
     * 显示重试页面,默认提示语
     */
    public void showRetry() {
        showRetry(R.string.btn_text_retry);
    }

    /**
     * 显示重试页面
     */
    public void showRetry(int tipsResId) {
        // Raises the retry flag, clears the others, and sets the tip and the retry drawable.
        rootShow.set(true);
        showLoading.set(false);
        showEmpty.set(false);
        showNoNet.set(false);
        showRetry.set(true);
        mTips.set(getString(tipsResId));
        mBackground.set(getAppContext().getResources().getDrawable(R.drawable.ic_retry));
    }

    /**
     * 显示无网络连接页面,默认提示语
     */
    public void showNoNet() {
        showNoNet(R.string.http_request_nonet);
    }

    /**
     * 显示无网络连接页面
     */
    public void showNoNet(int tipsResId) {
        // Raises the no-network flag, clears the others, and sets the tip and the no-network
        // drawable.
        rootShow.set(true);
        showLoading.set(false);
        showRetry.set(false);
        showEmpty.set(false);
        showNoNet.set(true);
        mTips.set(getString(tipsResId));
        mBackground.set(getAppContext().getResources().getDrawable(R.drawable.ic_no_net));
    }

    /**
     * 显示异常情况的页面
     */
    public void showThrowable(boolean isThrowable) {
        // Passing false changes nothing; passing true chooses the state from connectivity at the
        // moment of the call.
        if (isThrowable) {
            if (!CommonUtils.isNetworkAvailable(getAppContext())) {
                showNoNet();
            } else {
                showRetry();
            }
        }
    }

    /**
     * 关闭所有状态
     */
    public void dismissAll() {
        // Hides the state view but keeps mTips and mBackground, so the next show call starts from
        // the old values until it sets its own.
        rootShow.set(false);
        showLoading.set(false);
        showRetry.set(false);
        showEmpty.set(false);
        showNoNet.set(false);
    }

    /**
     * Empty hook for the retry button; subclasses override it to reload.
     */
    public void onRetryClick(View v) {
    }
}
