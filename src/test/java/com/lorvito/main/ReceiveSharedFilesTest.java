/*
 * Shares a local text file to the main screen with an ACTION_SEND intent and answers the folder
 * picker it opens with the user's root folder. It then starts by hand the upload service the
 * screen requests, and checks the file reaches the user's space on the test server with the same
 * text. At the end it waits for the upload task list to empty and idles the main looper, so no
 * upload callbacks run in the next test.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.main.view.MainActivity;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.service.FileUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.cache.CacheManager;
import app.data.service.UserManager;
import host.HostApplication;

/** Job A3: a file another app shares to this one is uploaded to the folder the user picks on the NAS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ReceiveSharedFilesTest {

    @Test
    public void aSharedFileIsUploadedToThePickedFolder() throws Exception {
        ShellTestSupport.signedIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets the app_unwifi_updownload preference to true before the share arrives.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
        // The shared file is written into shadow external storage, which the storage permissions
        // above cover.
        File local = new File(Environment.getExternalStorageDirectory(), "note-from-app.txt");
        Files.write(local.toPath(), "shared text".getBytes(StandardCharsets.UTF_8));
        // The file is passed as a file URI in EXTRA_STREAM, as a sharing app would pass it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(local));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();

        ShadowActivity shadow = Shadows.shadowOf(main);
        // The screen is expected to open the folder picker for a result once it handles the share.
        ShellTestSupport.waitFor("folder picker", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(4374, picker.requestCode);
        String uid = UserManager.getInstance().getUser().getUserId();
        // Returns the picked folder in file_folder_path, here the root of the user's WebDAV space.
        shadow.receiveResult(picker.intent, 4369,
                new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/"));

        // the system starts the upload service the app asked for
        ShellTestSupport.waitFor("upload service", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FileUploadService.class.getName(), upload.getComponent().getClassName());
        // Robolectric records a started service but does not run it, so the test builds the
        // service from the recorded intent and starts it.
        Robolectric.buildService(FileUploadService.class, upload).create().startCommand(0, 1);
        // The upload is expected to land under the same file name in the user's files space on the
        // server.
        File stored = ShellTestSupport.server.files.file("files", uid, "note-from-app.txt");
        ShellTestSupport.waitFor("uploaded " + stored, stored::isFile);
        // let the upload finish here, so its end callbacks do not run into the next test
        ShellTestSupport.waitFor("upload ended", () -> UpDownloadManager.getInstance().getRunningUploadTasks().isEmpty());
        // Gives callbacks posted after the task list empties time to be queued, then runs them on
        // the main looper.
        Thread.sleep(300);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("shared text", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }
}

