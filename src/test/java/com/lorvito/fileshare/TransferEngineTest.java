/*
 * Checks that a download under way is stopped when the phone leaves Wi-Fi. With a signed-in user,
 * an 8 MiB file on the NAS and the main screen up, the test first delivers a connectivity
 * broadcast that must not stop anything, then starts a slowed download and waits for bytes to
 * arrive. It then switches Wi-Fi off in the host and broadcasts again. It expects the pause toast,
 * a CANCELED end cause, the task kept among unfinished downloads and only part of the file on the
 * phone.
 */
package com.lorvito.fileshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lorvito.main.view.MainActivity;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.service.FileDownloadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.HostApplication;

/** Job M3: the transfer engine pauses running transfers when the phone leaves Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class TransferEngineTest {

    /**
     * Runs after every test in this class and hands the wind-down to the shared support's settle.
     */
    @After
    public void settle() throws InterruptedException {
        TransferTestSupport.settle();
    }

    @Test
    public void aRunningDownloadIsPausedWhenThePhoneLeavesWifi() throws Exception {
        String uid = TransferTestSupport.signedIn();
        // 8 MiB of zeros; the size, together with the slow mode set below, keeps the transfer
        // running long enough to be interrupted.
        byte[] big = new byte[8 * 1024 * 1024];
        TransferTestSupport.onNas(uid, "movie.mp4", big);
        MainActivity main = TransferTestSupport.mainScreen();
        // as on a device, registering for network changes delivers the current state once; it is ignored
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Drains the main looper so the receiver handles this first broadcast now, before any
        // download exists.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        UpDownloadManager m = UpDownloadManager.getInstance();
        // Set before the task is created, so the whole transfer runs under the support's slow
        // mode.
        TransferTestSupport.slow = true;
        DownloadTask task = m.createAndStartDownloadTask("/remote.php/dav/files/" + uid + "/movie.mp4", "21", (long) big.length);
        TransferTestSupport.runStartedService(FileDownloadService.class);
        // getInfo is checked for null before its offset is read. A positive offset proves bytes
        // have arrived before the network changes.
        TransferTestSupport.waitFor("download under way", () -> task.getInfo() != null && task.getInfo().getTotalOffset() > 0);

        host.AppHost.wifi(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Polls until the manager reports no download task active.
        TransferTestSupport.waitFor("paused", () -> !m.hasDownloadTask());
        assertEquals(main.getString(com.lorvito.main.R.string.network_change_to_pause_updownload_unwifi), ShadowToast.getTextOfLatestToast());
        // The pause is recorded as CANCELED, the same end cause the transfer list test reads for a
        // paused row.
        assertEquals(EndCause.CANCELED.getIntValue(), task.getEndCause());
        // it stays in the list of unfinished downloads, with part of the file on the phone
        assertEquals(1, m.getRunningDownloadTasks().size());
        File part = new File(Util.getFloder(RuntimeEnvironment.getApplication()), "movie.mp4");
        // Strictly shorter than 8 MiB proves the download stopped partway.
        assertTrue(part.length() < big.length);
    }
}
