package com.lorvito.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.FileTransferListActivity;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;
import com.lorvito.home.view.AlbumBackupActivity;
import com.lorvito.home.view.SelectAlbumBackupActivity;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadSerialQueue;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.cause.EndCause;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.AlbumBackupBinding;
import app.fileshare.callbacks.TransferListUploadFragment;
import host.HostApplication;

/** Job D8 (H1 queue): the album-backup queue screen lists the queued uploads; pause, resume and delete act on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlbumBackupQueueTest {

    @Test
    public void backupQueueIsListedPausedResumedAndTrimmed() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        List<File> pictures = picturesInCamera(1, 4_000_000);

        // album backup on, camera album picked: its pictures are queued (on a slow network)
        TransferTestSupport.slow = true;
        backUpCameraAlbum();

        // the queue screen lists the three backing-up pictures
        AlbumBackupTransferActivity screen = openQueue();
        assertEquals(List.of("IMG_0001.jpg", "IMG_0002.jpg", "IMG_0003.jpg"), TransferListTest.names(screen.adapter.dataProvider, 0));

        // the Files transfer list, opened while the first is under way: its backup row counts the three left
        TransferTestSupport.waitFor("one uploading", () -> loading(screen) != null);
        TransferListUploadFragment uploads = filesUploadTab();
        assertEquals(left(uploads, 3), queueRow(uploads).getName());
        String progress = queueText(uploads, R.id.upload_current_progress);
        assertTrue(progress, progress.endsWith("/" + app.util.CommonUtils.formatFileSize(12_000_000)));
        row(uploads.recyclerView, left(uploads, 3));

        // "pause all" on the backing-up group while one is under way: every row shows paused, the queue stops
        String running = loading(screen);
        groupTip(screen, 0).performClick();
        TransferTestSupport.waitFor("all paused", () -> TransferListTest.names(screen.adapter.dataProvider, 0).size() == 3
                && child(screen, 0, "IMG_0001.jpg").getEndCause() == EndCause.CANCELED.getIntValue()
                && child(screen, 0, "IMG_0002.jpg").getEndCause() == EndCause.CANCELED.getIntValue()
                && child(screen, 0, "IMG_0003.jpg").getEndCause() == EndCause.CANCELED.getIntValue());
        UploadSerialQueue queue = UpDownloadManager.getInstance().getUploadSerialQueue();
        assertTrue(queue.isPaused());
        Thread.sleep(1500);
        for (String name : List.of("IMG_0001.jpg", "IMG_0002.jpg", "IMG_0003.jpg")) {
            assertEquals(EndCause.CANCELED.getIntValue(), OkUpload.with().breakpointStore().get(child(screen, 0, name).getTaskId()).getEndCause());
            if (!name.equals(running)) { // the waiting ones are not started
                assertEquals(false, TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/" + name).exists());
            }
        }

        // "resume all": the queue goes on
        groupTip(screen, 0).performClick();
        TransferTestSupport.waitFor("resumed", () -> !queue.isPaused() && loading(screen) != null);

        // pause the one being uploaded (its progress ring), then resume it (its restart button)
        String next = loading(screen);
        row(screen, next).findViewById(R.id.upload_current_start_stop_pb).performClick();
        TransferTestSupport.waitFor("one paused", () -> child(screen, 0, next).getEndCause() == EndCause.CANCELED.getIntValue());
        assertEquals(EndCause.CANCELED.getIntValue(), OkUpload.with().breakpointStore().get(child(screen, 0, next).getTaskId()).getEndCause());
        assertEquals(View.VISIBLE, row(screen, next).findViewById(R.id.restart_btn).getVisibility());
        TransferTestSupport.slow = false;
        row(screen, next).findViewById(R.id.restart_btn).performClick();
        TransferTestSupport.waitFor("all backed up", () -> TransferListTest.names(screen.adapter.dataProvider, 2).size() == 3);
        for (File picture : pictures) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(
                    TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/" + picture.getName()).toPath()));
        }
        TransferTestSupport.waitFor("queue row completed", () -> queueRow(uploads).getEndCause() == EndCause.COMPLETED.getIntValue());
        assertEquals(uploads.getString(R.string.fileshare_file_auto_backup), queueRow(uploads).getName());

        // delete a finished one from the list (confirmed in the dialog): it leaves the list, its file stays on the NAS
        int second = child(screen, 2, "IMG_0002.jpg").getTaskId();
        row(screen, "IMG_0002.jpg").findViewById(R.id.delete_button).performClick();
        ((AlbumBackupTransferViewModel) screen.viewModel).onSureHandler(1);
        TransferTestSupport.waitFor("deleted", () -> !TransferListTest.names(screen.adapter.dataProvider, 2).contains("IMG_0002.jpg"));
        assertEquals(List.of("IMG_0001.jpg", "IMG_0003.jpg"), sorted(TransferListTest.names(screen.adapter.dataProvider, 2)));
        assertTrue(OkUpload.with().breakpointStore().get(second).isDelete());
        assertTrue(TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/IMG_0002.jpg").isFile());

        // the title bar's select button, then a backed-up row's box: the row counts as ticked and
        // the Delete bar shows only while it is ticked
        View delete = screen.findViewById(R.id.action_button);
        assertEquals(false, delete.isShown());
        screen.findViewById(R.id.right_layout).performClick();
        row(screen, "IMG_0003.jpg").findViewById(R.id.upload_finished_cb).performClick();
        assertEquals(1, screen.adapter.checkedCount.get());
        assertEquals(true, delete.isShown());
        row(screen, "IMG_0003.jpg").findViewById(R.id.upload_finished_cb).performClick();
        assertEquals(false, delete.isShown());
        TransferTestSupport.settle();
    }

    /**
     * Album backup switched off on its screen while photos are left, then on again with the album
     * confirmed again, the choice's upload going before the picker's result reaches the screen:
     * the rest are backed up, and the screen counts all three as backed up.
     */
    @Test
    public void switchedOffWithPhotosLeftAndOnAgainBacksUpTheRest() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        List<File> pictures = picturesInCamera(11, 1_000_000);
        TransferTestSupport.slow = true;
        AlbumBackupActivity settings = backUpCameraAlbum();
        TransferTestSupport.waitFor("one backed up", () -> onNas(uid, pictures) == 1);

        backupSwitch(settings).performClick(); // off
        TransferTestSupport.waitFor("stopped", () -> UpDownloadManager.getInstance().getUploadSerialQueue().isPaused());
        TransferTestSupport.settle();
        assertTrue(onNas(uid, pictures) < 3);
        UploadSerialQueue stopped = UpDownloadManager.getInstance().getUploadSerialQueue();

        Intent opened = pickCameraAlbum(settings); // on again
        TransferTestSupport.waitFor("choice taken", () -> stopped.shutedDown);
        TransferTestSupport.settle();
        Shadows.shadowOf(settings).receiveResult(opened, android.app.Activity.RESULT_CANCELED, null);
        TransferTestSupport.slow = false;
        TransferTestSupport.waitFor("all backed up", () -> onNas(uid, pictures) == 3);
        String backedUp = settings.getString(com.lorvito.home.R.string.home_album_backup_bck_num, 3);
        TransferTestSupport.waitFor("counted", () -> backedUp.equals(((AlbumBackupBinding) settings.binding).progressBar.centerTitle));
    }

    /** Three pictures of this size in the camera album, numbered from first. */
    static List<File> picturesInCamera(int first, int size) throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        List<File> pictures = new ArrayList<>();
        for (int i = first; i < first + 3; i++) {
            byte[] data = new byte[size];
            new java.util.Random(i).nextBytes(data);
            File f = new File(camera, String.format("IMG_%04d.jpg", i));
            Files.write(f.toPath(), data);
            pictures.add(f);
        }
        TransferTestSupport.inMediaStore(pictures.toArray(new File[0]));
        return pictures;
    }

    /** How many of the pictures are whole on the NAS. */
    static int onNas(String uid, List<File> pictures) {
        int n = 0;
        for (File picture : pictures) {
            try {
                File f = TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/" + picture.getName());
                n += f.isFile() && Arrays.equals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(f.toPath())) ? 1 : 0;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        return n;
    }

    /**
     * A photo over 4 MB goes up in chunks that the device then merges. The engine reports MERGING
     * as a task end before its merge request: the photo stays a backing-up row, also in a list
     * built while it merges, never a failed one, and once backed up it is listed once.
     */
    @Test
    public void aMergingPhotoIsBackingUpAndListedOnceWhenBackedUp() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        byte[] data = largePhotoInCamera("IMG_0005.jpg");
        TransferTestSupport.slow = true;
        backUpCameraAlbum();
        AlbumBackupTransferActivity screen = openQueue();
        TransferTestSupport.waitFor("uploading", () -> loading(screen) != null);
        groupTip(screen, 0).performClick(); // pause all, so the test sends the merge's start itself
        UploadSerialQueue queue = UpDownloadManager.getInstance().getUploadSerialQueue();
        TransferTestSupport.waitFor("paused", () -> queue.isPaused()
                && child(screen, 0, "IMG_0005.jpg").getEndCause() == EndCause.CANCELED.getIntValue());

        // as the engine does once the chunks are up: MERGING stored and sent as the task's end
        UploadTask task = queue.getTaskList().get(0);
        task.setEndCause(EndCause.MERGING.getIntValue());
        task.getInfo().setEndCause(EndCause.MERGING.getIntValue());
        OkUpload.with().breakpointStore().update(task.getInfo());
        OkUpload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.MERGING, null);
        TransferTestSupport.waitFor("merging", () -> child(screen, 0, "IMG_0005.jpg").getEndCause() == EndCause.MERGING.getIntValue());
        assertEquals(List.of(), TransferListTest.names(screen.adapter.dataProvider, 1));
        AlbumBackupTransferActivity rebuilt = openQueue();
        assertEquals(List.of("IMG_0005.jpg"), TransferListTest.names(rebuilt.adapter.dataProvider, 0));

        // resumed, it is uploaded and merged for real: listed once as backed up, never as failed
        TransferListUploadFragment uploads = filesUploadTab();
        TransferTestSupport.slow = false;
        groupTip(rebuilt, 0).performClick();
        for (AlbumBackupTransferActivity list : List.of(screen, rebuilt)) {
            TransferTestSupport.waitFor("backed up", () -> {
                assertEquals(List.of(), TransferListTest.names(list.adapter.dataProvider, 1));
                return TransferListTest.names(list.adapter.dataProvider, 0).isEmpty()
                        && TransferListTest.names(list.adapter.dataProvider, 2).equals(List.of("IMG_0005.jpg"));
            });
        }
        assertArrayEquals(data, Files.readAllBytes(TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/IMG_0005.jpg").toPath()));

        // the Files transfer list, open all along: the queue row ends as a completed backup
        TransferTestSupport.waitFor("queue row completed", () -> queueRow(uploads) != null
                && queueRow(uploads).getEndCause() == EndCause.COMPLETED.getIntValue());
        TransferListChild row = queueRow(uploads);
        assertEquals(uploads.getString(R.string.fileshare_file_auto_backup), row.getName());
        assertEquals(row.getPhotoSize(), row.getProgress());
        assertEquals(uploads.getString(R.string.fileshare_backup_no_files), queueText(uploads, R.id.upload_current_progress));
        assertEquals("", queueText(uploads, R.id.upload_current_speed));
    }

    /**
     * The device refuses to merge the first of three photos (a folder stands where it goes) while
     * the others go up: the Files transfer list's queue row ends as failed, and once the device can
     * take it, the row's retry sends that photo again.
     */
    @Test
    public void aRefusedMergeEndsTheQueueRowAsFailedAndItsRetrySendsThePhoto() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        List<File> photos = new ArrayList<>();
        for (String name : List.of("IMG_0007.jpg", "IMG_0008.jpg")) {
            File f = new File(camera, name);
            camera.mkdirs();
            Files.write(f.toPath(), new byte[1_000_000]);
            f.setLastModified(1_600_000_000_000L);
            photos.add(f);
        }
        byte[] data = largePhotoInCamera("IMG_0006.jpg"); // the newest, so the first to go up
        photos.add(new File(camera, "IMG_0006.jpg"));
        TransferTestSupport.inMediaStore(photos.toArray(new File[0]));
        File inTheWay = TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/IMG_0006.jpg");
        TransferTestSupport.onNas(uid, "Album Backup/Photos/IMG_0006.jpg/note.txt", new byte[1]);
        backUpCameraAlbum();
        TransferTestSupport.waitFor("queued", () -> UpDownloadManager.getInstance().getUploadSerialQueue() != null);
        TransferListUploadFragment uploads = filesUploadTab();
        TransferTestSupport.waitFor("queue ended", () -> !UpDownloadManager.getInstance().getUploadSerialQueue().looping
                && TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/IMG_0007.jpg").isFile()
                && TransferTestSupport.server.files.file("files", uid, "Album Backup/Photos/IMG_0008.jpg").isFile());
        TransferTestSupport.settle();
        assertEquals(EndCause.MERGE_FAILED.getIntValue(), queueRow(uploads).getEndCause());
        assertEquals(uploads.getString(R.string.fileshare_backup_failed), queueText(uploads, R.id.upload_current_speed));

        // the folder is moved away on the device; the row's retry sends the photo, and the row ends completed
        Files.walk(inTheWay.toPath()).sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        row(uploads.recyclerView, queueRow(uploads).getName()).findViewById(R.id.upload_finished_delete).performClick();
        TransferTestSupport.waitFor("photo sent again", () -> inTheWay.isFile() && inTheWay.length() == data.length);
        assertArrayEquals(data, Files.readAllBytes(inTheWay.toPath()));
        TransferTestSupport.waitFor("queue row completed", () -> queueRow(uploads).getEndCause() == EndCause.COMPLETED.getIntValue());
    }

    /**
     * The Files transfer list's backup row, its ring tapped while photos are left: the row reads
     * paused with Resume, also in a list opened afresh; its Resume sends the rest and it ends completed.
     */
    @Test
    public void aBackupRowPausedFromItsRingReadsPausedAndItsResumeSendsTheRest() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        List<File> pictures = picturesInCamera(21, 2_000_000);
        TransferTestSupport.slow = true;
        backUpCameraAlbum();
        TransferTestSupport.waitFor("one uploading", () -> UpDownloadManager.getInstance().getUploadSerialQueue() != null
                && UpDownloadManager.getInstance().getUploadSerialQueue().runningTask != null);
        TransferListUploadFragment uploads = filesUploadTab();
        row(uploads.recyclerView, queueRow(uploads).getName()).findViewById(R.id.upload_current_start_stop_pb).performClick();
        String paused = uploads.getString(R.string.fileshare_transfer_list_pause);
        TransferTestSupport.waitFor("row paused", () -> paused.equals(queueText(uploads, R.id.upload_current_speed)));
        TransferListUploadFragment afresh = filesUploadTab();
        View row = row(afresh.recyclerView, queueRow(afresh).getName());
        assertEquals(paused, queueText(afresh, R.id.upload_current_speed));
        assertEquals(View.GONE, row.findViewById(R.id.upload_current_start_stop_pb).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.restart_btn_label).getVisibility());
        assertTrue(onNas(uid, pictures) < 3);

        TransferTestSupport.slow = false;
        row.findViewById(R.id.restart_btn_label).performClick();
        TransferTestSupport.waitFor("all backed up", () -> onNas(uid, pictures) == 3);
        TransferTestSupport.waitFor("row completed", () -> queueRow(afresh).getEndCause() == EndCause.COMPLETED.getIntValue());
    }

    /** A 5 MB photo (sent in chunks that the device merges) in the camera album; returns its bytes. */
    static byte[] largePhotoInCamera(String name) throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        byte[] data = new byte[5_000_000];
        new java.util.Random(name.hashCode()).nextBytes(data);
        File photo = new File(camera, name);
        Files.write(photo.toPath(), data);
        TransferTestSupport.inMediaStore(photo);
        return data;
    }

    /** The Files transfer list, opened on its Upload tab. */
    static TransferListUploadFragment filesUploadTab() throws InterruptedException {
        FileTransferListActivity list = Robolectric.buildActivity(FileTransferListActivity.class, new Intent().putExtra("type", 0)).setup().get();
        ((app.fileshare.databinding.TransferListBinding) list.binding).viewPager.setCurrentItem(1);
        TransferListUploadFragment uploads = (TransferListUploadFragment) list.uploadFragment;
        TransferTestSupport.waitFor("upload tab", () -> uploads.uploadAdapter != null);
        return uploads;
    }

    /** The album backup's queue row on the Files transfer list's Upload tab, or null. */
    static TransferListChild queueRow(TransferListUploadFragment uploads) {
        if (uploads.uploadAdapter.dataProvider.getGroupCount() == 0) {
            return null;
        }
        for (TransferListChild c : uploads.uploadAdapter.dataProvider.getChildItems(0)) {
            if (!android.text.TextUtils.isEmpty(c.getQueueId())) {
                return c;
            }
        }
        return null;
    }

    /** The backup queue row's name while it has this many photos left. */
    static String left(TransferListUploadFragment uploads, int count) {
        return String.format(uploads.getString(R.string.fileshare_file_auto_backup_remain), uploads.getString(R.string.fileshare_file_auto_backup), count);
    }

    /** A text the queue row shows. */
    static String queueText(TransferListUploadFragment uploads, int id) {
        return ((TextView) row(uploads.recyclerView, queueRow(uploads).getName()).findViewById(id)).getText().toString();
    }

    /** Album backup on, the camera album picked in its album list: its pictures are queued. */
    static AlbumBackupActivity backUpCameraAlbum() throws InterruptedException {
        ARouter.getInstance().build("/home/home_album_backup").navigation();
        AlbumBackupActivity settings = Robolectric.buildActivity(AlbumBackupActivity.class,
                TransferTestSupport.nextStarted(AlbumBackupActivity.class)).setup().get();
        pickCameraAlbum(settings);
        return settings;
    }

    /** The album backup switch tapped on, and in the album list it opens, the camera album ticked and confirmed; returns the list's start. */
    static Intent pickCameraAlbum(AlbumBackupActivity settings) throws InterruptedException {
        backupSwitch(settings).performClick();
        Intent opened = TransferTestSupport.nextStarted(SelectAlbumBackupActivity.class, settings);
        org.robolectric.android.controller.ActivityController<SelectAlbumBackupActivity> controller =
                Robolectric.buildActivity(SelectAlbumBackupActivity.class, opened).setup();
        SelectAlbumBackupActivity select = controller.get();
        SelectAlbumBackupViewModel vm = (SelectAlbumBackupViewModel) select.viewModel;
        TransferTestSupport.waitFor("the album listed", () -> vm.items.size() == 1);
        CheckBox box = new CheckBox(select);
        box.setChecked(true);
        vm.onItemChildClickHandler(box, vm.items.get(0));
        vm.onConfirmClick(select.binding.getRoot());
        controller.pause().stop().destroy(); // it finished itself
        return opened;
    }

    /** The album backup screen's auto-backup switch. */
    static View backupSwitch(AlbumBackupActivity settings) {
        return ((AlbumBackupBinding) settings.binding).autoBackupSetting.mBinding.switchButton;
    }

    /** Opens the album backup's transfer list and waits until its groups are built. */
    static AlbumBackupTransferActivity openQueue() throws InterruptedException {
        ARouter.getInstance().build("/fileshare/file_share_album_backup_transfer").withBoolean("isWeChatBackup", false).navigation();
        AlbumBackupTransferActivity screen = Robolectric.buildActivity(AlbumBackupTransferActivity.class,
                TransferTestSupport.nextStarted(AlbumBackupTransferActivity.class)).setup().get();
        TransferTestSupport.waitFor("queue listed", () -> screen.adapter.dataProvider.getGroupCount() == 3);
        return screen;
    }

    /** The name of the backing-up row whose upload is under way, or null. */
    static String loading(AlbumBackupTransferActivity screen) {
        for (String name : TransferListTest.names(screen.adapter.dataProvider, 0)) {
            if (child(screen, 0, name).getEndCause() == EndCause.LOADING.getIntValue()) {
                return name;
            }
        }
        return null;
    }

    /** The list entry of the named file in a group (backing up 0, failed 1, done 2); -1 as end cause while absent. */
    static TransferListChild child(AlbumBackupTransferActivity screen, int group, String name) {
        TransferListChild c = TransferListTest.row(screen.adapter.dataProvider, group, name);
        if (c == null) {
            c = new TransferListChild();
            c.setEndCause(-1);
        }
        return c;
    }

    /** The list row showing the named file, after laying the list out as the screen would. */
    static View row(AlbumBackupTransferActivity screen, String name) {
        return row(screen.recyclerView, name);
    }

    static View row(android.support.v7.widget.RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            for (int id : new int[]{R.id.upload_current_info, R.id.name_text}) {
                TextView t = v.findViewById(id);
                if (t != null && name.contentEquals(t.getText())) {
                    return v;
                }
            }
        }
        if (name.isEmpty()) {
            return null;
        }
        throw new AssertionError("no row shows " + name);
    }

    /** The action text ("pause all", "retry all") on a group's header row. */
    static View groupTip(AlbumBackupTransferActivity screen, int group) {
        String title = screen.adapter.dataProvider.getGroupItem(group).getName();
        row(screen, "");
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            TextView t = screen.recyclerView.getChildAt(i).findViewById(R.id.time_txt);
            if (t != null && title.contentEquals(t.getText())) {
                return screen.recyclerView.getChildAt(i).findViewById(R.id.stop_txt);
            }
        }
        throw new AssertionError("no header " + title);
    }

    static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        java.util.Collections.sort(copy);
        return copy;
    }

    /** The title bar's Select, then Cancel: the screen keeps its one title, where it first stood. */
    @Test
    public void theTitleStaysAfterSelectAndCancel() throws Exception {
        TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        ARouter.getInstance().build("/fileshare/file_share_album_backup_transfer").withBoolean("isWeChatBackup", false).navigation();
        AlbumBackupTransferActivity screen = Robolectric.buildActivity(AlbumBackupTransferActivity.class,
                TransferTestSupport.nextStarted(AlbumBackupTransferActivity.class)).setup().get();
        TextView title = screen.findViewById(R.id.title_txt);
        String first = title.getText().toString();
        int[] at = new int[2];
        int[] after = new int[2];
        title.getLocationOnScreen(at);
        screen.findViewById(R.id.right_layout).performClick();
        screen.findViewById(R.id.left_layout).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // laid out again
        title.getLocationOnScreen(after);
        assertEquals(first, title.getText().toString());
        assertEquals(at[0], after[0]);
    }
}
