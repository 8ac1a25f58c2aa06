/*
 * Handles a successful SMS backup response. It first stores the success count in shared
 * preferences under a key scoped to user id and MAC, then branches on the status. From waiting, it
 * moves to uploading and shows a non-cancellable confirmation dialog; otherwise it closes the
 * loading dialog, toasts completion and prompts for SMS read permission. While the app is in the
 * background it also calls notifyBackupSuccess.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.SmsBackupViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cache.CacheManager;

/**
 * SMS backup success callback observer.
 */
public class SmsBackupSuccessObserver implements Consumer {
    private final SmsBackupViewModel viewModel;

    public SmsBackupSuccessObserver(SmsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object resultObj) throws Exception {
        // Saved before the status check, so the count is persisted in both branches.
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "sms_auto_backup_count", Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC, viewModel.successCount.get());
        if (viewModel.statusObservable.get() == ((BasePhoneBackupViewModel) viewModel).statusWaiting) {
            viewModel.statusObservable.set(viewModel.statusUploading);
            viewModel.progressValue.set(viewModel.successCount.get());
            // The view model is cast to the dialog view model type to reach showDialog; if it is
            // not one, this throws ClassCastException.
            BgLoadingSureCancelDialogViewModel dialog = (BgLoadingSureCancelDialogViewModel) viewModel;
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            // Shows a tips icon before the message; the callbackId comes from the view model's
            // dialogRetry.
            params.msgStartDrawable = viewModel.getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            params.msgTxt = viewModel.getString(R.string.home_sms_backup_cloud_success);
            params.sureTxt = viewModel.getString(R.string.sure);
            params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
            params.canCancel = false;
            params.callbackId = viewModel.dialogRetry;
            dialog.showDialog(params);
        } else {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(R.string.home_backup_completed);
            viewModel.promptReadSmsPermission();
        }
        // Runs after either branch, but only while the app is not in the foreground.
        if (!BaseApplication.instance.inForeground) {
            SmsBackupViewModel.notifyBackupSuccess(viewModel);
        }
    }
}
