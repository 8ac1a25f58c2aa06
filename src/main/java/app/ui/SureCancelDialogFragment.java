/*
 * Adds a sure/cancel dialog on top of the loading dialog, driven by the view model's
 * isShowSureCancelDialog and isCanCancel flags. The overridden initLoadingDialog first builds the
 * loading dialog, then creates the two callbacks and the dialog only where they are missing.
 * onDestroyView removes and clears both callbacks and drops the dialog before the loading and base
 * cleanup runs.
 */
package app.ui;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.library.view.dialog.SureCancelDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class SureCancelDialogFragment<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
        extends LoadingDialogFragment<VM, B> {

    public SureCancelDialog sureCancelDialog;
    public Observable.OnPropertyChangedCallback sureCancelCallback;
    public Observable.OnPropertyChangedCallback cancelableCallback;

    /**
     * Runs twice on view creation: once through LoadingDialogFragment.onCreateView and again from
     * this onCreateView. The null checks make the second pass add nothing.
     */
    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        // Without a view model neither dialog is built.
        if (null == viewModel) {
            return;
        }

        if (null == sureCancelCallback) {
            sureCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // A dialog that is already showing is not shown again; a true flag before the
                    // dialog exists is ignored.
                    if (viewModel.isShowSureCancelDialog.get()) {
                        if (null != sureCancelDialog) {
                            if (!sureCancelDialog.isShowing()) {
                                sureCancelDialog.show();
                            }
                        }
                    } else {
                        if (null != sureCancelDialog) {
                            sureCancelDialog.dismiss();
                        }
                    }
                }
            };
        }

        if (null == cancelableCallback) {
            cancelableCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Applies only on changes after registration; the flag sets both cancel on
                    // back and cancel on outside touch.
                    if (null != sureCancelDialog) {
                        sureCancelDialog.setCancelable(viewModel.isCanCancel.get());
                        sureCancelDialog.setCanceledOnTouchOutside(viewModel.isCanCancel.get());
                    }
                }
            };
        }

        if (null == sureCancelDialog) {
            // Built with the current host activity, so the fragment must be attached.
            sureCancelDialog = new SureCancelDialog(getActivity());
            sureCancelDialog.viewModel = viewModel;
            sureCancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The dialog exists only after the null check above, so viewModel is set when
                    // this runs.
                    viewModel.isShowSureCancelDialog.set(false);
                }
            });

            // onDestroyView clears the callback fields, so a later view registers new callback
            // objects.
            viewModel.isShowSureCancelDialog.addOnPropertyChangedCallback(sureCancelCallback);
            viewModel.isCanCancel.addOnPropertyChangedCallback(cancelableCallback);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is ignored; binding.getRoot() below is the same view the base class
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);
        initLoadingDialog();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, which then removes the loading-dialog callbacks and
        // the base callbacks.
        if (null != sureCancelCallback) {
            viewModel.isShowSureCancelDialog.removeOnPropertyChangedCallback(sureCancelCallback);
            sureCancelCallback = null;
        }

        if (null != cancelableCallback) {
            viewModel.isCanCancel.removeOnPropertyChangedCallback(cancelableCallback);
            cancelableCallback = null;
        }

        if (null != sureCancelDialog) {
            if (sureCancelDialog.isShowing()) {
                // The dismiss listener then sets isShowSureCancelDialog to false; the callbacks
                // are already removed, so this does not call back into this fragment.
                sureCancelDialog.dismiss();
            }
            // Dropped so the next view builds a dialog for its own activity.
            sureCancelDialog = null;
        }

        super.onDestroyView();
    }
}
