/*
 * Restores call logs from the backup record chosen in the history view model, wrapped as an
 * AspectJ AroundClosure. When no record is selected, run does nothing. Otherwise it shows a
 * restoring dialog and looks for a file whose length equals the record size, first in the call
 * logs backup folder and then in the download folder. If the download copy is missing or has the
 * wrong length, a download of the record starts and run returns. A matching file's path goes to
 * restoreFromFile.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import java.io.File;

import app.backup.BackupPaths;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Desc 从备份文件恢复通话记录
 */
public class CallLogsRestoreTask extends AroundClosure {

    public CallLogsRestoreTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final CallLogsBackupHistoryViewModel viewModel = (CallLogsBackupHistoryViewModel) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];

        if (viewModel.selectedRecord == null) {
            return null;
        }

        viewModel.showLoadingDialog(R.string.home_backup_restoring);

        String filePath;
        // The file name comes from the selected record, so both folders are searched under the
        // same name.
        File backupFile = new File(BackupPaths.getCallLogsBackupPath(viewModel.getAppContext()),
                viewModel.selectedRecord.getName());
        // The length must match exactly. For example, a 2048-byte record with a 1024-byte local
        // file is not used, and the download folder is checked next.
        if (backupFile.exists() && backupFile.length() == viewModel.selectedRecord.getSize()) {
            filePath = backupFile.getPath();
        } else {
            String bakDir = Util.getFloder(viewModel.getAppContext());
            File fileBak = new File(bakDir, viewModel.selectedRecord.getName());

            if (!fileBak.exists()) {
                // 未下载完成
                UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(),
                        viewModel.selectedRecord.getName(), "0",
                        viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);
                return null;
            } else if (fileBak.length() != viewModel.selectedRecord.getSize()) {
                // 下载的文件长度不正确
                fileBak.delete();
                // The mismatched copy has just been deleted, and the same download as above starts
                // again.
                UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(),
                        viewModel.selectedRecord.getName(), "0",
                        viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);
                return null;
            }
            filePath = fileBak.getPath();
        }

        viewModel.restoreFromFile(filePath);
        return null;
    }
}
