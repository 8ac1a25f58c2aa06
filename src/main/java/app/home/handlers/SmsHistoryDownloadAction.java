/*
 * A closure for opening an SMS backup record. It parses a complete local copy or, when there is
 * none, starts a download. Its state holds only the view model and the join point.
 */
package app.home.handlers;

import app.backup.BackupPaths;

import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.download.DownloadType;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SmsHistoryDownloadAction extends AroundClosure {
    public SmsHistoryDownloadAction(Object[] objs) { super(objs); }
    /**
     * A file in the SMS backup directory counts only when its length equals the record size;
     * otherwise the download folder's copy is checked. A missing copy starts a BACKUP_SMS
     * download. A copy of the wrong size, such as 800 bytes for a 1000-byte record, is deleted and
     * downloaded again. Both download paths skip parseData. A null record does nothing.
     */
    @Override
    public Object run(Object[] ps) { SmsHistoryDetailViewModel vm = (SmsHistoryDetailViewModel)this.state[0]; JoinPoint joinPoint = (JoinPoint)this.state[1]; if (vm.phoneBackupRecord != null) { vm.showLoading(); File file = new File(BackupPaths.getSmsBackupPath(vm.getAppContext()), vm.phoneBackupRecord.getName()); String path; if (!file.exists() || file.length() != vm.phoneBackupRecord.getSize()) { File downloadedFile = new File(Util.getFloder(vm.getAppContext()), vm.phoneBackupRecord.getName()); if (!downloadedFile.exists()) { UpDownloadManager.getInstance().createAndStartDownloadTask(vm.phoneBackupRecord.getPath(), vm.phoneBackupRecord.getName(), "0", vm.phoneBackupRecord.getSize(), false, 999, DownloadType.BACKUP_SMS); return null; } if (downloadedFile.length() != vm.phoneBackupRecord.getSize()) { downloadedFile.delete(); UpDownloadManager.getInstance().createAndStartDownloadTask(vm.phoneBackupRecord.getPath(), vm.phoneBackupRecord.getName(), "0", vm.phoneBackupRecord.getSize(), false, 999, DownloadType.BACKUP_SMS); return null; } path = downloadedFile.getPath(); } else { path = file.getPath(); } vm.parseData(path); } return null; }
}
