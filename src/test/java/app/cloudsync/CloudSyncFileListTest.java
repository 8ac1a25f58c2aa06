/*
 * Robolectric tests for a cloud account's file list, opened directly through its ARouter route.
 * Before each test the user signs in and the hcy account is bound. syncedFiles then writes a
 * folder and a file to the user's NAS files, queues both for sync to the cloud, and opens the list
 * for that account. One test lists the synced items and browses into the folder. The other checks
 * the prompt shown when nothing is selected. It then selects the folder's file and checks that the
 * download handed to the NAS stores it with its content unchanged.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.HCY_MOBILE;
import static app.cloudsync.CloudSyncTestSupport.HCY_PASSWORD;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.put;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncFileListActivity;
import com.lorvito.home.viewmodel.CloudSyncFileListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import app.databinding2.CloudSyncFileListBinding;
import host.HostApplication;
import stubserver.FileStore;

/** Job G6 (no caller in the program): the cloud's file list, opened by its route, shows what was synced there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncFileListTest {

    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
        first(new HomeApiService().refreshCloudSyncAuth(HCY_PASSWORD, HCY_MOBILE));
    }

    /**
     * Looks up the test server's numeric id for a path under the signed-in user's files; the sync
     * call takes ids as strings, hence String.valueOf.
     */
    private static String fileId(String rel) {
        return String.valueOf(CloudSyncTestSupport.server.files.id(FileStore.key("files", CloudSyncTestSupport.userId, rel)));
    }

    /**
     * Maps items to their names, keeping their order so it can be compared; an item that is not a
     * FilelistBean makes the cast throw ClassCastException.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) {
            names.add(((CloudSyncFilesResource.FilelistBean) o).getName());
        }
        return names;
    }

    /** The file list opened by its route after a folder and a file were synced. */
    private static CloudSyncFileListActivity syncedFiles() throws Exception {
        // The nested path yields a Photos folder holding beach.jpg, so with report.pdf the cloud
        // later shows one folder and one file.
        put("Photos/beach.jpg", "sand");
        put("report.pdf", "numbers");
        // Queues the folder and the file for the hcy cloud. The call receives a mutable ArrayList
        // copy, since List.of returns an immutable list.
        first(new HomeApiService().addCloudSyncTask("hcy", new ArrayList<>(List.of(fileId("Photos"), fileId("report.pdf")))));
        // get(0) is the hcy account, which is the only account listed; it is read back so the
        // route receives the server's current record.
        CloudSync hcy = first(new HomeApiService().listCloudSyncs()).get(0);

        // The route gets the account as a serializable extra under the key CloudSync; nextStarted
        // then returns the started Intent, and Robolectric builds the screen from it.
        ARouter.getInstance().build("/home/home_cloud_sync_file_list").withSerializable("CloudSync", hcy).navigation();
        CloudSyncFileListActivity files = Robolectric.buildActivity(CloudSyncFileListActivity.class,
                nextStarted(CloudSyncFileListActivity.class)).setup().get();
        return files;
    }

    @Test
    public void showsTheSyncedFilesAndOpensASyncedFolder() throws Exception {
        CloudSyncFileListActivity files = syncedFiles();
        CloudSyncFileListViewModel vm = (CloudSyncFileListViewModel) files.viewModel;
        // Two items, in this order: the Photos folder, then report.pdf.
        waitFor("synced files listed", () -> vm.items.size() == 2);
        assertEquals(List.of("Photos", "report.pdf"), names(vm.items));

        // Clicking item 0, the Photos folder, reloads the list with that folder's contents, so the
        // size drops to 1.
        vm.onItemClickHandler(files.binding.getRoot(), vm.items.get(0));
        waitFor("folder opened", () -> vm.items.size() == 1);
        assertEquals(List.of("beach.jpg"), names(vm.items));
    }

    /** Downloading a cloud file hands it to the NAS's offline download, which stores it in the user's files. */
    @Test
    public void downloadsASelectedCloudFileToTheNas() throws Exception {
        CloudSyncFileListActivity files = syncedFiles();
        CloudSyncFileListViewModel vm = (CloudSyncFileListViewModel) files.viewModel;
        waitFor("synced files listed", () -> vm.items.size() == 2);
        ((CloudSyncFileListBinding) files.binding).sizeText.performClick();
        // The tap on the download control (sizeText) with nothing selected only toasts the
        // select-a-file prompt; the screen stays open.
        assertEquals(files.getString(com.lorvito.home.R.string.please_select_file_tips), ShadowToast.getTextOfLatestToast());

        vm.onItemClickHandler(files.binding.getRoot(), vm.items.get(0));
        waitFor("folder opened", () -> vm.items.size() == 1);
        // Inside Photos the single item is beach.jpg; clicking a file selects it for download
        // instead of opening it.
        vm.onItemClickHandler(files.binding.getRoot(), vm.items.get(0));
        Thread.sleep(600); // the app's 500 ms double-tap guard on the download button
        ((CloudSyncFileListBinding) files.binding).sizeText.performClick();
        // The screen finishing marks the handoff to the NAS's offline download.
        waitFor("download handed over", files::isFinishing);
        assertEquals(files.getString(com.lorvito.home.R.string.updownload_download_in_progress_ticker),
                ShadowToast.getTextOfLatestToast());
        // The copy lands at the root of the user's files under its own name, not under Photos.
        java.io.File copy = CloudSyncTestSupport.server.files.file("files", CloudSyncTestSupport.userId, "beach.jpg");
        waitFor("file on the NAS", copy::isFile);
        // Comparing the content shows that the stored bytes are those of the synced file.
        assertEquals("sand", new String(java.nio.file.Files.readAllBytes(copy.toPath()), java.nio.charset.StandardCharsets.UTF_8));
    }
}
