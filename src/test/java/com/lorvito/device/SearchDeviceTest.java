/*
 * Tests finding a new device over mDNS and binding it. Before each test the admin is signed in,
 * the new device is added to the shared store if absent, and the Wi-Fi info is faked with the
 * loopback address so the search runs on loopback. DeviceHandlers.announce publishes the device,
 * and try-with-resources withdraws the announcement afterwards. One test finds, selects and binds
 * the device. The other sends a connectivity broadcast during the search and expects the restarted
 * search to find a device announced after that.
 */
package com.lorvito.device;

import static com.lorvito.device.DeviceTestSupport.server;
import static com.lorvito.device.DeviceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lorvito.home.model.DeviceSelectInfo;
import com.lorvito.home.view.SearchDeviceActivity;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import org.junit.Before;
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

import app.net.ServerConfig;
import host.HostApplication;
import stubserver.DeviceHandlers;

/** Job K2: a new device announces itself on the LAN (mDNS on loopback); the user finds and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SearchDeviceTest {

    static final String NEW_MAC = "0A1B2C3D4E86";

    @Before
    public void signIn() throws Exception {
        DeviceTestSupport.signedIn();
        if (server.store.device(NEW_MAC) == null) {
            server.addDevice(NEW_MAC, "new nas");
        }
        // Robolectric's Wi-Fi shadows report the loopback address as the phone's Wi-Fi address,
        // which lets the search find the device announced on this machine.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(manager).setConnectionInfo(wifi);
    }

    @Test
    public void findsTheDeviceOnTheLanAndBindsIt() throws Exception {
        try (JmDNS announced = DeviceHandlers.announce(server, NEW_MAC)) {
            SearchDeviceActivity screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
            SearchDeviceViewModel vm = (SearchDeviceViewModel) screen.viewModel;
            // Exactly one device may be found: the one announced here.
            waitFor("device found", () -> vm.items.size() == 1);
            DeviceSelectInfo found = (DeviceSelectInfo) vm.items.get(0);
            assertEquals(NEW_MAC, found.getDeviceMac());

            // Selects the found row first, because the bind action below works on the selection.
            vm.onItemClickHandler(screen.binding.getRoot(), found);
            vm.onBindDevice(null);
            waitFor("bound", vm.bindSucceeded::get);
            // After the bind, the static ServerConfig.DEFAULT_URL points at the loopback host
            // where the device was announced.
            assertEquals("http://127.0.0.1", ServerConfig.DEFAULT_URL);
            // Index 2, because the admin's two bindings from set-up come first. This binding gets
            // role 1.
            assertEquals(1, server.store.account(DeviceTestSupport.MOBILE).bindings.get(2).role);
            assertEquals(NEW_MAC, server.store.account(DeviceTestSupport.MOBILE).bindings.get(2).mac);
        }
    }

    @Test
    public void findsTheDeviceWhenTheNetworkComesBackDuringTheSearch() throws Exception {
        SearchDeviceActivity screen = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        SearchDeviceViewModel vm = (SearchDeviceViewModel) screen.viewModel;
        // the network comes back while the search runs: the screen starts the search again
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast before the pause, so the search restarts now.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2500); // past the stopped search's delayed close
        // The device is announced only after the restart, so only the restarted search can find
        // it.
        try (JmDNS announced = DeviceHandlers.announce(server, NEW_MAC)) {
            waitFor("device found", () -> vm.items.size() == 1);
        }
    }
}
