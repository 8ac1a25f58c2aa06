/*
 * Downloads a share-circle file to the phone end to end. A text file is put in the user's circle
 * folder on the server, and the share tab lists it. The test picks the file, asks for a download
 * to the phone, runs the download service the app started, and compares the saved bytes.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.share.viewmodel.ShareViewModel;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.service.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.share.ShareFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job E1, download: a file picked in the share circle is downloaded to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareCircleDownloadTest {

    @Test
    public void circleFileIsDownloadedToThePhone() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.wifi();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/agenda.txt", "monday: kickoff");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        // The list loads asynchronously, so picking waits until the file appears in the view
        // model's items.
        waitFor("circle listed", () -> vm.items.stream().anyMatch(f -> "agenda.txt".equals(f.getFileName())));

        for (FilesResource f : vm.items) {
            if ("agenda.txt".equals(f.getFileName())) {
                vm.onItemChildClickHandler(tab.binding.recyclerView, f);
            }
        }
        vm.onDownloadToPhoneClick(tab.binding.recyclerView);
        // Robolectric does not run started services by itself, so the helper builds and starts the
        // one the app requested, failing if it is another class.
        ShareTestSupport.runStartedService(FileDownloadService.class);
        File got = new File(Util.getFloder(RuntimeEnvironment.getApplication()), "agenda.txt");
        // 15 is the UTF-8 length of "monday: kickoff", so the wait ends only once the whole file
        // is written.
        waitFor("downloaded", () -> got.length() == 15);
        assertArrayEquals("monday: kickoff".getBytes("UTF-8"), Files.readAllBytes(got.toPath()));
    }
}
