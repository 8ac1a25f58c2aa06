/*
 * Drives the Files tab end to end: two files are put on the test NAS for a signed-in user, the tab
 * is attached to a bare activity, both rows are selected and the download button is tapped.
 * Robolectric does not run started services on its own, so the test runs the download service once
 * for each file. It then waits until both files on the phone have their full lengths and no
 * download is still running, and compares them byte for byte with the NAS copies.
 */
package com.lorvito.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.service.FileDownloadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.filefragment.FileFragment;
import host.HostApplication;

/** Job D7: files picked in the Files tab are downloaded from the NAS to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DownloadTest {

    /**
     * Runs after every test in this class, pass or fail, and hands the wind-down to the shared
     * support's settle.
     */
    @After
    public void settle() throws InterruptedException {
        TransferTestSupport.settle();
    }

    /**
     * Linear scan of the tab's current items by exact, case-sensitive file name; returns the first
     * match, or null while the listing has not arrived, which the polling in waitFor relies on.
     */
    static FilesResource find(FileFragment tab, String name) {
        for (FilesResource f : tab.viewModel.items) {
            if (name.equals(f.getFileName())) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void selectedFilesAreDownloadedToThePhone() throws Exception {
        String uid = TransferTestSupport.signedIn();
        // Each byte is (i * 31) cut to a byte, so the content varies: i = 9 gives 279, stored as
        // 23. A shifted or reordered copy then fails assertArrayEquals, where an all-zero buffer
        // would still pass.
        byte[] photo = new byte[300_000];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) (i * 31);
        }
        TransferTestSupport.onNas(uid, "beach.jpg", photo);
        TransferTestSupport.onNas(uid, "notes.txt", "meeting at 10".getBytes("UTF-8"));

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment comes from the router path and is added with commitNow, so it is attached
        // before the wait below starts.
        FileFragment tab = (FileFragment) ARouter.getInstance().build("/file/file_fragment").navigation();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "file").commitNow();
        TransferTestSupport.waitFor("listed", () -> find(tab, "beach.jpg") != null && find(tab, "notes.txt") != null);
        // The long click comes before the flags are set, so the two setSelected calls decide the
        // final selection whatever the handler marked.
        tab.viewModel.onItemLongClickHandler(tab.binding.recyclerView, find(tab, "beach.jpg"));
        find(tab, "beach.jpg").setSelected(true);
        find(tab, "notes.txt").setSelected(true);
        tab.binding.titleBar.bottomWindowDownload.performClick();

        // the app starts its foreground download service once per file; the system runs them
        TransferTestSupport.runStartedService(FileDownloadService.class);
        // Second run for the second file.
        TransferTestSupport.runStartedService(FileDownloadService.class);
        File dir = new File(Util.getFloder(RuntimeEnvironment.getApplication()));
        File got = new File(dir, "beach.jpg");
        File got2 = new File(dir, "notes.txt");
        // 13 is the UTF-8 byte length of "meeting at 10". The wait also needs an empty running
        // list, so both tasks have moved on before the completed list is checked.
        TransferTestSupport.waitFor("downloaded", () -> got.length() == photo.length && got2.length() == 13
                && UpDownloadManager.getInstance().getRunningDownloadTasks().isEmpty());
        assertArrayEquals(photo, Files.readAllBytes(got.toPath()));
        assertArrayEquals("meeting at 10".getBytes("UTF-8"), Files.readAllBytes(got2.toPath()));
        // At least two rather than exactly two, because the manager is a shared singleton and its
        // completed list may hold other entries.
        assertTrue(UpDownloadManager.getInstance().getCompleteDownloadTasks().size() >= 2);
    }
}
