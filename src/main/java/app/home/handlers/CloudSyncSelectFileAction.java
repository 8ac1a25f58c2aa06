/*
 * AspectJ around-closure for the confirm button on the cloud-sync file picker: run validates the
 * selection count and, in foldersOnly mode, the remaining cloud space, then collects the ids of
 * selected items and starts one upload call. Each failed check shows a toast or dialog and returns
 * null without any request.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncSelectFileViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.ArrayList;

/**
 * 选择文件页面-确定
 * state: 视图模型、点击的 View、连接点
 */
public class CloudSyncSelectFileAction extends AroundClosure {
    public CloudSyncSelectFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloudSyncSelectFileViewModel cloudSyncSelectFileViewModel = (CloudSyncSelectFileViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // 选中数临界条件判断
        int i = cloudSyncSelectFileViewModel.selectedCount.get();
        // Zero means no problem found; Android resource ids are never zero, so any tip set below
        // triggers the toast.
        int textTipId = 0;

        // E.g. a count of 2 in foldersOnly mode gives the single-file tip; a count of 2 otherwise
        // passes.
        if (i <= 0) {
            textTipId = R.string.please_select_file_tips;
        } else if (cloudSyncSelectFileViewModel.foldersOnly.get() && i > 1) {
            textTipId = R.string.please_select_single_file;
        }

        if (textTipId != 0) {
            cloudSyncSelectFileViewModel.showToast(textTipId);
            return null;
        } else if (cloudSyncSelectFileViewModel.foldersOnly.get()
                && cloudSyncSelectFileViewModel.cloudSync.get().getUsedSizeLong() * 1024L * 1024L
                + cloudSyncSelectFileViewModel.selectedBytes >=
                cloudSyncSelectFileViewModel.cloudSync.get().getDiskSizeLong() * 1024L * 1024L) {
            // Reached only in foldersOnly mode when used size plus selectedBytes reaches the disk
            // size, both sizes being scaled by 1024 × 1024; e.g. used 100 and disk 200 give
            // 104857600 and 209715200, so a selection of 104857600 bytes or more opens this
            // dialog. cloudSync must be non-null here.
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.msgTxt = cloudSyncSelectFileViewModel.getString(R.string.home_cloud_sync_space_full);
            params.sureTxt = cloudSyncSelectFileViewModel.getString(R.string.sure);
            params.mode = 1;
            cloudSyncSelectFileViewModel.showDialog(params);
            return null;
        }

        // 整理数据
        ArrayList<String> fileIds = new ArrayList<>();

        for (FilesResource item : cloudSyncSelectFileViewModel.items) {
            // Selected items with an empty id are skipped, so fileIds can be empty even when
            // selectedCount was positive.
            if (TextUtils.isEmpty(item.getFileId()) || !item.isSelected()) {
                continue;
            }
            fileIds.add(item.getFileId());
        }

        if (fileIds.isEmpty())
            return null;

        // 文件传输
        cloudSyncSelectFileViewModel.showLoadingDialog();

        // resultMode 1 with foldersOnly calls uploadFileToCloudSync, anything else
        // uploadFilesToCloudSync; both take the same id list and share the destroy binding and
        // consumers.
        if (cloudSyncSelectFileViewModel.resultMode.get() == 1 && cloudSyncSelectFileViewModel.foldersOnly.get()) {
            cloudSyncSelectFileViewModel.homeApiService.uploadFileToCloudSync(cloudSyncSelectFileViewModel.cloudSync.get().getType(), fileIds)
                    .compose(cloudSyncSelectFileViewModel.bindUntilEventDestroy())
                    .subscribe(
                            new CloudSyncSelectFileViewModel.TransferListConsumer(cloudSyncSelectFileViewModel),
                            new CloudSyncSelectFileViewModel.CapacityErrorConsumer(cloudSyncSelectFileViewModel)
                    );
        } else {
            cloudSyncSelectFileViewModel.homeApiService.uploadFilesToCloudSync(cloudSyncSelectFileViewModel.cloudSync.get().getType(), fileIds)
                    .compose(cloudSyncSelectFileViewModel.bindUntilEventDestroy())
                    .subscribe(
                            new CloudSyncSelectFileViewModel.TransferListConsumer(cloudSyncSelectFileViewModel),
                            new CloudSyncSelectFileViewModel.CapacityErrorConsumer(cloudSyncSelectFileViewModel)
                    );
        }

        return null;
    }
}
