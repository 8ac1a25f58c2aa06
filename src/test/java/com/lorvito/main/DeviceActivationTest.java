/*
 * Checks that a gateway device the test server reports as not activated makes the main screen open
 * the shop page on its activation route, and that a success report from that page marks the
 * phone's stored device row active. The server store is shared by every test in the JVM, so the
 * device is changed before sign-in, when the phone learns its state. A finally block puts it back
 * as an active NAS so later tests see the usual store.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.view.ShopH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.service.AppServices;
import app.data.service.UserManager;
import host.HostApplication;
import stubserver.Store;

/** Job S2: a gateway device the cloud reports as not activated sends the user to the shop's activation page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DeviceActivationTest {

    @Test
    public void anInactiveGatewayDeviceOpensTheActivationPage() throws Exception {
        // The first sign-in only makes sure the shared server exists, so its store can be read on
        // the next line.
        ShellTestSupport.signedIn(); // creates the stand-in on first use
        Store store = ShellTestSupport.server.store;
        Store.Device device = store.device("0A1B2C3D4E61");
        // Both fields must be changed before the second sign-in, since that sign-in is when the
        // phone reads them.
        store.update(() -> {
            device.deviceType = "1020-gw";
            device.isActive = 0;
        });
        try {
            ShellTestSupport.signedIn(); // the phone learns the device's state at sign-in
            Robolectric.buildActivity(MainActivity.class).setup();
            Intent shop = null;
            // Polls up to ten times because the shop screen may start after setup returns; if
            // nothing starts, shop stays null and the next assertion fails.
            for (int i = 0; i < 10 && shop == null; i++) {
                shop = ShellTestSupport.started();
            }
            assertNotNull("a screen opened", shop);
            assertEquals(ShopH5Activity.class.getName(), shop.getComponent().getClassName());
            // The url itself is the assertion message, so a failure shows which page was opened.
            assertTrue(shop.getStringExtra("url"), shop.getStringExtra("url").endsWith("#/ActivateDevice"));
            assertTrue(shop.getBooleanExtra("isDeviceActivationEnter", false));

            // the page reports the activation done: the phone's row of the device turns active
            ShopH5Activity page = Robolectric.buildActivity(ShopH5Activity.class, shop).setup().get();
            page.postActivateResult("{\"result\":\"success\"}");
            String uid = UserManager.getInstance().getUser().getUserId();
            // Reads only the first row stored for the signed-in user and expects it to be this
            // device.
            CloudDevice row = AppServices.instance.daoSession.cloudDeviceDao.queryByUserId(uid).get(0);
            assertEquals("0A1B2C3D4E61", row.getDeviceMac());
            assertEquals(1, row.getIsActive());
        } finally {
            // Runs even when an assertion fails, so the shared store never keeps the inactive
            // gateway.
            store.update(() -> {
                device.deviceType = "NAS";
                device.isActive = 1;
            });
        }
    }
}
