package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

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

import app.data.service.UserManager;
import host.HostApplication;

/** Job H3 (history): the contacts backups are listed newest first, and deleting one removes its record and file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ContactsBackupHistoryTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void historyListsBackupsNewestFirstAndDeletesOne() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File dir = BackupTestSupport.server.files.file("files", uid, ".contacts_backup");
        dir.mkdirs();
        BaseBusinessLogicApiService api = new BaseBusinessLogicApiService();
        for (String name : new String[] {"2026-01-01_10-00-00.vcf", "2026-02-01_10-00-00.vcf"}) {
            Files.write(new File(dir, name).toPath(), "BEGIN:VCARD\nVERSION:3.0\nFN:Ada\nEND:VCARD\n".getBytes());
            io.reactivex.observers.TestObserver<?> added = api.addContactsBackupRecord(
                    "/remote.php/dav/files/" + uid + "/.contacts_backup/" + name, "1", 40).test();
            waitFor("record added", () -> added.valueCount() == 1);
        }

        ContactsBackupHistoryActivity history = Robolectric.buildActivity(ContactsBackupHistoryActivity.class).setup().get();
        ContactsBackupHistoryViewModel vm = (ContactsBackupHistoryViewModel) history.viewModel;
        waitFor("both backups listed", () -> vm.items.size() == 2);
        PhoneBackupRecordsResp.PhoneBackupRecords newest = (PhoneBackupRecordsResp.PhoneBackupRecords) vm.items.get(0);
        assertEquals("2026-02-01_10-00-00.vcf", newest.getName());

        View delete = new View(history);
        delete.setId(R.id.delete_txt);
        vm.onItemChildClickHandler(delete, newest);
        vm.onSureClick(history.binding.getRoot(), vm.mCallBackId.get());
        waitFor("one backup left", () -> vm.items.size() == 1);
        assertEquals("2026-01-01_10-00-00.vcf", ((PhoneBackupRecordsResp.PhoneBackupRecords) vm.items.get(0)).getName());
        assertFalse(new File(dir, "2026-02-01_10-00-00.vcf").exists());
    }
}
