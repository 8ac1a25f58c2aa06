/*
 * Stores a signed-in user before the test and then checks the main screen's bottom bar. Checking
 * each radio button must show the fragment stored under the matching tag, of the expected class
 * and visible. The buttons, classes and tags are held in three arrays paired by index.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.lorvito.database.model.User;
import com.lorvito.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.cloudsync.transfer.HomeFragment;
import app.data.service.UserManager;
import app.filefragment.FileFragment;
import app.share.ShareFragment;
import host.HostApplication;
import user.mine.MineFragment;

/** Job A2: the main screen's bottom bar opens its four tabs, each created through its route. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MainShellTest {

    @Before
    public void signedIn() {
        User user = new User();
        user.setUserId("u8");
        user.setMobile("13800000008");
        user.setToken("t8");
        user.setLogin(true);
        user.setLoginTime(System.currentTimeMillis());
        UserManager.getInstance().saveUser(user);
        // Clears the cached user so the main screen reads the user just saved.
        UserManager.getInstance().cachedUser = null;
    }

    @Test
    public void theFourTabsOpenTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.home_button, R.id.file_button, R.id.share_button, R.id.mine_button};
        Class<?>[] fragments = {HomeFragment.class, FileFragment.class, ShareFragment.class, MineFragment.class};
        String[] tags = {"home", "file", "share", "mine"};
        // Walks from the last tab back to the first, so every check follows a switch away from a
        // different tab.
        for (int i = 3; i >= 0; i--) {
            ((RadioButton) main.findViewById(buttons[i])).setChecked(true);
            // Idles the main looper so the fragment change posted by the check runs before the
            // lookup by tag.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], shown);
            assertEquals(fragments[i], shown.getClass());
            // isVisible is false for a fragment that is added but hidden, so this shows which tab
            // is actually on screen.
            assertTrue(tags[i], shown.isVisible());
        }
    }
}
