/*
 * Base view model for a modal loading dialog, adding a visibility flag, a cancellable flag and a
 * tip text that the view binds to. The show methods set the tip first and raise the flag after it,
 * and dismissLoadingDialog only lowers the flag.
 */
package com.lorvito.library.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import app.util.CommonUtils;

/**
 * 加载提示页面ViewModel
 */
public class LoadingDialogViewModel extends TitleBarViewModel {
    /**
     * 是否显示加载框
     */
    public final ObservableBoolean isShowLoadingDialog = new ObservableBoolean();
    /**
     * 是否可以取消加载框
     */
    public final ObservableBoolean isLoadingDialogCanCancel = new ObservableBoolean(false);
    /**
     * 显示加载框提示
     */
    public final ObservableField<String> mDialogTips = new ObservableField<>();

    public void showLoadingDialog() {
        // Shows the dialog with an empty tip.
        showLoadingDialog("");
    }

    public void showLoadingDialog(String tips) {
        // A null tip goes through CommonUtils.nullToEmpty before it is stored, and the text is set
        // before the dialog is raised.
        mDialogTips.set(CommonUtils.nullToEmpty(tips));
        isShowLoadingDialog.set(true);
    }

    public void showLoadingDialog(int tipsResId) {
        showLoadingDialog(getString(tipsResId));
    }

    public void dismissLoadingDialog() {
        // Leaves mDialogTips as it was; the next show call replaces it.
        isShowLoadingDialog.set(false);
    }

    /**
     * The dialog starts out not cancellable; this toggles the bound flag.
     */
    public void setLoadingDialogCanCancel(boolean isCanCancel) {
        isLoadingDialogCanCancel.set(isCanCancel);
    }
}
