/*
 * Robolectric tests of the home tab, run against the local server that HomeTestSupport creates and
 * seeds. Each test signs in first. It then builds MainActivity, finds the HomeFragment registered
 * under the tag "home", and polls with waitFor until the asynchronous loads arrive before
 * asserting on the bindings. The helpers subTab and shown find the recent and favourites child
 * fragments by listType and read their sorted file names. The second test signs in a second user
 * of the same device through the login form.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.nextStarted;
import static com.lorvito.home.HomeTestSupport.tapTile;
import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.home.model.MediaChild;
import com.lorvito.home.view.MyShareActivity;
import com.lorvito.home.view.NotepadActivity;
import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.cloudsync.transfer.HomeFragment;
import app.cloudsync.transfer.NearestFragment;
import app.data.service.UserManager;
import app.databinding2.HomeBinding;
import host.HostApplication;
import stubserver.DeviceHandlers;
import user.databinding.LoginBinding;

/** Job C1: the home tab shows the device card from the device's status and the user's recent files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HomeDashboardTest {

    /**
     * Runs before every test, so each one starts signed in as the first user, with the app's saved
     * server URLs reset and its base module restarted.
     */
    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    @Test
    public void homeTabShowsDeviceCardAndRecentFiles() throws Exception {
        // The user id names this user's folder in the server's "files" space, so files written
        // there appear in this user's lists.
        String uid = UserManager.getInstance().getUser().getUserId();
        File home = HomeTestSupport.server.files.spaceDir("files", uid);
        Files.write(new File(home, "trip.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(home, "plan.txt").toPath(), "pack".getBytes());
        // Only plan.txt gets the "favorite" property, so the favourites sub-tab should list it
        // alone while the recent sub-tab lists both files.
        HomeTestSupport.server.files.setProp(stubserver.FileStore.key("files", uid, "plan.txt"), "favorite", "1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment homeTab = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        HomeViewModel vm = (HomeViewModel) homeTab.viewModel;
        // The status arrives asynchronously; waitFor idles the main looper every 50 ms, up to 200
        // times, before failing.
        waitFor("device status", () -> vm.deviceStatusField.get() != null);
        DeviceStatusResp status = vm.deviceStatusField.get();
        HomeBinding binding = (HomeBinding) homeTab.binding;
        assertEquals(homeTab.getString(R.string.home_device_status_hard_disk_healthy),
                binding.bodyBinding.hardDiskTxt.getText().toString());
        // The capacity text is the status's HDD usage string, shown unchanged.
        assertEquals(status.getHddUsage(), binding.bodyBinding.hardDiskCapacityTxt.getText().toString());
        // the CPU and memory rings draw their percentages in opaque text
        assertEquals(0xFF, Color.alpha(binding.bodyBinding.cpuUsedPb.centerTextColor));
        assertEquals(0xFF, Color.alpha(binding.bodyBinding.memoryUsedPb.centerTextColor));
        // over 90% load reads red, over 80% yellow
        status.setMemory_usage("10");
        // Memory at 10 is under both thresholds, so the colour follows the CPU value alone: 95 is
        // expected red, and 85 below is expected yellow.
        status.setCpu_idle("95");
        // The setters change the object already held by the field, so the binding only redraws
        // after an explicit notifyChange.
        vm.deviceStatusField.notifyChange();
        assertEquals(homeTab.getResources().getColor(R.color.home_device_status_red), binding.bodyBinding.tvRunStatus.getCurrentTextColor());
        status.setCpu_idle("85");
        vm.deviceStatusField.notifyChange();
        assertEquals(homeTab.getResources().getColor(R.color.home_device_status_yellow), binding.bodyBinding.tvRunStatus.getCurrentTextColor());
        // an admin's home tab gives the device the user's time zone
        waitFor("device time zone", () -> !DeviceHandlers.settings(HomeTestSupport.server, "0A1B2C3D4E71").timezone.isEmpty());
        String zone = DeviceHandlers.settings(HomeTestSupport.server, "0A1B2C3D4E71").timezone;
        // Passing the zone as the message shows the received value if the assertion fails.
        assertTrue(zone, UserManager.getInstance().getUser().getTimezone().endsWith(" " + zone));

        NearestFragment recentTab = subTab(homeTab, 1);
        // A group count of one means both files sit in a single group.
        waitFor("recent files", () -> recentTab.expandableAdapter.dataProvider.getGroupCount() == 1);
        assertEquals(Arrays.asList("plan.txt", "trip.jpg"), shown(recentTab));

        // the favourites sub-tab, tapped, lists the user's favourite
        ((ViewGroup) binding.tabStrip.getChildAt(0)).getChildAt(1).performClick();
        // The favourites fragment is looked up after the tab tap, so it reflects the tapped
        // sub-tab.
        NearestFragment favouritesTab = subTab(homeTab, 2);
        waitFor("favourites", () -> favouritesTab.expandableAdapter.dataProvider.getGroupCount() == 1);
        assertEquals(Arrays.asList("plan.txt"), shown(favouritesTab));
    }

    /**
     * A sign-in typed on the login screen, then the home tab's first device calls get in: both lists load without a
     * refresh (this class's tests are app starts of two users in one process, as the host runs them).
     */
    @Test
    public void bothListsLoadRightAfterSignIn() throws Exception {
        // Creates the second account only once and binds it to the same device, with 1 where the
        // first user has 0.
        String uid = HomeTestSupport.otherUser();
        File home = HomeTestSupport.server.files.spaceDir("files", uid);
        // Makes sure the new user's folder exists before the file is written into it.
        home.mkdirs();
        Files.write(new File(home, "song.mp3").toPath(), new byte[] {4, 5});
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding form = (LoginBinding) login.binding;
        form.accountDropEditText.mEditText.setText("13800000072");
        form.passwordEditText.setText("secret72");
        form.rememberCheckBox.setChecked(true);
        form.loginButton.performClick();
        // isLoggedIn is already true from signIn, so the wait is on the user id switching to the
        // second user.
        waitFor("signed in", () -> uid.equals(UserManager.getInstance().getUser().getUserId()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment homeTab = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // Waits for the device status first, as the other test does, before reading the list.
        waitFor("device status", () -> ((HomeViewModel) homeTab.viewModel).deviceStatusField.get() != null);
        NearestFragment recentTab = subTab(homeTab, 1);
        waitFor("recent files", () -> recentTab.expandableAdapter.dataProvider.getGroupCount() == 1);
        assertEquals(Arrays.asList("song.mp3"), shown(recentTab));
    }

    /**
     * Finds the child fragment with the given list type; if none matches, the AssertionError fails
     * the test and names the type.
     */
    private static NearestFragment subTab(HomeFragment homeTab, int listType) {
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f instanceof NearestFragment && ((NearestFragment) f).listType == listType) {
                return (NearestFragment) f;
            }
        }
        throw new AssertionError("no sub-tab " + listType);
    }

    private static List<String> shown(NearestFragment tab) {
        List<String> names = new ArrayList<>();
        for (Object child : tab.expandableAdapter.dataProvider.getAllChildItems()) {
            // Every child item is cast to MediaChild; the names are sorted so the assertions do
            // not depend on adapter order.
            names.add(((MediaChild) child).getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment homeTab = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // tapTile waits until the category has drawn a tile whose title matches, then clicks it.
        tapTile(homeTab.utilsCategoryView, homeTab.getString(R.string.home_home_notepad));
        // Polls the application and the main activity for the next started screen, for about 10 s.
        nextStarted(NotepadActivity.class, main);
        Thread.sleep(600); // the app's 500 ms double-tap guard: tiles of two categories can share a view id
        tapTile(homeTab.spaceCategoryView, homeTab.getString(R.string.home_home_share));
        nextStarted(MyShareActivity.class, main);
    }
}
