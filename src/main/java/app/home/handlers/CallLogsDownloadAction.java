package app.home.handlers;

import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import app.backup.BackupPaths;

import app.aop.a_2;

import java.io.File;

public class CallLogsDownloadAction extends a_2 {
    public CallLogsDownloadAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        CallLogsHistoryDetailViewModel viewModel = (CallLogsHistoryDetailViewModel)state[0];
        // This state holds no view, so the join point sits at index 1.
        ca.a_2 point = (ca.a_2)state[1];
        // Without a call log nothing happens, not even the loading indicator.
        if (viewModel.callLog != null) {
            viewModel.showLoading();
            File backupFile = new File(BackupPaths.getCallLogsBackupPath(viewModel.getAppContext()), viewModel.callLog.getName());
            File file = null;
            // The local backup file is reused only when its length matches the expected size.
            if (backupFile.exists() && backupFile.length() == viewModel.callLog.getSize()) {
                file = backupFile;
            } else {
                String floder = Util.getFloder(viewModel.getAppContext());
                file = new File(floder, viewModel.callLog.getName());
                // A missing or wrong-sized download file starts a new download and returns without
                // caching; a wrong-sized file is deleted first.
                if (!file.exists()) {
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.callLog.getPath(), viewModel.callLog.getName(), "0", viewModel.callLog.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);

                    return null;
                } else if (file.length() != viewModel.callLog.getSize()) {
                    file.delete();
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.callLog.getPath(), viewModel.callLog.getName(), "0", viewModel.callLog.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);
                    return null;
                }
            }

            // Reached only with a file whose length equals the call log's size.
            viewModel.cacheLocalFile(file.getPath());
        }
        return null;
    }
}
