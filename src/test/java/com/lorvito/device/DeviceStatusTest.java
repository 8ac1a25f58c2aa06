package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.databinding2.DeviceStatusBinding;
import com.lorvito.home.view.DeviceStatusActivity;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;
import stubserver.DeviceHandlers;

/** Job K3: device status and firmware - the status, the LED, a firmware upgrade and a reboot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceStatusTest {

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
    }

    @Test
    public void showsStatusSwitchesTheLedUpgradesAndReboots() throws Exception {
        server.store.update(() -> server.store.device(MAC).latestVersion = "V1.1.0");
        DeviceStatusActivity screen = Robolectric.buildActivity(DeviceStatusActivity.class).setup().get();
        DeviceStatusViewModel vm = (DeviceStatusViewModel) screen.viewModel;
        waitFor("status", () -> vm.deviceStatusField.get() != null);
        assertEquals("1.0.0", vm.deviceStatusField.get().getVersion());
        assertTrue(vm.lampOn.get());
        assertTrue(vm.hasUpgrade.get());

        DeviceStatusBinding views = (DeviceStatusBinding) screen.binding;
        views.statusBadge.performClick();
        waitFor("LED off", () -> !vm.lampOn.get());
        assertEquals("off", server.store.device(MAC).led);

        views.statusAction.performClick();
        waitFor("upgrade offered", () -> vm.upgradeRemindDialog != null && vm.upgradeRemindDialog.isShowing());
        vm.upgradeRemindDialog.listener.onAgree();
        waitFor("firmware installed", () -> "1.1.0".equals(server.store.device(MAC).version));

        vm.onSureHandler(3);
        waitFor("rebooting", screen::isFinishing);
        assertEquals(1, DeviceHandlers.settings(server, MAC).reboots);
    }
}
