/*
 * Checks the transfer rules from the user's side. In the Files tab, a selected folder is refused
 * with a toast and no service. On mobile data the app shows a confirm dialog first, stores the
 * consent once the user agrees, and the download then completes. On the local storage screen,
 * uploading with nothing picked gives a hint, and a picked file on mobile data is uploaded only
 * after the same kind of confirm. A third test cuts the active network during a slowed upload and
 * expects the offline toast, a CANCELED end cause and only part of the file on the NAS.
 */
package com.lorvito.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.view.LocalStorageFileUploadActivity;
import com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel;
import com.lorvito.main.view.MainActivity;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.updownload.service.FileDownloadService;
import com.lorvito.updownload.service.FileUploadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.file.Files;

import app.cache.CacheManager;
import app.filefragment.FileFragment;
import host.HostApplication;

/** The rules D6, D7 and M3 rest on: what a transfer refuses, the question before mobile data, the pause when the network goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class TransferRulesTest {

    /**
     * Runs after every test in this class and hands the wind-down to the shared support's settle.
     */
    @After
    public void settle() throws InterruptedException {
        TransferTestSupport.settle();
    }

    /**
     * Returns the first item with that exact file name, or null while the listing has not arrived.
     */
    static FilesResource find(FileFragment tab, String name) {
        for (FilesResource f : tab.viewModel.items) {
            if (name.equals(f.getFileName())) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads the end cause from the upload breakpoint store by task id. It gives -1 when the store
     * holds nothing for the task, so waits that compare with an end cause keep polling.
     */
    static int status(UploadTask task) {
        com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo info = com.lorvito.updownload.OkUpload.with().breakpointStore().get(task.getId());
        return info == null ? -1 : info.getEndCause();
    }

    /**
     * peekNextStartedService does not remove the intent, so a later runStartedService still finds
     * it.
     */
    static boolean serviceStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null;
    }

    /** Taps the shown view that reads the given word. */
    static void tapText(FragmentActivity screen, String text) throws InterruptedException {
        // findViewsWithText appends to the list, so it is cleared on every poll; the first match
        // found is the one tapped.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        TransferTestSupport.waitFor(text, () -> {
            found.clear();
            screen.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
    }

    @Test
    public void downloadRefusesFoldersAndAsksBeforeMobileData() throws Exception {
        String uid = TransferTestSupport.signedIn();
        // Creates the folder Trips directly in the server's file store for this user.
        TransferTestSupport.server.files.file("files", uid, "Trips").mkdirs();
        TransferTestSupport.onNas(uid, "a.txt", "alpha".getBytes("UTF-8"));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment tab = (FileFragment) ARouter.getInstance().build("/file/file_fragment").navigation();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "file").commitNow();
        TransferTestSupport.waitFor("listed", () -> find(tab, "Trips") != null && find(tab, "a.txt") != null);

        // a folder can't be downloaded
        tab.viewModel.onItemLongClickHandler(tab.binding.recyclerView, find(tab, "Trips"));
        find(tab, "Trips").setSelected(true);
        // The download control is found by its label text.
        tapText(screen, tab.getString(com.lorvito.file.R.string.share_file_bottom_window_download));
        assertEquals("Folders cannot be downloaded", ShadowToast.getTextOfLatestToast());
        // A refused download must not start the service.
        assertFalse(serviceStarted());

        // on mobile data the app asks first; once the user agrees the download runs
        find(tab, "Trips").setSelected(false);
        // Trips is deselected first, so only the file is in the selection.
        find(tab, "a.txt").setSelected(true);
        host.AppHost.wifi(false);
        tapText(screen, tab.getString(com.lorvito.file.R.string.share_file_bottom_window_download));
        // The confirm dialog is raised with the un_wifi_state message, and no service has started
        // yet.
        assertTrue(tab.viewModel.isShowSureCancelDialog.get());
        assertEquals(tab.viewModel.getString(com.lorvito.file.R.string.un_wifi_state), tab.viewModel.mDialogMsgTxt.get());
        assertFalse(serviceStarted());
        // Agreeing through onSureClick with the stored callback id stores app_unwifi_updownload as
        // true in shared preferences, which the next line checks.
        tab.viewModel.onSureClick(tab.binding.getRoot(), tab.viewModel.mCallBackId.get());
        assertTrue(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload"));
        TransferTestSupport.runStartedService(FileDownloadService.class);
        File got = new File(Util.getFloder(RuntimeEnvironment.getApplication()), "a.txt");
        // 5 is the byte length of "alpha".
        TransferTestSupport.waitFor("downloaded on mobile data", () -> got.length() == 5
                && UpDownloadManager.getInstance().getRunningDownloadTasks().isEmpty());
        assertArrayEquals("alpha".getBytes("UTF-8"), Files.readAllBytes(got.toPath()));
    }

    @Test
    public void uploadNeedsAPickedFileAndAsksBeforeMobileData() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        File storage = Environment.getExternalStorageDirectory();
        Files.write(new File(storage, "memo.txt").toPath(), "memo".getBytes("UTF-8"));
        // Registers a mounted primary volume for external storage, so the upload screen has a
        // storage root to list.
        StorageManager sm = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        Shadows.shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal shared storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LocalStorageFileUploadActivity.class);
        LocalStorageFileUploadActivity screen = Robolectric.buildActivity(LocalStorageFileUploadActivity.class, open).setup().get();
        UploadLocalStorageFileViewModel vm = (UploadLocalStorageFileViewModel) screen.viewModel;
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        TransferTestSupport.waitFor("storage roots", () -> list.getChildCount() > 0);
        // Opens the first root, then waits for more than one row, meaning its contents are shown.
        list.getChildAt(0).performClick();
        TransferTestSupport.waitFor("storage listed", () -> list.getChildCount() > 1);

        // nothing picked: a hint, no upload
        screen.findViewById(R.id.local_file_upload_button).performClick();
        // No file picked: a hint toast and no service.
        assertEquals("Please select files first", ShadowToast.getTextOfLatestToast());
        assertFalse(serviceStarted());

        // a picked file on mobile data: the app asks, then uploads to my space
        host.AppHost.row(list, "memo.txt").performClick();
        host.AppHost.wifi(false);
        Thread.sleep(600);
        screen.findViewById(R.id.local_file_upload_button).performClick();
        assertTrue(vm.isShowSureCancelDialog.get());
        assertFalse(serviceStarted());
        vm.onSureClick(screen.binding.getRoot(), vm.mCallBackId.get());
        TransferTestSupport.runStartedService(FileUploadService.class);
        File stored = TransferTestSupport.server.files.file("files", uid, "memo.txt");
        // 4 is the byte length of "memo"; the running upload list must also be empty.
        TransferTestSupport.waitFor("uploaded on mobile data", () -> stored.length() == 4
                && UpDownloadManager.getInstance().getRunningUploadTasks().isEmpty());
    }

    @Test
    public void anUploadIsPausedWhenTheNetworkIsLost() throws Exception {
        String uid = TransferTestSupport.signedIn();
        MainActivity main = TransferTestSupport.mainScreen();
        // Delivers the first connectivity broadcast before any upload exists, as in the engine
        // test.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        File local = new File(Environment.getExternalStorageDirectory(), "video.mp4");
        // 8 MiB of zeros, run in slow mode so the upload is still under way when the network goes.
        Files.write(local.toPath(), new byte[8 * 1024 * 1024]);
        UpDownloadManager m = UpDownloadManager.getInstance();
        TransferTestSupport.slow = true;
        UploadTask task = m.createAndStartUploadTask("/remote.php/dav/files/" + uid + "/video.mp4", local.getPath(), "video.mp4",
                local.length(), "0", UploadType.MOBILE_2_CLOUD);
        TransferTestSupport.runStartedService(FileUploadService.class);
        // LOADING in the breakpoint store marks the upload as under way.
        TransferTestSupport.waitFor("upload under way", () -> status(task) == EndCause.LOADING.getIntValue());
        Thread.sleep(1000);

        // Clearing the active network models no network at all, unlike the Wi-Fi switch in the
        // download tests, and leads to the offline toast checked below.
        Shadows.shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Polls the breakpoint store until the end cause reads CANCELED.
        TransferTestSupport.waitFor("paused", () -> status(task) == EndCause.CANCELED.getIntValue());
        assertEquals(main.getString(com.lorvito.main.R.string.network_offine_to_pause_updownload), ShadowToast.getTextOfLatestToast());
        // the upload stays unfinished in the list, and the NAS has no whole file
        assertEquals(1, m.getRunningUploadTasks(UploadType.MOBILE_2_CLOUD).size());
        File stored = TransferTestSupport.server.files.file("files", uid, "video.mp4");
        // The NAS copy is strictly shorter than the local file.
        assertTrue(stored.length() < local.length());
    }
}
