/*
 * Follows an SMS backup from the backup screen into its history and detail screens. Three messages
 * are backed up and the local file is deleted, so the detail must download it. The history lists
 * the single record, and the detail groups the messages by address. From a two-message
 * conversation one message is picked and restored into an emptied SMS store, with the app as
 * default SMS app. The history row's Delete then removes the record and the file on the device.
 * Each screen is built from the intent its parent started, so the extras passed between them are
 * the real ones.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.provider.Telephony;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.home.view.SmsBackupActivity;
import com.lorvito.home.view.SmsBackupHistoryActivity;
import com.lorvito.home.view.SmsHistoryDetailActivity;
import com.lorvito.home.view.SmsHistoryDetailChildActivity;
import com.lorvito.home.viewmodel.SmsBackupHistoryViewModel;
import com.lorvito.home.viewmodel.SmsBackupViewModel;
import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;
import com.lorvito.home.viewmodel.SmsHistoryDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.backup.BackupPaths;
import app.databinding2.SmsBackupHistoryBinding;
import host.HostApplication;

/** Job H4 (history): a backed-up .sms file is downloaded and shown by conversation; picked messages are restored; the row's Delete removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SmsHistoryDetailTest {

    /**
     * A row reads as address/body/type, as in the final check.
     */
    private static final String[] COLUMNS = {Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.TYPE};

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void historyShowsConversationsAndRestoresPickedMessages() throws Exception {
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "10086", Telephony.Sms.BODY,
                "Your bill is 42", Telephony.Sms.DATE, 1700000000000L, Telephony.Sms.TYPE, 1);
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "13900000001", Telephony.Sms.BODY,
                "See you at 6", Telephony.Sms.DATE, 1700000100000L, Telephony.Sms.TYPE, 2);
        BackupTestSupport.addRow(Telephony.Sms.CONTENT_URI, Telephony.Sms.ADDRESS, "13900000001", Telephony.Sms.BODY,
                "OK", Telephony.Sms.DATE, 1700000200000L, Telephony.Sms.TYPE, 1);
        SmsBackupActivity screen = Robolectric.buildActivity(SmsBackupActivity.class).setup().get();
        SmsBackupViewModel backup = (SmsBackupViewModel) screen.viewModel;
        waitFor("no backup yet", () -> backup.statusObservable.get() == backup.statusIdle);
        // startBackup is called directly rather than through the backup button.
        backup.startBackup(screen.binding.getRoot());
        waitFor("backed up", () -> backup.statusObservable.get() == backup.statusUploading);
        new File(BackupPaths.getSmsBackupPath(screen), backup.backupFileName).delete(); // the detail downloads it

        // The right title-bar action opens the history screen, whose started intent is used next.
        backup.onRightClick(screen.binding.getRoot());
        SmsBackupHistoryActivity history = Robolectric.buildActivity(SmsBackupHistoryActivity.class,
                nextStarted(SmsBackupHistoryActivity.class, screen)).setup().get();
        SmsBackupHistoryViewModel records = (SmsBackupHistoryViewModel) history.viewModel;
        waitFor("record listed", () -> records.items.size() == 1);
        PhoneBackupRecordsResp.PhoneBackupRecords record = (PhoneBackupRecordsResp.PhoneBackupRecords) records.items.get(0);
        assertEquals(backup.backupFileName, record.getName());

        records.onItemClickHandler(history.binding.getRoot(), record);
        SmsHistoryDetailActivity detail = Robolectric.buildActivity(SmsHistoryDetailActivity.class,
                nextStarted(SmsHistoryDetailActivity.class, history)).setup().get();
        SmsHistoryDetailViewModel conversations = (SmsHistoryDetailViewModel) detail.viewModel;
        // Three messages over two addresses give two conversations. The address holding the later
        // messages comes first.
        waitFor("conversations shown", () -> conversations.items.size() == 2);
        assertEquals(Arrays.asList("13900000001", "10086"), Arrays.asList(((SystemSms) conversations.items.get(0))
                .getAddress(), ((SystemSms) conversations.items.get(1)).getAddress()));
        // smsListByAddress keeps every message of an address, here both of that conversation.
        assertEquals(2, conversations.smsListByAddress.get("13900000001").size());

        // With the store emptied now, only the picked message can be present after the restore.
        BackupTestSupport.clear(Telephony.Sms.CONTENT_URI);
        conversations.onItemClickHandler(detail.binding.getRoot(), conversations.items.get(0));
        SmsHistoryDetailChildActivity child = Robolectric.buildActivity(SmsHistoryDetailChildActivity.class,
                nextStarted(SmsHistoryDetailChildActivity.class, detail)).setup().get();
        SmsHistoryDetailChildViewModel messages = (SmsHistoryDetailChildViewModel) child.viewModel;
        assertEquals(2, messages.items.size());
        assertEquals("13900000001", messages.address.get());
        // Within a conversation the newest message is listed first, so item 0 is the latest reply.
        SystemSms ok = (SystemSms) messages.items.get(0);
        assertEquals("OK", ok.getBody());
        // The handler takes a view and the message; a bare View is enough to toggle the selection,
        // which brings selectedCount to 1.
        messages.onItemChildClickHandler(new View(child), ok);
        assertEquals(1, messages.selectedCount.get().intValue());
        // The restore needs the app as default SMS app, so the shadow's default package is set
        // first.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(child.getPackageName());
        messages.restoreSelected();
        waitFor("restored", () -> BackupTestSupport.rows(Telephony.Sms.CONTENT_URI, COLUMNS).size() == 1);
        // Only the picked incoming message (type 1) comes back.
        assertEquals(Collections.singletonList("13900000001/OK/1"), BackupTestSupport.rows(Telephony.Sms.CONTENT_URI, COLUMNS));

        // back on the history, the row's "Delete" removes the record and its file
        BackupTestSupport.rowView(((SmsBackupHistoryBinding) history.binding).recyclerView, 0, R.id.delete_txt).performClick();
        // Callback id 1 marks the delete confirmation on the history screen.
        waitFor("delete asked", () -> records.mCallBackId.get() == 1);
        records.onSureClick(history.binding.getRoot(), records.mCallBackId.get());
        waitFor("record deleted", () -> records.items.isEmpty());
        // deviceFileExists looks at the server's copy, which the Delete must remove along with the
        // record.
        assertFalse(BackupTestSupport.deviceFileExists(".sms_backup/" + backup.backupFileName));
    }
}
