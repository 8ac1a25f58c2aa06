/*
 * Drives the format-and-shutdown screen as the signed-in admin in one test, because both steps
 * count on the same shared server. The format is confirmed with code 0, waited for until
 * loadingState reaches 2, and checked by one reboot counted for the device. The shutdown is then
 * confirmed with code 6 and waited for until the server counts one shutdown and the loading dialog
 * closes.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvito.basebusinesslogic.view.DrareNorActivity;
import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;
import stubserver.DeviceHandlers;

/** Job K10: no disk / format - the disk is formatted (checked, then the device restarts) and the device shut down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HardFormatTest {

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
    }

    @Test
    public void formatsTheDiskAndShutsTheDeviceDown() throws Exception {
        DrareNorActivity screen = Robolectric.buildActivity(DrareNorActivity.class).setup().get();
        HardFormatViewModel vm = (HardFormatViewModel) screen.viewModel;

        // The click handlers take a view, but the test passes null.
        vm.onHardFormatClick(null);
        assertTrue(vm.isShowSureCancelDialog.get());
        // Code 0 answers the confirmation dialog that was just raised and starts the format.
        vm.onSureHandler(0);
        // loadingState 2 is the value the test treats as the format having finished.
        waitFor("formatted", () -> vm.loadingState.get() == 2);
        assertEquals(1, DeviceHandlers.settings(server, MAC).reboots);

        Thread.sleep(600);
        vm.onShutDownClick(null);
        vm.onSureHandler(6);
        // Shutdowns are counted on the server per MAC, so this proves the request arrived.
        waitFor("shut down", () -> DeviceHandlers.settings(server, MAC).shutdowns == 1);
        waitFor("done", () -> !vm.isShowLoadingDialog.get());
    }
}
