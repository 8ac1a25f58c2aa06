package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.home.R;
import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.view.ContactsBackupActivity;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.data.service.UserManager;
import app.databinding2.FragmentBackupBinding;
import host.HostApplication;

/** Rules of H3/H5: backing up a phone with nothing to back up says so, goes back to idle and sends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BackupRulesTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void anEmptyPhoneIsNotBackedUp() throws Exception {
        String noRecords = RuntimeEnvironment.getApplication().getString(R.string.home_backup_no_records);

        ContactsBackupActivity contacts = Robolectric.buildActivity(ContactsBackupActivity.class).setup().get();
        ContactsBackupViewModel contactsVm = (ContactsBackupViewModel) contacts.viewModel;
        backUpNothing(contactsVm, () -> contactsVm.onBackupClick(contacts.binding.getRoot()), noRecords);

        CallLogsBackupActivity calls = Robolectric.buildActivity(CallLogsBackupActivity.class).setup().get();
        CallLogsBackupViewModel callsVm = (CallLogsBackupViewModel) calls.viewModel;
        ShadowToast.reset();
        backUpNothing(callsVm, () -> callsVm.onStartBackupClick(calls.binding.getRoot()), noRecords);

        assertEquals("[]", BackupTestSupport.records("addressbook"));
        assertEquals("[]", BackupTestSupport.records("call"));
    }

    /** A backup read back shows its record and the way back to the choice, not the backing-up state's Refresh. */
    @Test
    public void theRecordOfABackupShowsAlone() throws Exception {
        BackupTestSupport.addContact("Ada", "Lovelace", "13900000001");
        ContactsBackupActivity screen = Robolectric.buildActivity(ContactsBackupActivity.class).setup().get();
        ContactsBackupViewModel vm = (ContactsBackupViewModel) screen.viewModel;
        FragmentBackupBinding binding = (FragmentBackupBinding) screen.binding;
        try {
            waitFor("no backup yet", () -> vm.statusObservable.get() == vm.statusIdle);
            binding.confirmButton.performClick(); // "back up" is ticked at first
            waitFor("backed up", () -> vm.statusObservable.get() == vm.statusUploading);
            vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get()); // "backed up": reads the record back
            waitFor("record shown", () -> vm.currentRecords != null && vm.statusObservable.get() == vm.statusPaused);
            assertTrue(binding.hintText.isShown());
            assertFalse(binding.cancelButton.isShown());
        } finally {
            // the other rule here starts with no backup on the device
            new File(new File(new File(BackupTestSupport.server.dataDir, "backup"),
                    UserManager.getInstance().getUser().getUserId()), "addressbook.json").delete();
        }
    }

    private static void backUpNothing(BasePhoneBackupViewModel vm, Runnable backup, String toast) throws Exception {
        waitFor("screen ready", () -> vm.statusObservable.get() == vm.statusIdle);
        backup.run();
        waitFor("told there is nothing to back up", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        waitFor("idle again", () -> vm.statusObservable.get() == vm.statusIdle);
    }
}
