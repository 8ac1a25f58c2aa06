/*
 * Adds a sure/cancel dialog on top of the loading dialog of BaseLoadingDialogFragment, driven by
 * the view model's isShowSureCancelDialog and isCanCancel observables. The overridden initDialog
 * calls super first so the loading dialog is set up too, then lazily builds two property callbacks
 * and the dialog, registering the callbacks only when it creates the dialog. onDestroyView undoes
 * this in reverse: unregister, dismiss and drop the dialog, then let the parent clean up its own
 * dialog.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.view.dialog.SureCancelDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class BaseDialogFragment<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
    extends BaseLoadingDialogFragment<VM, B> {

    protected SureCancelDialog mSureCancelDialog;
    private Observable.OnPropertyChangedCallback mShowSureCancelDialogCallback;
    private Observable.OnPropertyChangedCallback mCanCancelCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent's onCreateView already calls initDialog, which dispatches to this override,
        // so the second call below finds both dialogs built and changes nothing.
        super.onCreateView(inflater, container, savedInstanceState);
        initDialog();
        return mBinding.getRoot();
    }

    @Override
    protected void initDialog() {
        super.initDialog();
        if (mViewModel == null) {
            return;
        }

        if (null == mShowSureCancelDialogCallback) {
            mShowSureCancelDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Reads the current flag rather than the callback arguments, and shows only
                    // when not already showing, so repeated true values don't reopen it.
                    if (mViewModel.isShowSureCancelDialog.get()) {
                        if (mSureCancelDialog != null && !mSureCancelDialog.isShowing()) {
                            mSureCancelDialog.show();
                        }
                    } else {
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
                public void onPropertyChanged(Observable observable, int i) {
                    if (mSureCancelDialog != null) {
                        // The same flag controls both back-press cancelling and cancelling by
                        // touching outside.
                        mSureCancelDialog.setCancelable(mViewModel.isCanCancel.get());
                        mSureCancelDialog.setCanceledOnTouchOutside(mViewModel.isCanCancel.get());
                    }
                }
            };
        }

        if (mSureCancelDialog == null) {
            mSureCancelDialog = new SureCancelDialog(getActivity());
            mSureCancelDialog.setViewModel(mViewModel);
            mSureCancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Keeps the flag in step when the user closes the dialog, so a later true
                    // value shows it again.
                    mViewModel.isShowSureCancelDialog.set(false);
                }
            });
            mViewModel.isShowSureCancelDialog.addOnPropertyChangedCallback(mShowSureCancelDialogCallback);
            mViewModel.isCanCancel.addOnPropertyChangedCallback(mCanCancelCallback);
        }
    }

    @Override
    public void onDestroyView() {
        // The callbacks are only created after initDialog saw a non-null view model, so a non-null
        // callback means mViewModel was there to register with.
        if (mShowSureCancelDialogCallback != null) {
            mViewModel.isShowSureCancelDialog.removeOnPropertyChangedCallback(mShowSureCancelDialogCallback);
        }
        if (mCanCancelCallback != null) {
            mViewModel.isCanCancel.removeOnPropertyChangedCallback(mCanCancelCallback);
        }
        if (null != mSureCancelDialog) {
            if (mSureCancelDialog.isShowing()) {
                mSureCancelDialog.dismiss();
            }
            mSureCancelDialog = null;
        }
        super.onDestroyView();
    }
}
