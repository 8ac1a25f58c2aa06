/*
 * Drives the device status screen under Robolectric against the local server prepared by
 * DeviceTestSupport, with the admin signed in before each test. Each test builds the activity and
 * polls the main looper through waitFor until the view model holds a fetched status. It then
 * checks the view model's fields, the bound views, and, after clicks, what the server stored for
 * the device. The server and its store are shared by every test in the class, so a test that
 * depends on latestVersion sets it itself. Some tests edit the fetched status object in place and
 * call notifyChange so the bindings redraw without another fetch.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding2.DeviceStatusBinding;
import com.lorvito.home.R;
import com.lorvito.home.view.DeviceStatusActivity;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import host.HostApplication;
import stubserver.DeviceHandlers;

/** Job K3: device status and firmware - the status, the LED, a firmware upgrade and a reboot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceStatusTest {

    @Before
    public void signIn() throws Exception {
        // Starts the server on first use, then signs in again for each test: it rewrites the
        // server URLs in preferences, restarts the base module and clears the cached user and
        // device password.
        DeviceTestSupport.signedIn();
    }

    @Test
    public void showsStatusSwitchesTheLedUpgradesAndReboots() throws Exception {
        // The stored latest version "V1.1.0" is newer than the "1.0.0" the device reports (checked
        // below), so hasUpgrade is expected to be true.
        server.store.update(() -> server.store.device(MAC).latestVersion = "V1.1.0");
        DeviceStatusActivity screen = Robolectric.buildActivity(DeviceStatusActivity.class).setup().get();
        DeviceStatusViewModel vm = (DeviceStatusViewModel) screen.viewModel;
        // Fetching is asynchronous. waitFor idles the main looper and polls up to 200 times, 50 ms
        // apart, about 10 s, so posted callbacks get to run.
        waitFor("status", () -> vm.deviceStatusField.get() != null);
        assertEquals("1.0.0", vm.deviceStatusField.get().getVersion());
        assertTrue(vm.lampOn.get());
        assertTrue(vm.hasUpgrade.get());

        DeviceStatusBinding views = (DeviceStatusBinding) screen.binding;
        // The views can lag behind the view model, so they are polled on their own. The label is
        // compared with the string resource rather than a literal.
        waitFor("LED and new firmware shown", () -> screen.getString(R.string.home_device_status_led_on)
                .equals(views.statusLabel1.getText().toString()) && views.valueLabel2.getVisibility() == View.VISIBLE);
        views.statusBadge.performClick();
        waitFor("LED off", () -> !vm.lampOn.get());
        // Checks the server's copy, so the click must have reached the server and not only flipped
        // the local field.
        assertEquals("off", server.store.device(MAC).led);
        waitFor("LED shown off", () -> screen.getString(R.string.home_device_status_led_off)
                .equals(views.statusLabel1.getText().toString()));

        // performClick returns false when no click listener is set, so this asserts that the ID
        // row reacts to nothing.
        assertFalse("the device ID is no button", views.statusAction.performClick());
        ArrayList<View> check = new ArrayList<>();
        views.getRoot().findViewsWithText(check, screen.getString(R.string.home_device_status_check_firmware),
                View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the check-firmware text, so the click below has a single,
        // known target.
        assertEquals(1, check.size());
        check.get(0).performClick();
        // The dialog field stays null until the check finds newer firmware, so both the null check
        // and isShowing are needed.
        waitFor("upgrade offered", () -> vm.upgradeRemindDialog != null && vm.upgradeRemindDialog.isShowing());
        // Calls the dialog's agree callback directly instead of tapping its button.
        vm.upgradeRemindDialog.listener.onAgree();
        // The server records the installed version without the "V" prefix.
        waitFor("firmware installed", () -> "1.1.0".equals(server.store.device(MAC).version));

        // Sends the confirm code 3 to the view model. The test expects the screen to finish and
        // the server to count exactly one reboot for this MAC.
        vm.onSureHandler(3);
        waitFor("rebooting", screen::isFinishing);
        assertEquals(1, DeviceHandlers.settings(server, MAC).reboots);
    }

    /** Firmware that is the latest offered, written with or without a "V", shows no new firmware. */
    @Test
    public void showsNoNewFirmwareWhenItIsCurrent() throws Exception {
        // "V1.0.0" matches the reported "1.0.0" once the prefix is ignored, so no upgrade may be
        // flagged.
        server.store.update(() -> server.store.device(MAC).latestVersion = "V1.0.0");
        DeviceStatusActivity screen = Robolectric.buildActivity(DeviceStatusActivity.class).setup().get();
        DeviceStatusViewModel vm = (DeviceStatusViewModel) screen.viewModel;
        waitFor("status", () -> vm.deviceStatusField.get() != null);
        assertFalse(vm.hasUpgrade.get());

        server.store.update(() -> server.store.device(MAC).latestVersion = "1.0.0");
        // Keeps the current status object so the wait below can tell a new fetch result apart by
        // identity.
        Object first = vm.deviceStatusField.get();
        vm.fetchDeviceStatus(true);
        waitFor("status again", () -> vm.deviceStatusField.get() != first);
        assertFalse(vm.hasUpgrade.get());
    }

    /** A device over 90% load reads a serious problem in red, one over 80% a minor one in yellow. */
    @Test
    public void showsTheLoadInItsColour() throws Exception {
        DeviceStatusActivity screen = Robolectric.buildActivity(DeviceStatusActivity.class).setup().get();
        DeviceStatusViewModel vm = (DeviceStatusViewModel) screen.viewModel;
        waitFor("status", () -> vm.deviceStatusField.get() != null);
        DeviceStatusBinding views = (DeviceStatusBinding) screen.binding;
        // Memory is kept low so that only the CPU value decides the hint. The test expects an idle
        // value of 95 to give the red text and 85 the yellow.
        vm.deviceStatusField.get().setMemory_usage("10");
        vm.deviceStatusField.get().setCpu_idle("95");
        // The setters change the object inside the ObservableField without notifying it, so
        // notifyChange is what makes the bindings redraw.
        vm.deviceStatusField.notifyChange();
        assertEquals(screen.getString(R.string.home_device_status_red), views.hintLabel1.getText().toString());
        assertEquals(screen.getResources().getColor(R.color.home_device_status_red), views.hintLabel1.getCurrentTextColor());
        vm.deviceStatusField.get().setCpu_idle("85");
        vm.deviceStatusField.notifyChange();
        assertEquals(screen.getString(R.string.home_device_status_yellow), views.hintLabel1.getText().toString());
        assertEquals(screen.getResources().getColor(R.color.home_device_status_yellow), views.hintLabel1.getCurrentTextColor());
    }

    /** A device that reports no disk sizes (no disk fitted) shows an empty disk usage, and the screen stays up. */
    @Test
    public void showsNoDiskUsageWithoutDiskSizes() throws Exception {
        DeviceStatusActivity screen = Robolectric.buildActivity(DeviceStatusActivity.class).setup().get();
        DeviceStatusViewModel vm = (DeviceStatusViewModel) screen.viewModel;
        waitFor("status", () -> vm.deviceStatusField.get() != null);
        DeviceStatusBinding views = (DeviceStatusBinding) screen.binding;
        // Empty size strings stand for a device that reports no disk.
        vm.deviceStatusField.get().setHdd_total("");
        vm.deviceStatusField.get().setHdd_used("");
        vm.deviceStatusField.notifyChange();
        assertEquals("", views.statusLabel4.getText().toString());
        // The activity must still be running after handling the empty sizes.
        assertFalse(screen.isFinishing());
    }
}
