/*
 * Checks the SMS backup flow from count to restore. Three seeded messages are counted and shown,
 * then backed up to a .sms file on the device with a message record. After the phone's SMS store
 * is emptied and the local copy deleted, the messages are restored once the app has become the
 * default SMS app. That handover runs through a dialog: onSureClick starts the change-default
 * intent, and the shadow's default package plus the activity result let the restore go on. The
 * test ends by turning auto backup on and checking that a new screen shows it on.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Telephony;

import com.lorvito.home.R;
import com.lorvito.home.view.SmsBackupActivity;
import com.lorvito.home.viewmodel.SmsBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.backup.BackupPaths;
import app.databinding2.SmsBackupBinding;
import host.HostApplication;

/** Job H4: the phone's SMS go to the device as a .sms file with a record, and come back once the app is the default SMS app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SmsBackupTest {

    /**
     * Rows are compared by address, body and type only, so the date column plays no part in the
     * comparison.
     */
    private static final String[] COLUMNS = {Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.TYPE};

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void backUpSmsThenRestoreThemAsTheDefaultSmsApp() throws Exception {
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "10086", Telephony.Sms.BODY,
                "Your bill is 42", Telephony.Sms.DATE, 1700000000000L, Telephony.Sms.TYPE, 1);
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "13900000001", Telephony.Sms.BODY,
                "See you at 6", Telephony.Sms.DATE, 1700000100000L, Telephony.Sms.TYPE, 2);
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "13900000001", Telephony.Sms.BODY,
                "OK", Telephony.Sms.DATE, 1700000200000L, Telephony.Sms.TYPE, 1);
        // This snapshot of the seeded rows is compared with the rows after the restore to show the
        // same messages came back.
        List<String> before = BackupTestSupport.rows(Telephony.Sms.CONTENT_URI, COLUMNS);
        SmsBackupActivity screen = Robolectric.buildActivity(SmsBackupActivity.class).setup().get();
        SmsBackupViewModel vm = (SmsBackupViewModel) screen.viewModel;
        waitFor("no backup yet", () -> vm.statusObservable.get() == vm.statusIdle);
        assertEquals(3, vm.uploadedCount.get());
        SmsBackupBinding views = (SmsBackupBinding) screen.binding;
        // The count view must show the same number as text.
        assertEquals("3", views.countText.getText().toString());

        views.backupButton.performClick();
        waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
        String file = BackupTestSupport.deviceFile(".sms_backup/" + vm.backupFileName);
        assertTrue(file, file.contains("Your bill is 42") && file.contains("See you at 6"));
        String records = BackupTestSupport.records("message");
        assertTrue(records, records.contains(vm.backupFileName) && records.contains("\"numbers\":3"));
        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
        waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);
        // The summary and status views wrap the view model's texts in their string formats, so
        // these checks test the binding, not the values.
        assertEquals(screen.getString(R.string.home_backup_competed_time, vm.summaryText.get()), views.summaryText.getText().toString());
        assertEquals(screen.getString(R.string.home_backup_nearest, vm.detailText.get()), views.statusText.getText().toString());

        BackupTestSupport.clear(Telephony.Sms.CONTENT_URI);
        new File(BackupPaths.getSmsBackupPath(screen), vm.backupFileName).delete(); // restore downloads it again
        vm.backupToggle.set(true);
        vm.syncBackup();
        // The restore stops first at this dialog because the app is not yet the default SMS app.
        waitFor("asks to become the default SMS app", () -> vm.mCallBackId.get() == vm.dialogRestoreDefaultSms);
        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get());
        // Answering the dialog starts the change-default intent for a result, which is read here
        // from the shadow activity.
        Intent change = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, change.getAction());
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(screen.getPackageName()); // the user says yes
        // Delivering RESULT_OK for that same intent lets the view model continue the restore.
        Shadows.shadowOf(screen).receiveResult(change, Activity.RESULT_OK, null);
        waitFor("restored", () -> BackupTestSupport.rows(Telephony.Sms.CONTENT_URI, COLUMNS).size() == 3);
        assertEquals(before, BackupTestSupport.rows(Telephony.Sms.CONTENT_URI, COLUMNS));

        views.autoSwitch.performClick(); // auto backup on: the choice is kept for the next visit
        SmsBackupActivity again = Robolectric.buildActivity(SmsBackupActivity.class).setup().get();
        assertTrue(((SmsBackupBinding) again.binding).autoSwitch.isChecked());
    }
}
