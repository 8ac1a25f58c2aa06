/*
 * Adds a loading dialog to the AppCompat-based activity, driven by the view model's
 * isShowLoadingDialog and isLoadingDialogCanCancel flags. initDialog, called from onCreate after
 * the parent has run, creates the dialog once and registers one callback per flag. Every dismissal
 * writes false back to the show flag. onDestroy removes both callbacks before dismissing the
 * dialog, then lets the parent clean up.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.lorvito.library.view.dialog.LoadingDialog;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

/**
 * 基于AppCompatActivity的增强性Activity
 * <p>
 * 1.封装了{@link LoadingDialog}，控制其状态
 * </p>
 *
 * @param <VM> ViewModel
 * @param <B>  DataBinding
 */
public abstract class BaseLoadingDialogAppCompatActivity<VM extends LoadingDialogViewModel,
        B extends ViewDataBinding> extends BaseAppCompatActivity<VM, B> {
    public Observable.OnPropertyChangedCallback mShowLoadingDialogCallback;
    public Observable.OnPropertyChangedCallback mLoadingDialogCanCancelCallback;

    public LoadingDialog mLoadingDialog;

    /**
     * 初始化loading dialog及其状态回调
     */
    public void initDialog() {
        // With no view model, no dialog exists and no callbacks are registered, so onDestroy has
        // nothing to remove.
        if (mViewModel == null) {
            return;
        }
        if (mShowLoadingDialogCallback == null) {
            mShowLoadingDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Together with the isShowing check, this keeps a repeated true from showing
                    // the dialog twice.
                    if (mViewModel.isShowLoadingDialog.get()) {
                        // 显示loading 对话框
                        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                            mLoadingDialog.show();
                        }
                    } else {
                        // 隐藏loading 对话框
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                    }
                }
            };
        }

        if (mLoadingDialogCanCancelCallback == null) {
            mLoadingDialogCanCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Runs only on changes after registration; until then, the dialog keeps its
                    // initial cancel setting. False blocks both the back key and outside taps.
                    if (mLoadingDialog != null) {
                        mLoadingDialog.setCancelable(mViewModel.isLoadingDialogCanCancel.get());
                        mLoadingDialog.setCanceledOnTouchOutside(mViewModel.isLoadingDialogCanCancel.get());
                    }
                }
            };
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.viewModel = mViewModel;
            // 设置对话框消失监听器
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (mViewModel != null) {
                        // Every dismissal, a user cancel included, resets the flag, so the next
                        // true is a change and shows the dialog again.
                        mViewModel.isShowLoadingDialog.set(false);
                    }
                }
            });

            // 添加回调
            mViewModel.isShowLoadingDialog.addOnPropertyChangedCallback(mShowLoadingDialogCallback);
            mViewModel.isLoadingDialogCanCancel.addOnPropertyChangedCallback(mLoadingDialogCanCancelCallback);
        }
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatches to the most derived initDialog. A subclass that overrides it and also calls
        // it from its own onCreate therefore runs it twice, and the null checks keep the second
        // run from adding anything.
        initDialog();
    }

    @Override
    public void onDestroy() {
        // The callbacks are removed before the dismissal below, whose listener writes false to the
        // show flag.
        if (mShowLoadingDialogCallback != null) {
            mViewModel.isShowLoadingDialog.removeOnPropertyChangedCallback(mShowLoadingDialogCallback);
        }
        if (mLoadingDialogCanCancelCallback != null) {
            mViewModel.isLoadingDialogCanCancel.removeOnPropertyChangedCallback(mLoadingDialogCanCancelCallback);
        }

        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        super.onDestroy();
    }
}
