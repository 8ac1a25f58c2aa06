/*
 * Tests the Mine tab's reboot and shutdown entries against the stub server's per-device counters,
 * which device() reads for the test MAC. A confirmed entry must raise its own counter by exactly
 * one and leave the matching toast. With either of UserManager's offline flags set, the confirm
 * handler must send nothing. Counters are captured before acting, so each test checks a change and
 * not an absolute count.
 */
package user.mine;

import static org.junit.Assert.assertEquals;

import com.lorvito.user.viewmodel.MineViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.DeviceHandlers;
import user.databinding.MineFragmentBinding;

/** Job L1: the reboot and shutdown entries of the Mine tab, confirmed, reach the NAS; not while it is offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineDeviceTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
        // Both flags are cleared after signing in because the offline test leaves outerNetOffline
        // set on the shared UserManager instance.
        UserManager.getInstance().deviceOffline = false;
        UserManager.getInstance().outerNetOffline = false;
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    private static DeviceHandlers.Settings device() {
        // Tests call this again at each check instead of keeping one result, so every comparison
        // reads the server's counters at that moment.
        return DeviceHandlers.settings(MineTestSupport.server, MineTestSupport.MAC);
    }

    @Test
    public void confirmedRebootReachesTheNas() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();
        // Capturing the count first keeps the test independent of earlier runs; for example, 2
        // reboots before must become exactly 3.
        int before = device().reboots;
        ((MineFragmentBinding) mine.binding).rebootText.performClick();
        MineTestSupport.idle();
        // Presses the confirm button of the prompt that the reboot row opened.
        mine.sureCancelDialog.binding.btnConfirm.performClick();
        MineTestSupport.waitFor(() -> device().reboots > before, 5000);
        assertEquals(before + 1, device().reboots);
        // The toast follows the server's reply, so it is polled on its own with a shorter 3000 ms
        // limit.
        MineTestSupport.waitFor(() -> "The device is restarting".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("The device is restarting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedShutdownReachesTheNas() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();
        int before = device().shutdowns;
        ((MineFragmentBinding) mine.binding).shutdownText.performClick();
        MineTestSupport.idle();
        mine.sureCancelDialog.binding.btnConfirm.performClick();
        MineTestSupport.waitFor(() -> device().shutdowns > before, 5000);
        assertEquals(before + 1, device().shutdowns);
        MineTestSupport.waitFor(() -> "The device is shutting down".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("The device is shutting down", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingIsSentWhileTheDeviceIsOffline() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();
        MineViewModel viewModel = (MineViewModel) mine.viewModel;
        int reboots = device().reboots;
        int shutdowns = device().shutdowns;
        // With the device flagged offline, confirming with 4 must only raise the device-offline
        // toast.
        UserManager.getInstance().deviceOffline = true;
        viewModel.onSureHandler(4);
        MineTestSupport.idle();
        assertEquals(mine.getString(com.lorvito.user.R.string.home_device_status_device_offline),
                ShadowToast.getTextOfLatestToast());
        UserManager.getInstance().deviceOffline = false;
        // Second case: the device is online but outerNetOffline is set; this time the test
        // confirms with 5.
        UserManager.getInstance().outerNetOffline = true;
        viewModel.onSureHandler(5);
        // The sleep gives any stray request time to reach the stub server before the counters are
        // compared, and idle then runs any posted UI work.
        Thread.sleep(300);
        MineTestSupport.idle();
        // Neither counter may move in either offline case.
        assertEquals(reboots, device().reboots);
        assertEquals(shutdowns, device().shutdowns);
    }
}
