/*
 * Around-closure for opening a call-log backup record: it finds a usable local copy and hands its
 * path to the view model, or starts a download. A file in the call-logs backup folder is used when
 * its length equals the record size. Otherwise a same-named file in the download folder is
 * checked. A missing or wrong-sized one (deleted first) leads to a new download task and an early
 * return without caching.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import app.backup.BackupPaths;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallLogsDownloadAction extends AroundClosure {
    public CallLogsDownloadAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        CallLogsHistoryDetailViewModel viewModel = (CallLogsHistoryDetailViewModel)state[0];
        JoinPoint point = (JoinPoint)state[1];
        // With no record, nothing is shown, checked or fetched.
        if (viewModel.record != null) {
            viewModel.showLoading();
            File backupFile = new File(BackupPaths.getCallLogsBackupPath(viewModel.getAppContext()), viewModel.record.getName());
            File file = null;
            // Size is the only check: a record of 2048 bytes accepts a backup file of exactly 2048
            // bytes and rejects one of 2047.
            if (backupFile.exists() && backupFile.length() == viewModel.record.getSize()) {
                file = backupFile;
            } else {
                String floder = Util.getFloder(viewModel.getAppContext());
                file = new File(floder, viewModel.record.getName());
                if (!file.exists()) {
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.record.getPath(), viewModel.record.getName(), "0", viewModel.record.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);

                    return null;
                } else if (file.length() != viewModel.record.getSize()) {
                    file.delete();
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.record.getPath(), viewModel.record.getName(), "0", viewModel.record.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);
                    return null;
                }
            }

            viewModel.cacheLocalFile(file.getPath());
        }
        return null;
    }
}
