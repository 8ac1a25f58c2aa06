/*
 * Gives BaseFragment a loading dialog whose visibility and cancelability follow the view model's
 * isShowLoadingDialog and isLoadingDialogCanCancel observables. onCreateView lets the parent build
 * the view, then initDialog creates two property callbacks and the dialog once, registering the
 * callbacks in the same step that creates the dialog. Subclasses extend initDialog, and an
 * override that skips super leaves no loading dialog. onDestroyView unregisters the callbacks,
 * dismisses and drops the dialog, then hands off to BaseFragment.
 */
package com.lorvito.library.view;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.view.dialog.LoadingDialog;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

public abstract class BaseLoadingDialogFragment<VM extends LoadingDialogViewModel,
    B extends ViewDataBinding>
    extends BaseFragment<VM, B> {

    protected LoadingDialog mLoadingDialog;
    private Observable.OnPropertyChangedCallback mShowLoadingDialogCallback;
    private Observable.OnPropertyChangedCallback mLoadingDialogCanCancelCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the parent's onCreateView; if mViewModel is still null at this point,
        // initDialog sets up nothing.
        initDialog();
        return view;
    }

    protected void initDialog() {
        if (mViewModel == null) {
            return;
        }

        if (null == mShowLoadingDialogCallback) {
            mShowLoadingDialogCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Shows only when not already showing, so setting true twice opens a single
                    // dialog; false dismisses whatever is open.
                    if (mViewModel.isShowLoadingDialog.get()) {
                        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                            mLoadingDialog.show();
                        }
                    } else {
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                    }
                }
            };
        }
        if (null == mLoadingDialogCanCancelCallback) {
            mLoadingDialogCanCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.setCancelable(mViewModel.isLoadingDialogCanCancel.get());
                        mLoadingDialog.setCanceledOnTouchOutside(mViewModel.isLoadingDialogCanCancel.get());
                    }
                }
            };
        }

        // Because registration sits inside this check, callbacks are added once per dialog; after
        // onDestroyView drops the dialog, the next view creation builds a new one and registers
        // the kept callbacks again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setViewModel(mViewModel);
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Syncs the flag back to false when the dialog is closed by back press or
                    // outside touch, if a view model is present.
                    if (null != mViewModel) {
                        mViewModel.isShowLoadingDialog.set(false);
                    }
                }
            });

            mViewModel.isShowLoadingDialog.addOnPropertyChangedCallback(mShowLoadingDialogCallback);
            mViewModel.isLoadingDialogCanCancel.addOnPropertyChangedCallback(mLoadingDialogCanCancelCallback);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != mShowLoadingDialogCallback) {
            mViewModel.isShowLoadingDialog.removeOnPropertyChangedCallback(mShowLoadingDialogCallback);
        }
        if (null != mLoadingDialogCanCancelCallback) {
            mViewModel.isLoadingDialogCanCancel.removeOnPropertyChangedCallback(mLoadingDialogCanCancelCallback);
        }
        // Dismissing before dropping the reference keeps no dialog window open past the fragment's
        // view.
        if (null != mLoadingDialog) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        super.onDestroyView();
    }
}
