/*
 * Restores SMS from the backup record picked in the SMS history view model, wrapped as an AspectJ
 * AroundClosure. When no record is selected, run does nothing. Otherwise it shows a restoring
 * dialog and needs a file whose length matches the record size, taken from the SMS backup folder
 * first and the download folder second. If the download copy is missing or has the wrong length, a
 * download starts and run returns. A matching file's path goes to restoreFromFile.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsBackupHistoryViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import java.io.File;

import app.backup.BackupPaths;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Desc 从备份文件恢复短信
 */
public class SmsRestoreTask extends AroundClosure {

    public SmsRestoreTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final SmsBackupHistoryViewModel viewModel = (SmsBackupHistoryViewModel) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];

        if (viewModel.selectedRecord == null) {
            return null;
        }

        viewModel.showLoadingDialog(R.string.home_backup_restoring);

        String filePath;
        File backupFile = new File(BackupPaths.getSmsBackupPath(viewModel.getAppContext()),
                viewModel.selectedRecord.getName());
        // The length must match exactly. For example, a 5000-byte record with a 4999-byte local
        // copy is not used, and the download folder is checked next.
        if (backupFile.exists() && backupFile.length() == viewModel.selectedRecord.getSize()) {
            filePath = backupFile.getPath();
        } else {
            String bakDir = Util.getFloder(viewModel.getAppContext());
            // The file is looked up in the download folder under the record's own name.
            File fileBak = new File(bakDir, viewModel.selectedRecord.getName());

            if (!fileBak.exists()) {
                // 未下载完成
                UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(),
                        viewModel.selectedRecord.getName(), "0",
                        viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_SMS);
                return null;
            } else if (fileBak.length() != viewModel.selectedRecord.getSize()) {
                // 下载的文件长度不正确
                fileBak.delete();
                // The mismatched copy has just been deleted, and the same download as above starts
                // again.
                UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(),
                        viewModel.selectedRecord.getName(), "0",
                        viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_SMS);
                return null;
            }
            filePath = fileBak.getPath();
        }

        viewModel.restoreFromFile(filePath);
        return null;
    }
}
