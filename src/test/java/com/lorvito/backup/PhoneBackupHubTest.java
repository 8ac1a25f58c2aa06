/*
 * Reaches the phone backup hub by its router path and taps its three setting rows in turn. Each
 * target activity is built from the intent the hub started, which checks that the tap opened the
 * expected screen.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.view.ContactsBackupActivity;
import com.lorvito.home.view.PhoneBackupActivity;
import com.lorvito.home.view.SmsBackupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding2.PhoneBackupBindingImpl;
import host.HostApplication;

/** Job H6: the phone backup hub opens the contacts, call-log and SMS backup screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PhoneBackupHubTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void hubOpensTheThreeBackupScreens() throws Exception {
        ARouter.getInstance().build("/home/home_phone_backup").navigation();
        Intent hubIntent = nextStarted(PhoneBackupActivity.class);
        PhoneBackupActivity hub = Robolectric.buildActivity(PhoneBackupActivity.class, hubIntent).setup().get();
        PhoneBackupBindingImpl binding = (PhoneBackupBindingImpl) hub.binding;

        // The second row leads to contacts, the first to call logs and the third to SMS, so the
        // taps do not follow the row order.
        binding.secondSetting.performClick();
        open(ContactsBackupActivity.class, hub);
        // The 600 ms pause between taps is longer than the app's 500 ms double-tap guard noted in
        // the USB tests, so the next tap is not ignored.
        Thread.sleep(600);
        binding.firstSetting.performClick();
        open(CallLogsBackupActivity.class, hub);
        Thread.sleep(600);
        binding.thirdSetting.performClick();
        open(SmsBackupActivity.class, hub);
    }

    private static void open(Class<? extends Activity> screen, Activity from) throws Exception {
        // Builds and sets up the started screen from the hub's intent; the activity itself is not
        // kept.
        Robolectric.buildActivity(screen, nextStarted(screen, from)).setup();
    }
}
