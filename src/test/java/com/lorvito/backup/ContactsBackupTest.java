package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.ContactsContract;

import com.lorvito.home.view.ContactsBackupActivity;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

import app.backup.BackupPaths;
import host.HostApplication;

/** Job H3: the phone's contacts go to the device as a .vcf with a record, and come back into an emptied phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ContactsBackupTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void backUpContactsThenRestoreThemIntoAnEmptiedPhone() throws Exception {
        BackupTestSupport.addContact("Ada", "Lovelace", "13900000001");
        BackupTestSupport.addContact("Alan", "Turing", "13900000002");
        ContactsBackupActivity screen = Robolectric.buildActivity(ContactsBackupActivity.class).setup().get();
        ContactsBackupViewModel vm = (ContactsBackupViewModel) screen.viewModel;
        waitFor("no backup yet", () -> vm.statusObservable.get() == vm.statusIdle);
        assertEquals(2, vm.uploadedCount.get());

        vm.onBackupClick(screen.binding.getRoot());
        waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
        String vcf = BackupTestSupport.deviceFile(".contacts_backup/" + vm.fileName);
        assertTrue(vcf, vcf.contains("FN:Ada Lovelace") && vcf.contains("13900000002"));
        String records = BackupTestSupport.records("addressbook");
        assertTrue(records, records.contains(vm.fileName) && records.contains("\"numbers\":2"));

        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
        waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);
        assertEquals(vm.fileName, vm.currentRecords.getName());

        BackupTestSupport.clear(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI);
        new File(BackupPaths.getContactsBackupPath(screen), vm.fileName).delete(); // restore downloads it again
        vm.backupToggle.set(true);
        vm.onSyncClick();
        waitFor("restored", () -> BackupTestSupport.contacts().size() == 2);
        assertEquals(Arrays.asList("Ada Lovelace/13900000001", "Alan Turing/13900000002"), BackupTestSupport.contacts());
    }
}
