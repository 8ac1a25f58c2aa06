/*
 * Checks that, with two devices announced on loopback, the device whose row is ticked is the one
 * bound. The test signs in, adds both devices if absent, fakes loopback Wi-Fi and announces both.
 * It makes the screen visible so the list lays out its rows, ticks the first row's checkbox and
 * clicks every Button beside the list. It then passes if any of the admin's bindings has the
 * ticked MAC. find() searches the view tree depth first for the first view of a given type.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.home.view.SearchDeviceActivity;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import javax.jmdns.JmDNS;

import host.HostApplication;
import stubserver.DeviceHandlers;
import stubserver.Store;

/** Job K2 with two devices on the LAN: the device the user ticks is the one bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SearchTwoDevicesTest {

    @Test
    public void theTickedDeviceOfTwoIsBound() throws Exception {
        DeviceTestSupport.signedIn();
        // Both devices are added to the shared store only when absent, so repeated runs reuse
        // them.
        for (String mac : new String[] {"0A1B2C3D4E87", "0A1B2C3D4E88"}) {
            if (server.store.device(mac) == null) {
                server.addDevice(mac, "new nas");
            }
        }
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(manager).setConnectionInfo(wifi);
        try (JmDNS first = DeviceHandlers.announce(server, "0A1B2C3D4E87");
             JmDNS second = DeviceHandlers.announce(server, "0A1B2C3D4E88")) {
            // visible() attaches the window, so the RecyclerView lays out and binds its rows, and
            // the child views tested below exist.
            SearchDeviceActivity screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup().visible().get();
            SearchDeviceViewModel vm = (SearchDeviceViewModel) screen.viewModel;
            waitFor("both devices found", () -> vm.items.size() == 2);
            RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
            // The items can be ready before the rows are, so the rows are awaited separately.
            waitFor("rows shown", () -> list.getChildCount() == 2);
            // the first row found, not the last
            DeviceSelectInfo ticked = (DeviceSelectInfo) vm.items.get(0);
            find(list.getChildAt(0), CheckBox.class).performClick();
            // The list's parent is expected to also hold the bind button. Every Button child of it
            // is clicked.
            ViewGroup success = (ViewGroup) list.getParent();
            for (int i = 0; i < success.getChildCount(); i++) {
                if (success.getChildAt(i) instanceof Button) {
                    success.getChildAt(i).performClick(); // the bind button below the list
                }
            }
            waitFor("bound", vm.bindSucceeded::get);
            // Looks through all the admin's bindings, since the new one's position is not fixed
            // and any match counts.
            boolean bound = false;
            for (Store.Binding b : server.store.account(DeviceTestSupport.MOBILE).bindings) {
                bound |= ticked.getDeviceMac().equals(b.mac);
            }
            assertTrue("the ticked device is bound", bound);
        }
    }

    /** The first view of the type in the tree (depth first). */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, so a matching root is returned before its children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // Children are searched in index order, and each one's subtree is searched fully before
        // the next child.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree has the type. Callers here use the result without checking
        // it.
        return null;
    }
}
