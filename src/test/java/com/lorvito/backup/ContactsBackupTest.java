/*
 * Drives the contacts backup screen through its view model and views. Seeded contacts are counted,
 * written to a .vcf on the device with an addressbook record, read back as the current record, and
 * restored into an emptied contacts store. Status goes from idle to uploading once a backup is
 * done, then to paused after onSureClick reads the record back. The helpers put a screen at the
 * idle choice and run one backup round from there. A screen may open paused when a record from an
 * earlier test exists, so atTheChoice first leaves that state through the hint text.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.ContactsContract;

import com.lorvito.home.R;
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
import app.databinding2.FragmentBackupBinding;
import host.AppHost;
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
        // Idle means no backup record was found, and uploadedCount then holds the phone's contact
        // count, 2 here.
        waitFor("no backup yet", () -> vm.statusObservable.get() == vm.statusIdle);
        assertEquals(2, vm.uploadedCount.get());

        vm.onBackupClick(screen.binding.getRoot());
        // The test treats statusUploading as the finished backup, the point at which the vcf and
        // its record can be checked.
        waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
        String vcf = BackupTestSupport.deviceFile(".contacts_backup/" + vm.fileName);
        assertTrue(vcf, vcf.contains("FN:Ada Lovelace") && vcf.contains("13900000002"));
        // records("addressbook") returns the record list as text, which must name this file and
        // count 2 contacts.
        String records = BackupTestSupport.records("addressbook");
        assertTrue(records, records.contains(vm.fileName) && records.contains("\"numbers\":2"));

        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
        waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);
        assertEquals(vm.fileName, vm.currentRecords.getName());

        BackupTestSupport.clear(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI);
        new File(BackupPaths.getContactsBackupPath(screen), vm.fileName).delete(); // restore downloads it again
        // With backupToggle on, onSyncClick restores from the record instead of backing up.
        vm.backupToggle.set(true);
        vm.onSyncClick();
        waitFor("restored", () -> BackupTestSupport.contacts().size() == 2);
        // Contacts are read as "display name/number" strings, so each name must come back with its
        // own number.
        assertEquals(Arrays.asList("Ada Lovelace/13900000001", "Alan Turing/13900000002"), BackupTestSupport.contacts());
    }

    @Test
    public void restoreIsChosenOnTheScreenAfterABackup() throws Exception {
        BackupTestSupport.addContact("Grace", "Hopper", "13900000003");
        ContactsBackupActivity screen = atTheChoice();
        FragmentBackupBinding binding = (FragmentBackupBinding) screen.binding;
        String texts = AppHost.texts(screen).toString();
        // Before any backup, the screen must not show the restoring text or a literal "null" from
        // an unset binding value.
        assertFalse(texts, texts.contains(screen.getString(R.string.home_backup_restoring)) || texts.contains("null"));
        backUp(screen);

        BackupTestSupport.clear(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI);
        // Picking the download radio button and then confirming runs a restore of the record just
        // made.
        screen.findViewById(R.id.download_rb).performClick();
        binding.confirmButton.performClick();
        waitFor("restored", () -> Arrays.asList("Grace Hopper/13900000003").equals(BackupTestSupport.contacts()));
    }

    @Test
    public void restoringOverContactsStillOnThePhoneAddsNoDuplicates() throws Exception {
        BackupTestSupport.addContact("Linus", "Torvalds", "13900000004");
        ContactsBackupActivity screen = atTheChoice();
        FragmentBackupBinding binding = (FragmentBackupBinding) screen.binding;
        backUp(screen);

        screen.findViewById(R.id.download_rb).performClick(); // the contact is still on the phone
        binding.confirmButton.performClick();
        // The success toast marks the end of the restore, and only one copy of the contact may
        // remain afterwards.
        String done = screen.getString(R.string.home_backup_restore_success);
        waitFor("restored", () -> done.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Linus Torvalds/13900000004"), BackupTestSupport.contacts());
    }

    /** The screen at the choice between backing up and restoring. */
    private static ContactsBackupActivity atTheChoice() throws Exception {
        ContactsBackupActivity screen = Robolectric.buildActivity(ContactsBackupActivity.class).setup().get();
        ContactsBackupViewModel vm = (ContactsBackupViewModel) screen.viewModel;
        FragmentBackupBinding binding = (FragmentBackupBinding) screen.binding;
        // A fresh screen settles either idle or paused, depending on whether a record already
        // exists on the server.
        waitFor("loaded", () -> vm.statusObservable.get() == vm.statusIdle || vm.statusObservable.get() == vm.statusPaused);
        if (vm.statusObservable.get() == vm.statusPaused) {
            binding.hintText.performClick(); // a backup of an earlier test is shown: back to the choice
        }
        waitFor("idle", () -> vm.statusObservable.get() == vm.statusIdle);
        return screen;
    }

    /** Backs up from the choice, reads the record back (shown alone) and returns to the choice. */
    private static void backUp(ContactsBackupActivity screen) throws Exception {
        ContactsBackupViewModel vm = (ContactsBackupViewModel) screen.viewModel;
        FragmentBackupBinding binding = (FragmentBackupBinding) screen.binding;
        binding.confirmButton.performClick(); // "back up" is ticked at first
        waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
        waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);
        assertTrue(binding.hintText.isShown()); // the record shows alone, without the backing-up state's Refresh
        assertFalse(binding.cancelButton.isShown());
        binding.hintText.performClick(); // back to the choice
    }
}
