/*
 * Handles a successful call log upload as an RxJava Consumer of the result list. It stores the
 * view model's successCount in shared preferences under call_logs_auto_backup_count with the
 * USER_ID_AND_MAC key type. It then branches on the view model's status. A waiting backup moves to
 * uploading and gets a confirm dialog; any other status closes the loading dialog, shows a
 * completed toast and refreshes call log info. When the app is not in the foreground, it also
 * posts a backup notification.
 */
package app.home.handlers;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import java.util.List;

import app.cache.CacheManager;

import io.reactivex.functions.Consumer;

/**
 * @Desc 上传通话记录成功
 */

public class CallLogsBackupSuccessCallback implements Consumer<List> {

    public final CallLogsBackupViewModel viewModel;

    public CallLogsBackupSuccessCallback(CallLogsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List callLogsBeans) throws Exception {

        //备份成功，更新手机备份的数量
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "call_logs_auto_backup_count",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC, viewModel.successCount.get());

        // In the waiting case, the status becomes uploading and progress takes successCount. A
        // dialog that can't be cancelled then shows the cloud-success message with a single sure
        // button and callbackId 1.
        if (viewModel.statusObservable.get() == ((BasePhoneBackupViewModel) viewModel).statusWaiting) {
            viewModel.statusObservable.set(viewModel.statusUploading);
            viewModel.progressValue.set(viewModel.successCount.get());
            BgLoadingSureCancelDialogViewModel dialogViewModel = viewModel;
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.msgStartDrawable = CallLogsBackupViewModel.getBackupContext(viewModel).getResources()
                    .getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            dialogParams.msgTxt = viewModel.getString(R.string.home_call_logs_backup_cloud_success);
            dialogParams.sureTxt = viewModel.getString(R.string.sure);
            dialogParams.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
            dialogParams.canCancel = false;
            dialogParams.callbackId = 1;
            dialogViewModel.showDialog(dialogParams);
        } else {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(R.string.home_backup_completed);
            CallLogsBackupViewModel.refreshCallLogsInfo(viewModel);
        }

        // This check runs after either branch, so the notification can be posted whatever the
        // status was.
        if (!BaseApplication.instance.inForeground) {
            CallLogsBackupViewModel.showBackupNotification(viewModel);
        }
    }
}
