/*
 * Adds a sure/cancel dialog driven by the inherited view model. isShowSureCancelDialog shows or
 * dismisses the dialog, and isCanCancel sets whether it can be cancelled. initDialog builds the
 * callbacks and the dialog after super.onCreate. onDestroy unregisters both callbacks and
 * dismisses the dialog before the superclass runs.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.lorvito.library.view.dialog.SureCancelDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class BaseDialogActivity<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
        extends BaseLoadingDialogActivity<VM, B> {

    public SureCancelDialog sureCancelDialog;


    public Observable.OnPropertyChangedCallback showDialogCallback;

    public Observable.OnPropertyChangedCallback cancelableCallback;


    @Override
    public void initDialog() {
        super.initDialog();
        // With no view model nothing is built, and onDestroy then finds every field null.
        if (viewModel == null) {
            return;
        }
        if (showDialogCallback == null) {
            showDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // A false value also arrives from the dismiss listener after a user dismissal,
                    // and it is routed into the dismiss branch.
                    if (viewModel.isShowSureCancelDialog.get()) {
                        if (sureCancelDialog != null && !sureCancelDialog.isShowing()) {
                            sureCancelDialog.show();
                        }
                    } else {
                        if (sureCancelDialog != null){
                            sureCancelDialog.dismiss();
                        }
                    }
                }
            };
        }
        if (cancelableCallback == null) {
            cancelableCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sureCancelDialog != null) {
                        // isCanCancel is copied only when it changes; nothing here applies its
                        // starting value when the dialog is built.
                        sureCancelDialog.setCancelable(viewModel.isCanCancel.get());
                        sureCancelDialog.setCanceledOnTouchOutside(viewModel.isCanCancel.get());
                    }
                }
            };
        }

        // Callbacks are registered only when the dialog is created, so calling initDialog again
        // adds no second dialog or registration.
        if (sureCancelDialog == null) {
            sureCancelDialog = new SureCancelDialog(this);
            sureCancelDialog.viewModel = (BgLoadingSureCancelDialogViewModel) viewModel;
            sureCancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Keeps the flag in step when the user dismisses the dialog by back or an
                    // outside touch, so a later set(true) notifies again and reopens it.
                    viewModel.isShowSureCancelDialog.set(false);
                }
            });
            viewModel.isShowSureCancelDialog.addOnPropertyChangedCallback(showDialogCallback);
            viewModel.isCanCancel.addOnPropertyChangedCallback(cancelableCallback);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public void onDestroy() {
        if (showDialogCallback != null) {
            viewModel.isShowSureCancelDialog.removeOnPropertyChangedCallback(showDialogCallback);
        }
        if (cancelableCallback != null) {
            viewModel.isCanCancel.removeOnPropertyChangedCallback(cancelableCallback);
        }
        // Dismissing before super.onDestroy keeps a showing dialog's window from outliving the
        // activity.
        if (sureCancelDialog != null) {
            if (sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = null;
        }
        super.onDestroy();
    }

}
