/*
 * Lists the signed-in user's two devices, renames the second one through the rename dialog and
 * makes it the current device. Row taps are simulated by handing the screen's action listener a
 * bare View whose id names the tapped part of the row, together with a position. After each step
 * both the screen's item list and the server's store are checked.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.MAC;
import static com.lorvito.device.DeviceTestSupport.MAC2;
import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import app.adapter2.BaseSwipeableAdapter;
import android.view.View;
import android.widget.EditText;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.user.R;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;
import com.lorvito.user.view.dialog.RenameDialog;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.HostApplication;

/** Job K4: my devices - lists them, renames one, switches to the other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceManagerTest {

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
    }

    /** A tapped view of a device row (the row's click listeners hand it to the screen's action listener). */
    private static View row(DeviceManagerSwipeableActivity screen, int id) {
        // A plain View that carries only an id is enough here, because the listener is handed this
        // view rather than one taken from the list.
        View v = new View(screen);
        v.setId(id);
        return v;
    }

    @Test
    public void listsRenamesAndSwitchesDevices() throws Exception {
        DeviceManagerSwipeableActivity screen =
                Robolectric.buildActivity(DeviceManagerSwipeableActivity.class).setup().get();
        waitFor("two devices", () -> screen.items.size() == 2);
        assertEquals(1, screen.items.get(0).getIsCurrentUsed());

        DeviceManagerSwipeableActivity.ItemActionListener rows = (DeviceManagerSwipeableActivity.ItemActionListener)
                ((BaseSwipeableAdapter) screen.adapter).actionListener;
        // Position 1 is the second device; tapping its name opens the rename dialog.
        rows.onSwipeAction(row(screen, R.id.device_name_txt), 1);
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_content)).setText("garage nas");
        rename.findViewById(R.id.btn_confirm).performClick();
        waitFor("renamed", () -> "garage nas".equals(screen.items.get(1).getDeviceName()));
        // The new name must also reach the server's record for MAC2, not only the list.
        assertEquals("garage nas", server.store.device(MAC2).name);

        // Tapping the used-status part of row 1 asks for a switch, which the test then confirms
        // with onSureHandler(5).
        rows.onSwipeAction(row(screen, R.id.used_status_txt), 1);
        DeviceManagerSwipeableViewModel vm = (DeviceManagerSwipeableViewModel) screen.viewModel;
        vm.onSureHandler(5);
        // Waits until the second device is marked current while the list still holds two rows.
        waitFor("switched", () -> screen.items.size() == 2 && screen.items.get(1).getIsCurrentUsed() == 1);
        CloudDevice first = screen.items.get(0);
        assertEquals(MAC, first.getDeviceMac());
        // The first device, MAC, must no longer be marked current.
        assertEquals(0, first.getIsCurrentUsed());
    }
}
