/*
 * Checks end to end that turning on automatic backup makes BackupManager upload an SMS backup and
 * a call-log backup, each as a file in the user's device folder with a matching record on the
 * server. Each half works the same way. It seeds one phone row, builds the screen and waits for
 * its view model to report idle. It then turns backup on, waits for the record, and reads the file
 * named by BackupManager to find the seeded text.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.provider.CallLog;
import android.provider.Telephony;
import android.widget.Switch;

import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.view.SmsBackupActivity;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.home.viewmodel.SmsBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.autobackup.BackupManager;
import app.databinding2.SmsBackupBinding;
import host.HostApplication;

/** Job M2: turning on auto backup makes BackupManager back up the SMS and the call log (file, folder, upload, record). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AutoBackupTest {

    /**
     * Runs before each test. signedIn re-points the app at the server and signs in every time, but
     * creates the server only when none exists yet.
     */
    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void autoBackupOfSmsAndCallLogsReachesTheDevice() throws Exception {
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "10086", Telephony.Sms.BODY,
                "Data plan renewed", Telephony.Sms.DATE, 1700000000000L, Telephony.Sms.TYPE, 1);
        BackupTestSupport.addRow(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER, "13900000003",
                CallLog.Calls.DATE, 1700000000000L, CallLog.Calls.DURATION, 12, CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);

        SmsBackupActivity sms = Robolectric.buildActivity(SmsBackupActivity.class).setup().get();
        SmsBackupViewModel smsVm = (SmsBackupViewModel) sms.viewModel;
        // Waiting for idle means the screen has finished its initial load before the switch is
        // clicked.
        waitFor("sms screen ready", () -> smsVm.statusObservable.get() == smsVm.statusIdle);
        ((SmsBackupBinding) sms.binding).autoSwitch.performClick();
        // records returns the server's JSON for this kind, or "[]" when there is none, so this
        // polls until a record naming an .sms file appears.
        waitFor("sms record", () -> BackupTestSupport.records("message").contains(".sms"));
        // The file name is read only after the record exists, so it names the file just uploaded.
        String smsFile = BackupManager.getInstance().smsFileName;
        assertTrue(BackupTestSupport.deviceFile(".sms_backup/" + smsFile).contains("Data plan renewed"));

        CallLogsBackupActivity calls = Robolectric.buildActivity(CallLogsBackupActivity.class).setup().get();
        CallLogsBackupViewModel callsVm = (CallLogsBackupViewModel) calls.viewModel;
        waitFor("call-log screen ready", () -> callsVm.statusObservable.get() == callsVm.statusIdle);
        // The call-log half calls onBackupClick directly with a new Switch and true rather than
        // clicking a bound view.
        callsVm.onBackupClick(new Switch(calls), true);
        waitFor("call-log record", () -> BackupTestSupport.records("call").contains(".calllogs"));
        String callFile = BackupManager.getInstance().callLogFileName;
        assertTrue(BackupTestSupport.deviceFile(".calllogs_backup/" + callFile).contains("13900000003"));
    }
}
