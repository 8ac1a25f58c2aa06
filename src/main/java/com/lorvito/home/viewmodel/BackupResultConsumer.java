/*
 * Takes the file list from WeChatBackupViewModel's storage scan and closes the loading dialog; for
 * a non-empty list it shows a notice, sums the file sizes and starts the backup upload through
 * startBackup.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import java.util.List;

public class BackupResultConsumer implements Consumer {

    public final WeChatBackupViewModel viewModel;

    public BackupResultConsumer(WeChatBackupViewModel wcbVM) {
        this.viewModel = wcbVM;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The scan emits a List of WeChatFileChildBean, so this raw cast and the typed loop below
        // rely on that.
        List fileChildBeans = (List) o;
        viewModel.dismissLoadingDialog();
        if (!fileChildBeans.isEmpty()) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = viewModel.getString(R.string.sweet_tips);
            params.msgTxt = viewModel.getString(R.string.home_wechat_files_backup_auto_backup_hint);
            params.sureTxt = viewModel.getString(R.string.home_wechat_files_backup_to_transfer_list);
            params.cancelTxt = viewModel.getString(R.string.home_cloud_sync_know);
            params.canCancel = false;
            // Id 3 makes the view model's onSureHandler open the transfer list when the user
            // confirms.
            params.callbackId = 3;
            viewModel.showDialog(params);

            // Total bytes for a new queue, e.g. files of 100, 200 and 300 bytes give 600.
            long size = 0;
            for (WeChatFileChildBean bean : (List<WeChatFileChildBean>) fileChildBeans) {
                size += bean.getSize();
            }

            WeChatBackupViewModel.startBackup(viewModel, fileChildBeans, viewModel.getString(R.string.fileshare_file_auto_backup_wechat), size);
        }
    }
}
