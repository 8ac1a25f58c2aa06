/*
 * Checks two kinds of reporting against the test server. In the first test a WebDAV listing of a
 * missing folder fails and must leave an entry in the phone's operation log. The uploader is then
 * reset and run, and the log must reach the server and be removed from the phone. In the second
 * test the photos tile on the home tab is tapped through its click listener, and the test waits
 * for a statistics record naming it.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cloudsync.transfer.HomeFragment;
import app.data.service.OptLogService;
import app.data.service.UserManager;
import app.net.OperLogUploader;
import host.HostApplication;
import io.reactivex.observers.TestObserver;
import stubserver.ShellHandlers;

/** Job M4: a failed call is logged on the phone and uploaded; a tapped home function is recorded with the statistics service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class OperLogTest {

    @Test
    public void aFailedCallIsLoggedAndUploaded() throws Exception {
        ShellTestSupport.signedIn();
        String uid = UserManager.getInstance().getUser().getUserId();
        // Lists a folder under the signed-in user's WebDAV space that the server does not have, so
        // the call fails.
        TestObserver<?> listing = new WebDavApiService()
                .listFilesByPage("/remote.php/dav/files/" + uid + "/no-such-folder", 1, 1, "name").test();
        // Waits up to 200 times 50 ms, about ten seconds, idling the main looper between waits so
        // results delivered on the main thread arrive. The listing's own outcome is not asserted,
        // only the log it leaves.
        for (int i = 0; i < 200 && !listing.awaitTerminalEvent(50, TimeUnit.MILLISECONDS); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the failed listing is logged", OptLogService.getInstance().loadOptLogs().isEmpty());

        // the uploader (a process singleton) outlives an app start in this JVM; start it afresh as a new process would
        OperLogUploader.getInstance().logRepository = null;
        OperLogUploader.getInstance().uploadPendingLogs();
        // Both conditions together show that the logs were sent and then deleted from the phone.
        ShellTestSupport.waitFor("logs uploaded", () -> !ShellHandlers.operLogs(ShellTestSupport.server).isEmpty()
                && OptLogService.getInstance().loadOptLogs().isEmpty());
        List<Map<String, Object>> logs = ShellHandlers.operLogs(ShellTestSupport.server);
        boolean found = false;
        // found is ORed over all entries, so any one naming the missing folder passes; every entry
        // must still report android as its platform.
        for (Map<String, Object> log : logs) {
            found |= String.valueOf(log.get("reqUrl")).contains("no-such-folder");
            assertEquals("android", log.get("platform"));
        }
        assertTrue(logs.toString(), found);
    }

    @Test
    public void aTappedHomeFunctionIsRecordedWithTheStatisticsService() throws Exception {
        ShellTestSupport.signedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen keeps the home tab under the tag home.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        String photos = main.getString(R.string.home_home_photos);
        // The tiles load asynchronously, so the test waits for both the view and its function
        // list.
        ShellTestSupport.waitFor("home tiles", () -> home.spaceCategoryView != null && home.spaceCategoryView.functions != null);
        // Taps every tile whose headline equals the localised photos string by calling the click
        // listener directly.
        for (ConfigFunction f : home.spaceCategoryView.functions) {
            if (photos.equals(f.getHeadline())) {
                home.spaceCategoryView.onItemClickListener.onItemClickListener(f);
            }
        }
        ShellTestSupport.waitFor("statistics record", () -> ShellHandlers.statistics(ShellTestSupport.server).stream()
                .anyMatch(r -> photos.equals(r.get("page"))));
        // Checks the source page and platform on the first record the server holds.
        Map<String, Object> record = ShellHandlers.statistics(ShellTestSupport.server).get(0);
        assertEquals("MainActivity", record.get("sPage"));
        assertEquals("2", record.get("platform")); // with the phone's common fields
    }
}
