/*
 * Drives the launcher through the first-start consent dialog and its countdown, then checks which
 * screen it starts: login with no stored user, main for a signed-in user, and the gesture-lock
 * screen for a signed-out user with a gesture lock. Before each test the cached user is cleared.
 * The tests that need a stored user first launch once with consent to get past the first-start
 * dialog. They then store the user and launch again without answering a dialog. nextScreen polls
 * for the started activity because navigation reaches the main looper from another thread.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.database.model.User;
import com.lorvito.main.view.LauncherActivity;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.OpenGestureLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.data.service.UserManager;
import host.HostApplication;

/** Job A1: the first start's consent, then the start page by sign-in state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class LauncherTest {

    @Before
    public void signedOut() {
        // the user manager outlives an app start in this JVM; each test begins with no user
        UserManager.getInstance().cachedUser = null;
    }

    /** Starts the launcher, answers the consent dialog if it shows, lets the countdown run out. */
    static LauncherActivity launch(Boolean agree) {
        // setup runs create, start and resume, so a consent dialog shown during start-up is
        // already the latest dialog here.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Passing null means no dialog is expected, so nothing is checked or clicked; true clicks
        // agree and false clicks cancel.
        if (agree != null) {
            assertTrue(consent.isShowing());
            consent.findViewById(agree ? com.lorvito.library.R.id.agree_btn : com.lorvito.library.R.id.cancel_btn).performClick();
        }
        // Advances the main looper's clock by five seconds so the countdown ends and the launcher
        // posts its navigation.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return launcher;
    }

    /** The screen the app opens next; ARouter hands navigation to the main looper from its own thread. */
    static String nextScreen() throws InterruptedException {
        Intent next = null;
        // Tries up to 40 times with a 25 ms sleep, about one second in all, idling the main looper
        // each time so posted navigation runs. It returns null if no activity was started in that
        // time.
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Stores a user with fixed id, mobile and token, with the signed-in flag set as requested and
     * the login time set to now.
     */
    static User storedUser(boolean signedIn) {
        User user = new User();
        user.setUserId("u7");
        user.setMobile("13800000007");
        user.setToken("t7");
        user.setLogin(signedIn);
        user.setLoginTime(System.currentTimeMillis());
        UserManager.getInstance().saveUser(user);
        // as on the next start of the app: nothing cached yet
        UserManager.getInstance().cachedUser = null;
        return user;
    }

    @Test
    public void firstStartAsksConsentThenOpensLoginWhenSignedOut() throws Exception {
        LauncherActivity launcher = launch(true);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The launcher closes itself once it has handed over to the next screen.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void decliningTheConsentClosesTheApp() throws Exception {
        LauncherActivity launcher = launch(false);
        assertTrue(launcher.isFinishing());
        // After a decline, no screen may start within nextScreen's polling window.
        assertEquals(null, nextScreen());
    }

    @Test
    public void signedInUserGoesToTheMainScreen() throws Exception {
        launch(true);
        // Takes the login start of the consent launch off the started list, so it cannot be
        // mistaken for the answer to the second launch.
        nextScreen();
        storedUser(true);
        launch(null);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void signedOutUserWithGestureLockGoesToTheGestureScreen() throws Exception {
        launch(true);
        nextScreen();
        User user = storedUser(false);
        // The gesture-lock entries are keyed by the user's id; commit writes them synchronously,
        // so they are stored before the next launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("spCache", 0).edit()
                .putBoolean("hasAppSettingGestureLock:" + user.getUserId(), true)
                .putBoolean("isOpenGestureLock:" + user.getUserId(), true)
                .putString("gesture_token" + user.getUserId(), "t7").commit();
        launch(null);
        assertEquals(OpenGestureLockActivity.class.getName(), nextScreen());
    }
}
