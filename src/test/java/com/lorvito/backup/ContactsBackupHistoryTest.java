/*
 * Checks the contacts backup history screen against the test server. Two vCard files are written
 * into the user's .contacts_backup folder, and each is registered through the business-logic API
 * before the history activity is built. The file whose name sorts later must head the list.
 * Deleting it through its row's button and the confirm callback must leave only the older record
 * and remove the newer file. Restoring the remaining record into an emptied contacts store must
 * then bring back exactly its one contact.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;

import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.ContactsBackupHistoryActivity;
import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.data.service.UserManager;
import app.databinding2.ContactsBackupHistoryBinding;
import host.HostApplication;

/** Job H3 (history): the contacts backups are listed newest first; a row's Delete removes its record and file, its Restore brings its contacts back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ContactsBackupHistoryTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void historyListsBackupsNewestFirstDeletesOneAndRestoresTheOther() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        // The backup folder sits under files/<user id>/.contacts_backup in the test server's file
        // tree, and it must exist before the vCards are written into it.
        File dir = BackupTestSupport.server.files.file("files", uid, ".contacts_backup");
        dir.mkdirs();
        BaseBusinessLogicApiService api = new BaseBusinessLogicApiService();
        String[][] backups = {{"2026-01-01_10-00-00.vcf", "Ada Lovelace", "13900000001"},
                {"2026-02-01_10-00-00.vcf", "Alan Turing", "13900000002"}};
        for (String[] b : backups) {
            File f = new File(dir, b[0]);
            // Each display name is split on its single space so the N field can be written family
            // name first, e.g. "A B" becomes N:B;A.
            String[] name = b[1].split(" ");
            Files.write(f.toPath(), ("BEGIN:VCARD\nVERSION:3.0\nN:" + name[1] + ";" + name[0] + "\nFN:" + b[1] + "\nTEL:" + b[2]
                    + "\nEND:VCARD\n").getBytes());
            // The record uses the WebDAV path of the same file, type "1" and the file's byte
            // length. test() subscribes at once, and waitFor blocks until one value arrives, so
            // both records exist before the history screen loads.
            io.reactivex.observers.TestObserver<?> added = api.addContactsBackupRecord(
                    "/remote.php/dav/files/" + uid + "/.contacts_backup/" + b[0], "1", f.length()).test();
            waitFor("record added", () -> added.valueCount() == 1);
        }

        ContactsBackupHistoryActivity history = Robolectric.buildActivity(ContactsBackupHistoryActivity.class).setup().get();
        ContactsBackupHistoryViewModel vm = (ContactsBackupHistoryViewModel) history.viewModel;
        // Both records must be listed before the order can be checked.
        waitFor("both backups listed", () -> vm.items.size() == 2);
        // The first item being the later-named file shows the list is newest first.
        PhoneBackupRecordsResp.PhoneBackupRecords newest = (PhoneBackupRecordsResp.PhoneBackupRecords) vm.items.get(0);
        assertEquals("2026-02-01_10-00-00.vcf", newest.getName());
        RecyclerView rows = ((ContactsBackupHistoryBinding) history.binding).recyclerView;

        BackupTestSupport.rowView(rows, 0, R.id.delete_txt).performClick(); // the newest row's "Delete"
        // Callback id 1 marks the delete confirmation, and onSureClick answers that dialog as the
        // user's OK would.
        waitFor("delete asked", () -> vm.mCallBackId.get() == 1);
        vm.onSureClick(history.binding.getRoot(), vm.mCallBackId.get());
        waitFor("one backup left", () -> vm.items.size() == 1);
        assertEquals("2026-01-01_10-00-00.vcf", ((PhoneBackupRecordsResp.PhoneBackupRecords) vm.items.get(0)).getName());
        assertFalse(new File(dir, "2026-02-01_10-00-00.vcf").exists());

        // With raw contacts and data emptied, the contacts read afterwards are only what the
        // restore wrote.
        BackupTestSupport.clear(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI);
        BackupTestSupport.rowView(rows, 0, R.id.restore_txt).performClick(); // the remaining row's "Restore"
        // Callback id 2 marks the restore confirmation.
        waitFor("restore asked", () -> vm.mCallBackId.get() == 2);
        vm.onSureClick(history.binding.getRoot(), vm.mCallBackId.get());
        waitFor("restored", () -> Arrays.asList("Ada Lovelace/13900000001").equals(BackupTestSupport.contacts()));
    }
}
