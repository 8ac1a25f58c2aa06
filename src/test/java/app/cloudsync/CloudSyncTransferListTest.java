/*
 * Drives the sync transfer list end to end against the stub server that CloudSyncTestSupport
 * starts before each test. NAS files are written and queued through HomeApiService. The backup
 * settings activity's right action then starts the transfer list, and the tests read the upload
 * fragment's adapter and its laid-out rows. The assertions read the adapter as three groups: group
 * 0 holds running files, group 1 failed files and group 2 synced files. Tests that need the
 * 15-second poll swap the RxJava computation scheduler for a TestScheduler and restore it in
 * finally, so polling time moves only when advanceTimeBy is called.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.HCY_MOBILE;
import static app.cloudsync.CloudSyncTestSupport.HCY_PASSWORD;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.put;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.home.api.model.CloudSyncTasks;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncTransferListActivity;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.cloudsync.transfer.CloudSyncUploadFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job G5: the sync transfer list of the China Mobile cloud, opened from its backup settings, lists the NAS files queued. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncTransferListTest {

    /**
     * Runs before each test, so every test gets a new stub server on a new temp directory and a
     * signed-in user. The static server and userId fields in CloudSyncTestSupport are overwritten
     * each time.
     */
    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
    }

    /**
     * Writes the file under the user's NAS space and returns the stub file store's id for it as a
     * string, the form addCloudSyncTask takes. The synced test calls it a second time for the same
     * path and relies on getting the same id back.
     */
    private static String fileId(String rel) throws Exception {
        put(rel, "content of " + rel);
        return String.valueOf(CloudSyncTestSupport.server.files.id(FileStore.key("files", CloudSyncTestSupport.userId, rel)));
    }

    /** The transfer list as the backup settings open it, after two NAS files were queued. */
    private static CloudSyncTransferListActivity transfersOfTwoFiles() throws Exception {
        // Authorises the hcy account with the credentials the support class registered on the stub
        // server. first waits for the answer and fails the test on an error, so the task add below
        // is reached only after authorisation succeeds.
        first(new HomeApiService().refreshCloudSyncAuth(HCY_PASSWORD, HCY_MOBILE));
        // report.pdf is queued before Photos/cat.jpg, and the list test expects cat.jpg to be
        // shown first.
        List<String> ids = new ArrayList<>(List.of(fileId("report.pdf"), fileId("Photos/cat.jpg")));
        first(new HomeApiService().addCloudSyncTask("hcy", ids));

        // The backup settings activity comes from CloudSyncBackupTest.backupFromList.
        CloudSyncBackupActivity backup = CloudSyncBackupTest.backupFromList();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        // waitFor runs the main looper until the account has been loaded into the view model; only
        // then is the right action tapped.
        waitFor("account shown", () -> vm.cloudSync.get() != null);
        vm.onRightClick(backup.binding.getRoot());
        // The transfer list is built from the Intent that the tap actually started, taken from the
        // application or from the backup activity, so its extras reach the new activity.
        CloudSyncTransferListActivity transfers = Robolectric.buildActivity(CloudSyncTransferListActivity.class,
                nextStarted(CloudSyncTransferListActivity.class, backup)).setup().get();
        return transfers;
    }

    @Test
    public void listsTheQueuedFilesOnTheUploadTab() throws Exception {
        CloudSyncTransferListActivity transfers = transfersOfTwoFiles();
        // assertSame on the classes requires exactly CloudSyncUploadFragment, not a subclass.
        assertSame(CloudSyncUploadFragment.class, transfers.uploadFragment.getClass());
        assertEquals(null, transfers.downloadFragment); // China Mobile: the upload tab only
        CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfers.uploadFragment;
        // Three groups are present even when some are empty. Group 0 must hold both queued files
        // before the loop below reads children 0 and 1.
        waitFor("queued files listed", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TransferListChild) upload.adapter.getChildItem(0, i)).getName());
        }
        assertEquals(List.of("cat.jpg", "report.pdf"), names); // newest first
        // Nothing has synced yet, so group 2 stays empty.
        assertEquals(0, upload.adapter.getChildCount(2));
    }

    /** The running group's header pauses every queued file on the NAS, and then resumes them. */
    @Test
    public void pausesAndResumesEveryQueuedFile() throws Exception {
        CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfersOfTwoFiles().uploadFragment;
        waitFor("queued files listed", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2);

        // The first onEnterEdit call on the group listener pauses the running group; the test
        // treats upload.resumed becoming true as the paused state.
        upload.adapter.groupListener.onEnterEdit();
        waitFor("paused", () -> upload.resumed);
        // A paused row carries EndCause.CANCELED as its end cause.
        assertEquals(EndCause.CANCELED.getIntValue(), ((TransferListChild) upload.adapter.getChildItem(0, 0)).getEndCause());
        // Every task listed on the NAS for hcy must report status 2 after the pause, not only the
        // first one.
        for (CloudSyncTasks t : first(new HomeApiService().listCloudSyncTasks("hcy"))) {
            assertEquals(2, t.getStatus());
        }

        // A second call toggles back: resumed returns to false and the second row reads WAITING
        // again.
        upload.adapter.groupListener.onEnterEdit();
        waitFor("resumed", () -> !upload.resumed);
        assertEquals(EndCause.WAITING.getIntValue(), ((TransferListChild) upload.adapter.getChildItem(0, 1)).getEndCause());
        for (CloudSyncTasks t : first(new HomeApiService().listCloudSyncTasks("hcy"))) {
            assertNotEquals(2, t.getStatus()); // no longer paused: waiting, or moving on as the list polls
        }
    }

    /** A failed file's Retry all moves it into the running group, whose header then counts every file in it. */
    @Test
    public void retryAllCountsEveryFileOfTheRunningGroup() throws Exception {
        HomeApiService api = new HomeApiService();
        first(api.refreshCloudSyncAuth(HCY_PASSWORD, HCY_MOBILE));
        // One file is queued and failed before the two-file list is built. The list therefore
        // starts with two running rows and one failed row.
        first(api.addCloudSyncTask("hcy", new ArrayList<>(List.of(fileId("old.pdf")))));
        // At this point old.pdf is the only task, so get(0) is its task. Its id is sent as a
        // string together with status 4.
        first(api.homeApi.queryTaskStatus(String.valueOf(first(api.listCloudSyncTasks("hcy")).get(0).getId()), 4)); // the NAS failed it
        CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfersOfTwoFiles().uploadFragment;
        // All three child counts are awaited before the header is looked up, since header searches
        // only the rows currently laid out.
        waitFor("listed", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2 && upload.adapter.getChildCount(1) == 1);

        // header finds the group header whose time_txt reads exactly this title; the bracketed
        // number is the count of failed files.
        header(upload, "Backup failed (1)").findViewById(com.lorvito.home.R.id.stop_txt).performClick(); // Retry all
        // After the retry, the failed file joins the two queued ones, so group 0 holds 3.
        waitFor("moved", () -> upload.adapter.getChildCount(0) == 3);
        // header throws an AssertionError when no header reads Backing up (3), so this call is
        // itself the assertion.
        header(upload, "Backing up (3)");
    }

    /**
     * As the open list polls (every 15 s), a queued file goes running and then lands in the Synced group,
     * held by the cloud; a file paused on its row stays paused in the running group.
     */
    @Test
    public void aQueuedFileReachesTheSyncedGroupAsTheListPolls() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler task now runs on this TestScheduler. It is installed before
        // the list is opened so that the list's poll timer runs on it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfersOfTwoFiles().uploadFragment;
            waitFor("queued files listed", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2);
            TransferListChild cat = (TransferListChild) upload.adapter.getChildItem(0, 0);
            assertEquals("cat.jpg", cat.getName());
            // stop_pb is tapped on the laid-out row, after checking that row 0 is cat.jpg.
            row(upload, "cat.jpg").findViewById(com.lorvito.home.R.id.stop_pb).performClick(); // its progress ring: pause
            // The wait reads the child object fetched above, so it relies on the adapter updating
            // that object in place.
            waitFor("cat paused", () -> cat.getEndCause() == EndCause.CANCELED.getIntValue());

            // First poll: both files are still in group 0, and report.pdf, row 1, must read
            // LOADING.
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            waitFor("report running", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2
                    && ((TransferListChild) upload.adapter.getChildItem(0, 1)).getEndCause() == EndCause.LOADING.getIntValue());
            // Second poll: report.pdf must move into group 2.
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            waitFor("report synced", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(2) == 1);
            assertEquals("report.pdf", ((TransferListChild) upload.adapter.getChildItem(2, 0)).getName());
            assertEquals("Synced (1)", ((TransferListGroup) upload.adapter.getGroupItem(2)).getName());
            // Only the paused cat.jpg remains in group 0, and it keeps CANCELED through both
            // polls.
            assertEquals(1, upload.adapter.getChildCount(0));
            assertEquals(EndCause.CANCELED.getIntValue(), ((TransferListChild) upload.adapter.getChildItem(0, 0)).getEndCause());
            // The done list for hcy must hold exactly report.pdf's id; fileId rewrites that file
            // and reads its id again.
            assertEquals(List.of(fileId("report.pdf")), first(new HomeApiService().getCloudSyncStatus("hcy", "0")).getDone());

            // its Delete, confirmed: the synced row leaves the list and the NAS's task list
            row(upload, "report.pdf").findViewById(com.lorvito.home.R.id.upload_finished_delete).performClick();
            // Idling the main looper lets the dialog show before its state is read.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(true, upload.sureCancelDialog.isShowing()); // it asks first
            // Only the confirm button sends the delete.
            upload.sureCancelDialog.findViewById(com.lorvito.library.R.id.sure_cancel_sure_btn).performClick();
            waitFor("deleted", () -> upload.adapter.getChildCount(2) == 0);
            // Of the two queued tasks, only cat.jpg's is left.
            assertEquals(1, first(new HomeApiService().listCloudSyncTasks("hcy")).size());
        } finally {
            // Clearing the handler in finally restores the normal computation scheduler even when
            // an assertion fails, so later tests do not run on this TestScheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** The upload list's row showing the named file. */
    private static android.view.View row(CloudSyncUploadFragment upload, String name) {
        // The match is made on the row's upload_finished_info text.
        return shown(upload, com.lorvito.home.R.id.upload_finished_info, name);
    }

    /** The upload list's group header showing this title. */
    private static android.view.View header(CloudSyncUploadFragment upload, String title) {
        // The match is made on the header's time_txt text.
        return shown(upload, com.lorvito.home.R.id.time_txt, title);
    }

    /** The upload list's item whose text view textId shows this text, laid out as the screen would. */
    private static android.view.View shown(CloudSyncUploadFragment upload, int textId, String text) {
        // The RecyclerView is measured and laid out at 1080 by 4000 pixels so that it binds rows
        // in the headless test. Only rows that fit in that height are searched.
        android.support.v7.widget.RecyclerView list = upload.recyclerView;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(textId);
            // contentEquals compares the whole displayed text, so a partial match does not count.
            if (t != null && text.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        // Reached when no bound row shows the text, which fails the calling test.
        throw new AssertionError("nothing shows " + text);
    }

    /** For Unicom the list has a second tab: the cloud's files the NAS downloaded. */
    @Test
    public void theUnicomListAlsoShowsTheCloudFilesDownloadedToTheNas() throws Exception {
        HomeApiService api = new HomeApiService();
        // createCloudSyncAuth sets up the unicom account, using the password the support class
        // registered for that type.
        first(api.createCloudSyncAuth("uni111", CloudSyncTestSupport.MOBILE));
        first(api.addCloudSyncTask("unicom", new ArrayList<>(List.of(fileId("Photos/cat.jpg"), fileId("report.pdf")))));
        // The first listed task's id is the one whose file is then downloaded.
        int catTask = first(api.listCloudSyncTasks("unicom")).get(0).getId();
        // With an empty last argument the stub server copies the file into the top of the user's
        // space as cat.jpg. The next line polls until that copy exists as a file.
        first(api.getDownloadFile("unicom", String.valueOf(catTask), ""));
        java.io.File copy = CloudSyncTestSupport.server.files.file("files", CloudSyncTestSupport.userId, "cat.jpg");
        waitFor("downloaded to the NAS", copy::isFile);

        // cloudType 1 opens the backup settings, and the getType assertion below checks that they
        // show the unicom account.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_cloud_sync_backup").withInt("cloudType", 1).navigation();
        CloudSyncBackupActivity backup = Robolectric.buildActivity(CloudSyncBackupActivity.class,
                nextStarted(CloudSyncBackupActivity.class)).setup().get();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        waitFor("unicom account shown", () -> vm.cloudSync.get() != null);
        assertEquals("unicom", vm.cloudSync.get().getType());
        vm.onRightClick(backup.binding.getRoot());
        CloudSyncTransferListActivity transfers = Robolectric.buildActivity(CloudSyncTransferListActivity.class,
                nextStarted(CloudSyncTransferListActivity.class, backup)).setup().get();

        CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfers.uploadFragment;
        waitFor("uploads listed", () -> upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(0) == 2);
        // downloadFragment is a TransferDownloadFragment here. Its adapter can be null until it
        // loads, so the wait checks that first; the downloaded file sits in group 2.
        app.cloudsync.transfer.TransferDownloadFragment download = (app.cloudsync.transfer.TransferDownloadFragment) transfers.downloadFragment;
        waitFor("downloads listed", () -> download.adapter != null && download.adapter.getGroupCount() == 3
                && download.adapter.getChildCount(2) == 1);
        assertEquals("cat.jpg", ((TransferListChild) download.adapter.getChildItem(2, 0)).getName());
    }

    /** The title bar opens as its normal mode, its select mark; Select, Select all, Cancel and Select again leave no row ticked. */
    @Test
    public void selectCancelSelectLeavesNoRowTicked() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            CloudSyncTransferListActivity transfers = transfersOfTwoFiles();
            CloudSyncUploadFragment upload = (CloudSyncUploadFragment) transfers.uploadFragment;
            // Each wait round advances the clock by 15 s, so polling continues until some file
            // reaches group 2, bounded by waitFor's 200 tries.
            waitFor("a file synced", () -> {
                clock.advanceTimeBy(15, TimeUnit.SECONDS);
                return upload.adapter.getGroupCount() == 3 && upload.adapter.getChildCount(2) > 0;
            });
            android.widget.TextView right = transfers.findViewById(com.lorvito.library.R.id.right_txt);
            // In normal mode the right image is shown and the right text is hidden.
            assertEquals(true, transfers.findViewById(com.lorvito.library.R.id.right_img).isShown());
            assertEquals(false, right.isShown());

            transfers.findViewById(com.lorvito.library.R.id.right_img_txt).performClick(); // Select
            // Select mode replaces the title with a zero count and shows the select-all word on
            // the right.
            assertEquals("0 items selected", ((android.widget.TextView) transfers.findViewById(com.lorvito.library.R.id.title_txt)).getText().toString());
            assertEquals(transfers.getString(com.lorvito.fileshare.R.string.fileshare_transfer_list_select_all), right.getText().toString());
            transfers.findViewById(com.lorvito.library.R.id.right_layout).performClick(); // Select all (the word takes no tap of its own)
            // The name is read from the adapter because the test does not fix which file syncs
            // first.
            String synced = ((TransferListChild) upload.adapter.getChildItem(2, 0)).getName();
            android.widget.CheckBox box = row(upload, synced).findViewById(com.lorvito.home.R.id.upload_finished_cb);
            assertEquals(true, box.isChecked());
            transfers.findViewById(com.lorvito.library.R.id.left_layout).performClick(); // Cancel
            transfers.findViewById(com.lorvito.library.R.id.right_img_txt).performClick(); // Select
            assertEquals("0 items selected", ((android.widget.TextView) transfers.findViewById(com.lorvito.library.R.id.title_txt)).getText().toString());
            // After Cancel and Select again, the same row's box must be unticked, so Cancel has to
            // clear the selection and not only hide the boxes.
            assertEquals(false, ((android.widget.CheckBox) row(upload, synced).findViewById(com.lorvito.home.R.id.upload_finished_cb)).isChecked());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
