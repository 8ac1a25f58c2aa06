/*
 * Opens the Mac backup screen by its router path, waits for the device status to load, and flips
 * the settings switch. It then checks that the enabled flag turns on and that a second, newly
 * built screen reads it back as on. open() routes first and builds the activity from the intent
 * the router started, so the screen gets the same extras as in a real navigation.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.view.MacBackupActivity;
import com.lorvito.home.viewmodel.MacBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding2.MacBackupBinding;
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
        MacBackupActivity screen = open();
        MacBackupViewModel vm = (MacBackupViewModel) screen.viewModel;
        // showLoading drops once the status has been read, and only then does backupEnabled
        // reflect the device.
        waitFor("status read", () -> !vm.showLoading.get());
        assertFalse(vm.backupEnabled.get());
        switchOf(screen).performClick();
        waitFor("switched on", vm.backupEnabled::get);

        MacBackupActivity again = open();
        waitFor("still on when the screen opens again", ((MacBackupViewModel) again.viewModel).backupEnabled::get);
        assertTrue(switchOf(again).isChecked());
    }

    private static MacBackupActivity open() throws Exception {
        ARouter.getInstance().build("/home/home_mac_backup").navigation();
        return Robolectric.buildActivity(MacBackupActivity.class,
                nextStarted(MacBackupActivity.class)).setup().get();
    }

    private static CompoundButton switchOf(MacBackupActivity screen) {
        // The switch lives inside the setting view's own binding.
        return ((MacBackupBinding) screen.binding).settingView.mBinding.switchButton;
    }
}
