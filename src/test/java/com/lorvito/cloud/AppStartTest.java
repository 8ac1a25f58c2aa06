/*
 * Checks what the application start leaves set up under HostApplication: the base application
 * instance, the cache, the database and the HTTP client with its base URL. The second test writes
 * addresses into the spCache preferences and restarts the base module with
 * HostApplication.restartBaseModule, so that the addresses read at start come from those
 * preferences.
 */
package com.lorvito.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.CacheManager;
import app.data.service.AppServices;
import app.net.HttpManager;
import app.net.ServerConfig;
import host.HostApplication;

/** The program's start: MyApplication under its host runs the base module's init. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AppStartTest {

    @Test
    public void applicationStartSetsUpCacheDatabaseAndHttp() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.instance);
        assertNotNull(CacheManager.getInstance());
        // the greenDAO database "lorvito_cloud" is open: a user row goes in and comes back
        User user = new User();
        user.setUserId("u1");
        AppServices.instance.daoSession.userDao.insert(user);
        // A count of exactly 1 after one insert shows the row reached the open database.
        assertEquals(1, AppServices.instance.daoSession.userDao.count());
        // no saved app_url: the built-in cloud server address
        assertEquals("http://server.example:8888", HttpManager.getInstance().baseUrl);
        assertNotNull(HttpManager.getInstance().retrofit);
    }

    @Test
    public void savedAddressesWinOverTheBuiltInOnes() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are stored before the restart reads them.
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", "http://127.0.0.1:9/")
                .putString("OUTERNET_IP", "http://127.0.0.1:9/nextcloud").commit();
        // The restart is what makes the saved values take effect; without it the addresses from
        // the earlier start would remain.
        HostApplication.restartBaseModule(app);
        assertEquals("http://127.0.0.1:9/", HttpManager.getInstance().baseUrl);
        // The OUTERNET_IP value must land unchanged in ServerConfig.DEFAULT_URL.
        assertEquals("http://127.0.0.1:9/nextcloud", ServerConfig.DEFAULT_URL);
    }
}
