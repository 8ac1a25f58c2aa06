/*
 * Uploads a phone file into the share circle through the phone-storage browser. The test grants
 * storage and network permissions, turns on Wi-Fi, writes poster.pdf to external storage and
 * registers that directory as a mounted volume the browser can list. It opens the browser from the
 * tab's upload entry and replays its intent into LocalStorageFileUploadActivity. There it picks
 * the file and uploads it, then runs the upload service and compares the bytes stored under the
 * circle folder on the server.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.LocalStorageFileUploadActivity;
import com.lorvito.updownload.service.FileUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.file.Files;

import app.share.ShareFragment;
import host.AppHost;
import host.HostApplication;
import stubserver.FileStore;

/** Job E1, upload: a phone file picked from the share circle's upload entry lands in the circle on the NAS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareCircleUploadTest {

    @Test
    public void phoneFileIsUploadedIntoTheCircle() throws Exception {
        String uid = ShareTestSupport.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE);
        ShareTestSupport.wifi();
        File storage = Environment.getExternalStorageDirectory();
        Files.write(new File(storage, "poster.pdf").toPath(), "poster v2".getBytes("UTF-8"));
        StorageManager sm = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        // The browser lists storage volumes, so one rooted at the directory holding poster.pdf is
        // registered.
        Shadows.shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal shared storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        // The upload icon clicked below sits in the included empty view, so the tab must finish
        // loading first.
        waitFor("circle loaded", () -> tab.viewModel.isDataLoaded.get());

        // upload entry > "other file" opens the phone storage browser aimed at the circle
        tab.binding.includedEmpty.iconView.performClick();
        tab.uploadDialog.binding.tvUploadOtherFile.performClick();
        // The browser is started for a result, so its intent is read from the activity's
        // for-result queue and used to build the screen directly.
        waitFor("storage browser", () -> Shadows.shadowOf(tab.getActivity()).peekNextStartedActivityForResult() != null);
        Intent open = Shadows.shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent;
        LocalStorageFileUploadActivity screen = Robolectric.buildActivity(LocalStorageFileUploadActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("storage roots", () -> list.getChildCount() > 0);
        // The first row is the volume registered above; clicking it lists that directory.
        list.getChildAt(0).performClick();
        // AppHost.row gives null until a row showing the name is bound, so the click waits for it.
        waitFor("storage listed", () -> AppHost.row(list, "poster.pdf") != null);
        AppHost.row(list, "poster.pdf").performClick();
        screen.findViewById(R.id.local_file_upload_button).performClick();

        ShareTestSupport.runStartedService(FileUploadService.class);
        File stored = ShareTestSupport.server.files.file("files", uid, FileStore.SHARE_CIRCLE + "/poster.pdf");
        // 9 is the UTF-8 length of "poster v2"; waiting on the full length avoids reading a partly
        // written file.
        waitFor("uploaded", () -> stored.length() == 9);
        assertArrayEquals("poster v2".getBytes("UTF-8"), Files.readAllBytes(stored.toPath()));
    }
}
