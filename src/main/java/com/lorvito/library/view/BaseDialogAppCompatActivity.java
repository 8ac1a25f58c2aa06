/*
 * Drives a confirm/cancel dialog from two view-model flags, on top of the loading dialog that the
 * parent class sets up. initDialog builds the dialog once and registers two callbacks: one shows
 * or dismisses it when isShowSureCancelDialog changes, and one copies isCanCancel into its cancel
 * settings. The dialog's dismiss listener writes false back, so the flag and the dialog stay in
 * step. onDestroy unregisters both callbacks before dismissing the dialog, then lets the parent
 * clean up.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.lorvito.library.view.dialog.SureCancelDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

/**
 * 基于AppCompatActivity的增强性Activity
 * <p>
 *     1.封装了{@link SureCancelDialog}，由ViewModel控制其状态
 * </p>
 *
 * @param <VM> ViewModel
 * @param <B>  DataBinding
 */
public abstract class BaseDialogAppCompatActivity<VM extends BgLoadingSureCancelDialogViewModel,
        B extends ViewDataBinding> extends BaseLoadingDialogAppCompatActivity<VM, B> {
    public Observable.OnPropertyChangedCallback mShowSureCancelDialogCallback;
    public Observable.OnPropertyChangedCallback mCanCancelCallback;

    public SureCancelDialog mSureCancelDialog;

    /**
     * 初始化SureCancel对话框及其状态回调
     */
    @Override
    public void initDialog() {
        // The parent's loading dialog is set up first; the return below skips only the confirm
        // dialog when there is no view model.
        super.initDialog();
        if (mViewModel == null) {
            return;
        }
        if (mShowSureCancelDialogCallback == null) {
            mShowSureCancelDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Runs on every change of the flag; the isShowing check keeps a repeated true
                    // from showing the dialog a second time.
                    if (mViewModel.isShowSureCancelDialog.get()) {
                        // 显示SureCancel对话框
                        if (mSureCancelDialog != null && !mSureCancelDialog.isShowing()) {
                            mSureCancelDialog.show();
                        }
                    } else {
                        // 隐藏SureCancel对话框
                        if (mSureCancelDialog != null) {
                            mSureCancelDialog.dismiss();
                        }
                    }
                }
            };
        }

        if (mCanCancelCallback == null) {
            mCanCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Takes effect only when isCanCancel changes after registration; until then
                    // the dialog keeps the cancel setting it was built with. With isCanCancel
                    // false, neither the back key nor a tap outside closes it.
                    if (mSureCancelDialog != null) {
                        mSureCancelDialog.setCancelable(mViewModel.isCanCancel.get());
                        mSureCancelDialog.setCanceledOnTouchOutside(mViewModel.isCanCancel.get());
                    }
                }
            };
        }

        // Creation and registration share this null check. The parent's onCreate already calls
        // this override, and this class's onCreate calls it again, so the second run adds no
        // duplicate callbacks.
        if (mSureCancelDialog == null) {
            mSureCancelDialog = new SureCancelDialog(this);
            mSureCancelDialog.viewModel = mViewModel;
            // 设置对话框消失监听器
            mSureCancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Any dismissal, including a user cancel, resets the flag to false, so a later
                    // true is a change and shows the dialog again.
                    mViewModel.isShowSureCancelDialog.set(false);
                }
            });

            // 添加回调
            mViewModel.isShowSureCancelDialog.addOnPropertyChangedCallback(mShowSureCancelDialogCallback);
            mViewModel.isCanCancel.addOnPropertyChangedCallback(mCanCancelCallback);
        }
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public void onDestroy() {
        // The callbacks are removed before the dialog is dismissed, so the dismiss listener's
        // write of false reaches no callback.
        if (mShowSureCancelDialogCallback != null) {
            mViewModel.isShowSureCancelDialog.removeOnPropertyChangedCallback(mShowSureCancelDialogCallback);
        }
        if (mCanCancelCallback != null) {
            mViewModel.isCanCancel.removeOnPropertyChangedCallback(mCanCancelCallback);
        }

        if (mSureCancelDialog != null) {
            if (mSureCancelDialog.isShowing()) {
                mSureCancelDialog.dismiss();
            }
            mSureCancelDialog = null;
        }
        super.onDestroy();
    }
}
