/*
 * Checks that starting a backup with no contacts and no call-log rows shows the "no records"
 * toast, brings each screen back to idle, and leaves the server with no addressbook or call
 * record. Both screens go through the shared backUpNothing helper. It waits for idle, runs the
 * screen's own backup action, waits for the toast and then waits for idle again.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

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
        // The expected text comes from the app's own string resource, so the check follows any
        // change of wording.
        String noRecords = RuntimeEnvironment.getApplication().getString(R.string.home_backup_no_records);

        ContactsBackupActivity contacts = Robolectric.buildActivity(ContactsBackupActivity.class).setup().get();
        ContactsBackupViewModel contactsVm = (ContactsBackupViewModel) contacts.viewModel;
        backUpNothing(contactsVm, () -> contactsVm.onBackupClick(contacts.binding.getRoot()), noRecords);

        CallLogsBackupActivity calls = Robolectric.buildActivity(CallLogsBackupActivity.class).setup().get();
        CallLogsBackupViewModel callsVm = (CallLogsBackupViewModel) calls.viewModel;
        // Clears the contacts half's toast. Otherwise the latest toast would already match, and
        // the call-log wait would pass before that screen did anything.
        ShadowToast.reset();
        backUpNothing(callsVm, () -> callsVm.onStartBackupClick(calls.binding.getRoot()), noRecords);

        // records gives "[]" when no record file exists for the kind, so an exact match means
        // nothing was recorded.
        assertEquals("[]", BackupTestSupport.records("addressbook"));
        assertEquals("[]", BackupTestSupport.records("call"));
    }

    /**
     * The backup action is passed as a Runnable because the contacts and call-log view models
     * start a backup through different methods.
     */
    private static void backUpNothing(BasePhoneBackupViewModel vm, Runnable backup, String toast) throws Exception {
        waitFor("screen ready", () -> vm.statusObservable.get() == vm.statusIdle);
        backup.run();
        waitFor("told there is nothing to back up", () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the toast, so the screen must be idle once the empty result has been
        // handled.
        waitFor("idle again", () -> vm.statusObservable.get() == vm.statusIdle);
    }
}
