/*
 * Signs in a new account that has no gesture lock, logs out through the Mine tab's button and its
 * confirm dialog, and checks the state afterwards. After logging out, no user is held, the token
 * is empty and the started screen is the login screen.
 */
package com.lorvito.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvito.user.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;

/** B10: log out from the Mine tab; without a gesture lock the login screen follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LogoutTest {

    @Before
    public void setUp() throws Exception {
        // start points the app at the server and clears the cached user before signing in.
        AccountJobs.start();
    }

    @Test
    public void logOutFromMineOpensTheLoginScreen() throws Exception {
        assertTrue(AccountJobs.signIn(AccountJobs.account("13800000031", "secret1"), "secret1"));
        Activity next = AccountJobs.logOutFromMine();
        assertFalse(UserManager.getInstance().isLoggedIn());
        // A null token is turned into "", so both a null and an empty token pass.
        assertEquals("", UserManager.getInstance().getUser().getToken() == null ? "" : UserManager.getInstance().getUser().getToken());
        assertTrue("next: " + next, next instanceof LoginActivity);
    }
}
