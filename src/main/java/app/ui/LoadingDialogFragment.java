/*
 * Adds a loading dialog to BaseFragment that follows the view model's isShowLoadingDialog and
 * isLoadingDialogCanCancel flags. onCreateView builds the dialog once the base binding exists. Two
 * property callbacks then show or dismiss the dialog, or change its cancelability, when the flags
 * change, and dismissing the dialog writes false back to isShowLoadingDialog. onDestroyView
 * removes the callbacks and dismisses and drops the dialog before the base cleanup.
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

import com.lorvito.library.view.dialog.LoadingDialog;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

public abstract class LoadingDialogFragment<VM extends LoadingDialogViewModel,
        B extends ViewDataBinding> extends BaseFragment<VM, B> {
    public LoadingDialog loadingDialog;
    public Observable.OnPropertyChangedCallback loadingShowCallback;
    public Observable.OnPropertyChangedCallback loadingCancelCallback;

    /**
     * Each part is created only when null, so repeated calls add nothing, and the callbacks are
     * registered only together with a newly built dialog.
     */
    public void initLoadingDialog() {
        if (null == viewModel) {
            return;
        }

        if (null == loadingShowCallback) {
            loadingShowCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // A dialog that is already showing is not shown again; a true flag with no
                    // dialog does nothing.
                    if (viewModel.isShowLoadingDialog.get()) {
                        if (null != loadingDialog) {
                            if (!loadingDialog.isShowing()) {

                                loadingDialog.show();
                            }
                        }
                    } else {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            };
        }

        if (null == loadingCancelCallback) {
            loadingCancelCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Runs only on changes after registration; the same flag value sets both
                    // cancel on back and cancel on outside touch.
                    if (null != loadingDialog) {
                        loadingDialog.setCancelable(viewModel.isLoadingDialogCanCancel.get());
                        loadingDialog.setCanceledOnTouchOutside(viewModel.isLoadingDialogCanCancel.get());
                    }
                }
            };
        }

        if (null == loadingDialog) {
            // Uses the current host activity, so this must run while the fragment is attached.
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.viewModel = viewModel;
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (viewModel != null){
                        // Keeps the flag false after any dismiss, including back or an outside
                        // touch. When the flag is already false, set causes no new change event.
                        viewModel.isShowLoadingDialog.set(false);
                    }
                }
            });

            // After onDestroyView drops the dialog, the next call adds the same callback objects
            // again, because their fields are never cleared here.
            viewModel.isShowLoadingDialog.addOnPropertyChangedCallback(loadingShowCallback);
            viewModel.isLoadingDialogCanCancel.addOnPropertyChangedCallback(loadingCancelCallback);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super, so viewModel and binding are already set.
        initLoadingDialog();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The callback fields stay set, so a later view reuses these objects.
        if (null != loadingShowCallback) {
            viewModel.isShowLoadingDialog.removeOnPropertyChangedCallback(loadingShowCallback);
        }

        if (null != loadingCancelCallback) {
            viewModel.isLoadingDialogCanCancel.removeOnPropertyChangedCallback(loadingCancelCallback);
        }

        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropped so the next initLoadingDialog builds a dialog for the current activity and
            // registers the callbacks again.
            loadingDialog = null;
        }

        super.onDestroyView();
    }
}
