/*
 * Signs in with an SMS code against a stub server that `AccountJobs.start` returns before each
 * test. The test gets a mobile number from `AccountJobs.account` and types it on the login screen.
 * It asks for a code, waits until the stub server has recorded one for that number, and types that
 * code into the code field. It then taps login and checks the user that `UserManager` holds.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvito.user.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.LoginBinding;
import stubserver.StubServer;

/** B1: sign in on the login screen with an SMS code the server sent, typed into the code field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SmsLoginTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server returned here is the one the test later asks for the SMS code it recorded for
        // the number.
        server = AccountJobs.start();
    }

    @Test
    public void signInWithTheSmsCodeTheServerSent() throws Exception {
        String mobile = AccountJobs.account("13800000011", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding b = (LoginBinding) activity.binding;
        b.accountDropEditText.mEditText.setText(mobile);
        b.titleTextView.performClick();
        b.rememberCheckBox.setChecked(true);
        // Runs the main looper's pending work, so the typed number and the checkbox change are
        // handled before the code button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        b.countDownButton.performClick();
        // The code request finishes in the background, so the test polls `waitFor` until the stub
        // server holds a code for this number; reading it at once could give null.
        assertTrue("code sent", waitFor(() -> server.lastSmsCode(mobile) != null));
        b.phoneEditText.setText(server.lastSmsCode(mobile));
        shadowOf(Looper.getMainLooper()).idle();
        b.loginButton.performClick();
        // Login also completes in the background, so the signed-in state is polled rather than
        // checked right after the click.
        assertTrue(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
        assertNotNull(UserManager.getInstance().getUser().getToken());
    }
}
