/*
 * Robolectric tests for the limits of the backup flow. Each test signs in and writes two NAS
 * files, report.pdf and notes.txt. The file picker marks a file already queued, and a submit adds
 * a task and opens the transfer list. An account with no space shows a space-full notice and
 * refuses a submit without queuing anything. With no account bound, the backup screen offers
 * retry, keeps the switch off and toasts the refusal once per tap.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.put;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncSelectFileActivity;
import com.lorvito.home.view.CloudSyncTransferListActivity;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;
import com.lorvito.home.viewmodel.CloudSyncSelectFileViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CloudSyncSelectFileBinding;
import host.HostApplication;
import stubserver.CloudSyncHandlers;
import stubserver.FileStore;

/**
 * The rules G3/G4 rest on: files already queued are marked, a submit opens the transfer list, a full
 * cloud refuses more, and without a bound account the backup settings offer a retry and stay off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncRulesTest {

    /**
     * Both files exist before every test, so the picker lists exactly two items.
     */
    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
        put("report.pdf", "numbers");
        put("notes.txt", "words");
    }

    /**
     * Test server id of a path under the user's files, as the string the task call expects.
     */
    private static String fileId(String rel) {
        return String.valueOf(CloudSyncTestSupport.server.files.id(FileStore.key("files", CloudSyncTestSupport.userId, rel)));
    }

    /** The file picker for China Mobile opened by its route, as for any caller. */
    private static CloudSyncSelectFileActivity picker(CloudSync hcy) throws Exception {
        // Opens the picker by its ARouter route with the account under the key CloudSync, then
        // builds it from the started Intent.
        ARouter.getInstance().build("/home/home_cloud_sync_select_file").withSerializable("CloudSync", hcy).navigation();
        return Robolectric.buildActivity(CloudSyncSelectFileActivity.class,
                nextStarted(CloudSyncSelectFileActivity.class)).setup().get();
    }

    /**
     * Finds an item by file name, casting each item to FilesResource; if the name is not listed,
     * the test fails with an AssertionError that names it.
     */
    private static FilesResource item(List<?> items, String name) {
        for (Object o : items) {
            if (name.equals(((FilesResource) o).getFileName())) {
                return (FilesResource) o;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void marksQueuedFilesAndOpensTheTransferListAfterASubmit() throws Exception {
        // Binds hcy and queues report.pdf beforehand, so the picker has to show that file as
        // already backing up.
        first(new HomeApiService().refreshCloudSyncAuth(CloudSyncTestSupport.HCY_PASSWORD, CloudSyncTestSupport.HCY_MOBILE));
        first(new HomeApiService().addCloudSyncTask("hcy", new ArrayList<>(List.of(fileId("report.pdf")))));
        CloudSync hcy = first(new HomeApiService().listCloudSyncs()).get(0);

        CloudSyncSelectFileActivity select = picker(hcy);
        CloudSyncSelectFileViewModel vm = (CloudSyncSelectFileViewModel) select.viewModel;
        waitFor("files listed", () -> vm.items.size() == 2);
        assertTrue(item(vm.items, "report.pdf").isBackuping());
        FilesResource notes = item(vm.items, "notes.txt");
        assertEquals(false, notes.isBackuping());

        // Selects notes.txt through the item child-click handler, then taps the submit control,
        // statusText.
        vm.onItemChildClickHandler(select.binding.getRoot(), notes);
        ((CloudSyncSelectFileBinding) select.binding).statusText.performClick();
        // The submit starts the transfer list with the same account and toasts the
        // moved-to-transfer message.
        CloudSync passed = (CloudSync) nextStarted(CloudSyncTransferListActivity.class, select).getSerializableExtra("CloudSync");
        assertEquals("hcy", passed.getType());
        assertEquals(select.getString(R.string.download_file_to_transfer), ShadowToast.getTextOfLatestToast());
        // Two tasks: report.pdf, queued before, and notes.txt from this submit.
        assertEquals(2, first(new HomeApiService().listCloudSyncTasks("hcy")).size());
    }

    @Test
    public void aFullCloudShowsItsSpaceIsFullAndRefusesMoreFiles() throws Exception {
        // Adds an hcy user whose last argument is 0; the backup screen below reports this
        // account's space as full.
        CloudSyncHandlers.addCloudUser(CloudSyncTestSupport.server, "hcy", "13900000222", "full222", 0);
        // Binding this user makes it the account that the list opens.
        first(new HomeApiService().refreshCloudSyncAuth("full222", "13900000222"));

        // Reuses the list-to-backup path from CloudSyncBackupTest.
        CloudSyncBackupActivity backup = CloudSyncBackupTest.backupFromList();
        CloudSyncBackupViewModel bvm = (CloudSyncBackupViewModel) backup.viewModel;
        // The space-full notice is the view model's sure/cancel dialog; its message is checked
        // against the string resource.
        waitFor("space-full notice", bvm.isShowSureCancelDialog::get);
        assertEquals(backup.getString(R.string.home_cloud_sync_space_full), bvm.mDialogMsgTxt.get());

        // The picker is opened for the account that the backup screen loaded.
        CloudSyncSelectFileActivity select = picker(bvm.cloudSync.get());
        CloudSyncSelectFileViewModel vm = (CloudSyncSelectFileViewModel) select.viewModel;
        waitFor("files listed", () -> vm.items.size() == 2);
        vm.onItemChildClickHandler(select.binding.getRoot(), item(vm.items, "notes.txt"));
        ((CloudSyncSelectFileBinding) select.binding).statusText.performClick();
        String refused = select.getString(R.string.home_cloud_sync_select_backup_capacity_insufficient);
        // The refusal toast arrives asynchronously, so its text is polled; the picker then must
        // still be open and no task may exist.
        waitFor("refused", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, select.isFinishing());
        assertTrue(first(new HomeApiService().listCloudSyncTasks("hcy")).isEmpty());
    }

    @Test
    public void withNoAccountBoundTheBackupOffersRetryAndTheSwitchStaysOff() throws Exception {
        // The route is opened without an account extra and with nothing bound, since this test's
        // setup binds nothing.
        ARouter.getInstance().build("/home/home_cloud_sync_backup").navigation();
        CloudSyncBackupActivity backup = Robolectric.buildActivity(CloudSyncBackupActivity.class,
                nextStarted(CloudSyncBackupActivity.class)).setup().get();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        // A failed account load shows either the retry view or the no-network view, and cloudSync
        // stays null.
        waitFor("retry offered", () -> vm.showRetry.get() || vm.showNoNet.get());
        assertEquals(null, vm.cloudSync.get());

        android.widget.CompoundButton sw = ((app.databinding2.CloudSyncBackupBinding) backup.binding).settingAutoBackup.mBinding.switchButton;
        // A tap with no account still sends a request; the switch stays off and the refusal text
        // is toasted.
        sw.performClick();
        waitFor("request ended", () -> !vm.isShowLoadingDialog.get());
        assertEquals(false, vm.autoBackupOn.get());
        assertEquals("No cloud account is bound", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServersReasonForARefusalIsToastedOnce() throws Exception {
        ARouter.getInstance().build("/home/home_cloud_sync_backup").navigation();
        CloudSyncBackupActivity backup = Robolectric.buildActivity(CloudSyncBackupActivity.class,
                nextStarted(CloudSyncBackupActivity.class)).setup().get();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        waitFor("retry offered", () -> vm.showRetry.get() || vm.showNoNet.get());
        // Toasts shown so far, so the count after the tap shows that it added exactly one.
        int shown = ShadowToast.shownToastCount();

        ((app.databinding2.CloudSyncBackupBinding) backup.binding).settingAutoBackup.mBinding.switchButton.performClick();
        // Waits for both the end of the request and the refusal text, so the count is read after
        // the toast.
        waitFor("request ended", () -> !vm.isShowLoadingDialog.get()
                && "No cloud account is bound".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
