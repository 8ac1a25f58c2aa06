package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertFalse;

import android.widget.Switch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.view.MacBackupActivity;
import com.lorvito.home.viewmodel.MacBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;

/** Job H9: the Mac (Time Machine) backup switch turns the device's Time Machine share on, and it stays on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MacBackupTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void switchTurnsTimeMachineOnOnTheDevice() throws Exception {
        MacBackupViewModel vm = open();
        waitFor("status read", () -> !vm.showLoading.get());
        assertFalse(vm.backupEnabled.get());
        vm.onMacBackupClick(new Switch(org.robolectric.RuntimeEnvironment.getApplication()), true);
        waitFor("switched on", vm.backupEnabled::get);

        MacBackupViewModel again = open();
        waitFor("still on when the screen opens again", again.backupEnabled::get);
    }

    private static MacBackupViewModel open() throws Exception {
        ARouter.getInstance().build("/home/home_mac_backup").navigation();
        MacBackupActivity screen = Robolectric.buildActivity(MacBackupActivity.class,
                nextStarted(MacBackupActivity.class)).setup().get();
        return (MacBackupViewModel) screen.viewModel;
    }
}
