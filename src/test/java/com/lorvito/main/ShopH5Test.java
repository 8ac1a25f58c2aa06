/*
 * Opens ShopH5Activity under Robolectric on the shop page named by the app's "AME_SHOP_H5"
 * meta-data, then checks the page's bridge calls. Robolectric's WebView loads nothing, so the
 * tests call the web view client's onPageStarted by hand and call the bridge methods directly, one
 * of them from a separate thread.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorvito.main.view.ShopH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.data.service.UserManager;
import host.HostApplication;
import util.DeviceUtils;

/** Job S3: the shop page loads, hands the signed-in user's token to its script (not to another site's), and passes WeChat Pay to WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShopH5Test {

    @Test
    public void theShopPageGetsTheTokenAndHandsPaymentToWechat() throws Exception {
        ShellTestSupport.signedIn();
        // The page address is the meta-data value with "index.html" appended.
        String page = DeviceUtils.getMetaData(RuntimeEnvironment.getApplication(), "AME_SHOP_H5", false) + "index.html";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopH5Activity.class).putExtra("url", page);
        ShopH5Activity shop = Robolectric.buildActivity(ShopH5Activity.class, open).setup().get();
        assertEquals(page, Shadows.shadowOf(shop.webView).getLastLoadedUrl());
        // Tells the client that the shop page has started; the token check below depends on the
        // page last started.
        Shadows.shadowOf(shop.webView).getWebViewClient().onPageStarted(shop.webView, page, null);

        @SuppressWarnings("unchecked")
        Map<String, String> bridge = new Gson().fromJson(shop.getToken(), Map.class);
        assertEquals(UserManager.getInstance().getUser().getToken(), bridge.get("token"));
        assertEquals(ShellTestSupport.MOBILE, bridge.get("userMobile"));
        // a link to another site: its script gets nothing
        Shadows.shadowOf(shop.webView).getWebViewClient().onPageStarted(shop.webView, "http://elsewhere.example/pay.html", null);
        assertNull(shop.getToken());

        // A true result means the app handled the weixin: link itself; the handling shows up as an
        // ACTION_VIEW start for the same address.
        assertTrue(shop.shouldOverrideUrl(shop.webView, "weixin://wap/pay?prepayid=p1"));
        Intent wechat = ShellTestSupport.started();
        assertNotNull("WeChat asked to pay", wechat);
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals("weixin://wap/pay?prepayid=p1", wechat.getDataString());
    }

    @Test
    public void thePageScriptsBackClosesThePage() throws Exception {
        ShellTestSupport.signedIn();
        String page = DeviceUtils.getMetaData(RuntimeEnvironment.getApplication(), "AME_SHOP_H5", false) + "index.html";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopH5Activity.class).putExtra("url", page);
        ShopH5Activity shop = Robolectric.buildActivity(ShopH5Activity.class, open).setup().get();
        // the page's script calls the bridge on the web view's own thread, not the UI thread
        Throwable[] crashed = new Throwable[1];
        Thread bridge = new Thread(shop::onBackClick);
        bridge.setUncaughtExceptionHandler((thread, e) -> crashed[0] = e);
        bridge.start();
        bridge.join();
        // Runs whatever the bridge call posted to the main looper, so a finish posted from the
        // bridge thread takes effect before isFinishing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull("the back bridge crashed", crashed[0]);
        assertTrue(shop.isFinishing());
    }
}
