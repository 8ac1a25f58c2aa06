package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lorvito.basebusinesslogic.service.WebDavApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.data.service.OptLogService;
import app.data.service.UserManager;
import app.net.OperLogUploader;
import host.HostApplication;
import io.reactivex.observers.TestObserver;
import stubserver.ShellHandlers;

/** Job M4: a failed call is logged on the phone, and the pending logs are uploaded to the cloud and then dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class OperLogTest {

    @Test
    public void aFailedCallIsLoggedAndUploaded() throws Exception {
        ShellTestSupport.signedIn();
        String uid = UserManager.getInstance().getUser().getUserId();
        TestObserver<?> listing = new WebDavApiService()
                .listFilesByPage("/remote.php/dav/files/" + uid + "/no-such-folder", 1, 1, "name").test();
        for (int i = 0; i < 200 && !listing.awaitTerminalEvent(50, TimeUnit.MILLISECONDS); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the failed listing is logged", OptLogService.getInstance().loadOptLogs().isEmpty());

        // the uploader (a process singleton) outlives an app start in this JVM; start it afresh as a new process would
        OperLogUploader.getInstance().logRepository = null;
        OperLogUploader.getInstance().uploadPendingLogs();
        ShellTestSupport.waitFor("logs uploaded", () -> !ShellHandlers.operLogs(ShellTestSupport.server).isEmpty()
                && OptLogService.getInstance().loadOptLogs().isEmpty());
        List<Map<String, Object>> logs = ShellHandlers.operLogs(ShellTestSupport.server);
        boolean found = false;
        for (Map<String, Object> log : logs) {
            found |= String.valueOf(log.get("reqUrl")).contains("no-such-folder");
            assertEquals("android", log.get("platform"));
        }
        assertTrue(logs.toString(), found);
    }
}
