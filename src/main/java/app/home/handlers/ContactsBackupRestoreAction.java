/*
 * Runs the restore step for the chosen contacts backup. It looks for a local copy whose length
 * equals the record's size, first in the backup folder and then in the download folder, and
 * restores from the first one it finds. When the download folder has no such copy, it starts a
 * download task for the record and returns without calling restoreFromFile.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import app.backup.BackupPaths;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Restores contacts from the selected backup record and does nothing when none is selected. state
 * holds only the view model and a JoinPoint.
 */
public class ContactsBackupRestoreAction extends AroundClosure {

    public ContactsBackupRestoreAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ContactsBackupHistoryViewModel viewModel = (ContactsBackupHistoryViewModel) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        if (viewModel.selectedRecord != null) {
            viewModel.showLoadingDialog(R.string.home_backup_restoring);
            File dstFile = new File(BackupPaths.getContactsBackupPath(viewModel.getAppContext()), viewModel.selectedRecord.getName());
            String path;
            // A matching size is the only completeness check here, so a file with the right name
            // but a different length in the backup folder is passed over.
            if (dstFile.exists() && dstFile.length() == viewModel.selectedRecord.getSize()) {
                path = dstFile.getPath();
            } else {
                // Fall back to the download folder; download the backup if it is missing or incomplete
                String floder = Util.getFloder(viewModel.getAppContext());
                dstFile = new File(floder, viewModel.selectedRecord.getName());
                if (!dstFile.exists()) {
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(), viewModel.selectedRecord.getName(), "0", viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_CONTACTS);
                    return null;
                } else if (dstFile.length() != viewModel.selectedRecord.getSize()) {
                    dstFile.delete();
                    UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.selectedRecord.getPath(), viewModel.selectedRecord.getName(), "0", viewModel.selectedRecord.getSize(), false, 999, DownloadType.BACKUP_CONTACTS);
                    return null;
                } else {
                    path = dstFile.getPath();
                }
            }
            // Reached only when path points to a copy whose length equals the record's size, from
            // either folder.
            viewModel.restoreFromFile(path);
        }
        return null;
    }
}
