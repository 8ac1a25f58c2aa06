/*
 * Backs up two seeded calls from the call-log screen and checks the uploaded file and the server
 * record for them. It then empties the phone and deletes the local copy of the file, switches the
 * screen to restore and checks that the same calls come back. Rows are compared by number,
 * duration and type only, listed in date order.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.CallLog;

import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.backup.BackupPaths;
import host.HostApplication;

/** Job H5: the phone's call log goes to the device as a .calllogs file with a record, and comes back into an emptied phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CallLogsBackupTest {

    /**
     * The date is left out of the compared columns; rows still uses it to order the list.
     */
    private static final String[] COLUMNS = {CallLog.Calls.NUMBER, CallLog.Calls.DURATION, CallLog.Calls.TYPE};

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void backUpCallLogsThenRestoreThemIntoAnEmptiedPhone() throws Exception {
        BackupTestSupport.addRow(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "13900000001",
                CallLog.Calls.DATE, 1700000000000L, CallLog.Calls.DURATION, 65, CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        BackupTestSupport.addRow(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "10086",
                CallLog.Calls.DATE, 1700000500000L, CallLog.Calls.DURATION, 0, CallLog.Calls.TYPE, CallLog.Calls.MISSED_TYPE);
        // Taken before any backup, so the restored rows are compared with what the phone first
        // held.
        List<String> before = BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS);
        CallLogsBackupActivity screen = Robolectric.buildActivity(CallLogsBackupActivity.class).setup().get();
        CallLogsBackupViewModel vm = (CallLogsBackupViewModel) screen.viewModel;
        waitFor("no backup yet", () -> vm.statusObservable.get() == vm.statusIdle);
        // Once loaded, uploadedCount equals the two seeded calls.
        assertEquals(2, vm.uploadedCount.get());

        vm.onStartBackupClick(screen.binding.getRoot());
        // The wait ends at statusUploading, and the test expects the file to be on the device by
        // then.
        waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
        String file = BackupTestSupport.deviceFile(".calllogs_backup/" + vm.backupFileName);
        assertTrue(file, file.contains("13900000001") && file.contains("10086"));
        String records = BackupTestSupport.records("call");
        // The record must name this very file and carry "numbers":2, matching the two seeded
        // calls.
        assertTrue(records, records.contains(vm.backupFileName) && records.contains("\"numbers\":2"));
        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
        waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);

        // Empties the call log so the restored rows can be counted from zero.
        BackupTestSupport.clear(CallLog.Calls.CONTENT_URI);
        new File(BackupPaths.getCallLogsBackupPath(screen), vm.backupFileName).delete(); // restore downloads it again
        // backupToggle is set to true before switchBackupDirection, which here starts the restore.
        vm.backupToggle.set(true);
        vm.switchBackupDirection();
        // The wait stops at exactly two rows; the next line checks their content and order.
        waitFor("restored", () -> BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS).size() == 2);
        assertEquals(before, BackupTestSupport.rows(CallLog.Calls.CONTENT_URI, COLUMNS));
    }
}
