/*
 * Adds a loading dialog to the fragment-based activity and keeps it in step with the view model.
 * isShowLoadingDialog shows or dismisses it, isLoadingDialogCanCancel sets whether the back key
 * and outside taps close it, and any dismissal writes false back to the show flag. initDialog runs
 * from onCreate after the parent has set up viewModel, and it creates the dialog and registers
 * both callbacks once. The direct show and dismiss methods act on the dialog and keep the show
 * flag consistent, and the tip variants first put the dialog text into the view model. onDestroy
 * unregisters the callbacks before dismissing the dialog.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.lorvito.library.view.dialog.LoadingDialog;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

/**
 * 基于fragment的增强型activity
 * <p>
 *     1.封装了{@link LoadingDialog}，控制其状态 （可选）
 * </p>
 *
 * @param <VM> ViewModel
 * @param <B>  DataBinding
 */
public abstract class BaseLoadingDialogActivity<VM extends LoadingDialogViewModel, B extends ViewDataBinding>
        extends BaseFragmentActivity<VM, B> {
    public Observable.OnPropertyChangedCallback showLoadingDialogCallback;
    public Observable.OnPropertyChangedCallback loadingDialogCanCancelCallback;
    public LoadingDialog loadingDialog;

    /**
     * 初始化loading dialog
     */
    public void initDialog() {
        // Without a view model no dialog is created, and every show or dismiss helper below does
        // nothing.
        if (viewModel == null) {
            return;
        }
        if (showLoadingDialogCallback == null) {
            showLoadingDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (((LoadingDialogViewModel) viewModel).isShowLoadingDialog.get()) {
                        // 显示loading 对话框
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    } else {
                        // 隐藏loading 对话框
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            };
        }
        if (loadingDialogCanCancelCallback == null) {
            loadingDialogCanCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Applies only on changes after registration; before that, the dialog keeps
                    // its own initial cancel setting.
                    if (loadingDialog != null) {
                        loadingDialog.setCancelable(viewModel.isLoadingDialogCanCancel.get());
                        loadingDialog.setCanceledOnTouchOutside(viewModel.isLoadingDialogCanCancel.get());
                    }
                }
            };
        }

        // Dialog creation and callback registration share this check, so a second call adds no
        // duplicate callbacks.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.viewModel = (LoadingDialogViewModel) viewModel;
            // 设置对话框消失监听器
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Resets the flag on every dismissal, including a user cancel, so a later true
                    // is a change and shows the dialog again.
                    if (viewModel != null) {
                        ((LoadingDialogViewModel) viewModel).isShowLoadingDialog.set(false);
                    }
                }
            });

            // 添加回调
            ((LoadingDialogViewModel) viewModel).isShowLoadingDialog.addOnPropertyChangedCallback(showLoadingDialogCallback);
            ((LoadingDialogViewModel) viewModel).isLoadingDialogCanCancel.addOnPropertyChangedCallback(loadingDialogCanCancelCallback);
        }
    }

    /**
     * The tip goes into the view model before the show; if the dialog is already showing, only the
     * tip is updated.
     */
    public void showLoadingDialogWithTips(String dialogTips) {
        if (viewModel != null) {
            ((LoadingDialogViewModel)viewModel).mDialogTips.set(dialogTips);
        }
        showLoadingDialogDirectly();
    }

    /**
     * Dismissing runs the dismiss listener, which sets isShowLoadingDialog to false.
     */
    public void dismissLoadingDialogDirectly() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows directly and sets isShowLoadingDialog to true, so a later false hides the dialog.
     */
    public void showLoadingDialogDirectly() {
        // For example, when the dialog is hidden, it is shown and then the flag is set to true,
        // and the callback finds it already showing and does nothing. If it was already showing,
        // neither step runs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            if (viewModel != null) {
                ((LoadingDialogViewModel) viewModel).isShowLoadingDialog.set(true);
            }
        }
    }

    /**
     * Resolves the string resource id to text, then follows the same path as
     * showLoadingDialogWithTips.
     */
    public void showLoadingDialogWithTipsRes(int dialogTips) {
        if (viewModel != null) {
            ((LoadingDialogViewModel)viewModel).mDialogTips.set(this.getResources().getString(dialogTips));
        }
        showLoadingDialogDirectly();
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // Must come before initDialog, because the parent's onCreate assigns viewModel.
        super.onCreate(savedInstanceState);
        // 初始化loading dialog
        initDialog();
    }

    @Override
    public void onDestroy() {
        // The callbacks are removed first, so dismissing the dialog below, which sets the show
        // flag to false, triggers no callback.
        if (showLoadingDialogCallback != null) {
            ((LoadingDialogViewModel) viewModel).isShowLoadingDialog.removeOnPropertyChangedCallback(showLoadingDialogCallback);
        }
        if (loadingDialogCanCancelCallback != null) {
            ((LoadingDialogViewModel) viewModel).isLoadingDialogCanCancel.removeOnPropertyChangedCallback(loadingDialogCanCancelCallback);
        }

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
