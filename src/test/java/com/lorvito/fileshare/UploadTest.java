/*
 * Drives the app's upload flows under Robolectric against the stub server that TransferTestSupport
 * starts. Each test signs in, writes files to the emulated phone storage (and, for photos, to the
 * test media index), opens an upload screen from the main screen's add dialog, and picks files
 * through the real views. The photo tests check only the selection, or also run the
 * FileUploadService the app asked to start. Results are then checked in the server's file store by
 * byte content, and by the absence of files that were not picked. An @After pause lets background
 * upload work end before the next test's sign-in restarts the app.
 */
package com.lorvito.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvito.aptapi.cacheable.Cacheable.CACHETYPE.DISK;
import static com.lorvito.aptapi.cacheable.Cacheable.UNIQUE_KEY_TYPE.MAC;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fileshare.databinding.UploadBindingBase;
import app.fileshare.transferlist.PhotoSelectViewHolder;
import app.util.CommonUtils;

import com.lorvito.fileshare.view.FileTransferListActivity;
import com.lorvito.fileshare.view.LocalStorageFileUploadActivity;
import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import databinding.MainNavBinding;
import com.lorvito.main.view.MainActivity;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.service.FileUploadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.HostApplication;

/** Job D6: files on the phone, picked in an upload screen, are uploaded to the NAS folder chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class UploadTest {

    /**
     * Runs after every test, so that the upload threads and queued main-looper work of one test
     * cannot overlap the next test's restart of the base module in signedIn.
     */
    @After
    public void settle() throws InterruptedException {
        TransferTestSupport.settle();
    }

    @Test
    public void pickedPhotosAreUploadedToMySpace() throws Exception {
        // The returned user id names the user's folder in the server's file store, which is where
        // the uploads land.
        String uid = TransferTestSupport.signedIn();
        // mkdirs is needed because the emulated external storage starts without a DCIM/Camera
        // folder.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File one = new File(camera, "IMG_001.jpg");
        File two = new File(camera, "IMG_002.jpg");
        File three = new File(camera, "IMG_003.jpg");
        // Each file has a distinct length (3, 4 and 5 bytes), so the wait below can tell from the
        // length alone when an upload has fully arrived.
        Files.write(one.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        Files.write(two.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 2, 2});
        Files.write(three.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 3, 3, 3});
        // The photo screen finds photos through the media provider, not by listing the folder, so
        // the three files are registered there as well.
        TransferTestSupport.inMediaStore(one, two, three);

        // main screen "+" > "photo" opens the photo upload screen on the camera folder
        MainActivity main = TransferTestSupport.mainScreen();
        ((MainNavBinding) main.binding).ivAdd.performClick();
        main.uploadDialog.binding.tvUploadPhoto.performClick();
        // nextStarted catches the start from the application or the main activity. The screen is
        // then built from that intent, so it receives the same extras the app passed.
        Intent open = TransferTestSupport.nextStarted(PVUploadActivity.class, main);
        PVUploadActivity screen = Robolectric.buildActivity(PVUploadActivity.class, open).setup().get();
        // The adapter is created asynchronously, so the wait checks it for null before asking for
        // the group count.
        TransferTestSupport.waitFor("photos listed", () -> screen.photoAdapter != null
                && screen.photoAdapter.dataProvider.getGroupCount() > 0);
        List<PhotoChildBean> photos = new ArrayList<>();
        // Flattening every group gives one list of beans, whose selection flags are read again
        // after the taps.
        for (int g = 0; g < screen.photoAdapter.dataProvider.getGroupCount(); g++) {
            photos.addAll(screen.photoAdapter.dataProvider.getChildItems(g));
        }
        assertEquals(3, photos.size());

        // scroll down the list, tap the ticks of two of them and upload to my space
        RecyclerView list = ((UploadBindingBase) screen.binding).recyclerView;
        // The RecyclerView only binds rows near the visible area, so each position is scrolled to
        // and waited for before its holder is read. Rows that are not PhotoSelectViewHolder, such
        // as headers, fall through both instanceof checks.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            int at = p;
            list.scrollToPosition(at);
            TransferTestSupport.waitFor("row shown", () -> list.findViewHolderForAdapterPosition(at) != null);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            if (row instanceof PhotoSelectViewHolder) {
                // A photo cell may be at most a quarter of the list width, which is the
                // four-column grid.
                assertTrue("four photos to a row", row.itemView.getWidth() <= list.getWidth() / 4);
            }
            // Every photo except IMG_002.jpg is ticked. The tick is found by its content
            // description rather than by an id, so exactly two of the three should end up
            // selected.
            if (row instanceof PhotoSelectViewHolder && !"IMG_002.jpg".equals(((PhotoSelectViewHolder) row).binding.photo.getPhotoName())) {
                ArrayList<View> tick = new ArrayList<>();
                row.itemView.findViewsWithText(tick, screen.getString(com.lorvito.fileshare.R.string.fileshare_item_select),
                        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                tick.get(0).performClick();
            }
        }
        // The selection is read from the beans, so this checks that tapping the tick updated the
        // data model and not only the view.
        assertEquals(2, photos.stream().filter(PhotoChildBean::isSelected).count());
        screen.findViewById(com.lorvito.fileshare.R.id.btn_upload).performClick();
        // The test expects two start requests for FileUploadService after the tap. Each call waits
        // for the next request, fails if it names another class, and runs the service as the
        // system would.
        TransferTestSupport.runStartedService(FileUploadService.class);
        TransferTestSupport.runStartedService(FileUploadService.class);
        File up1 = TransferTestSupport.server.files.file("files", uid, "IMG_001.jpg");
        File up3 = TransferTestSupport.server.files.file("files", uid, "IMG_003.jpg");
        // The lengths 3 and 5 match the written files. The running-task list must also be empty,
        // so the byte comparison below only runs after the upload tasks have ended.
        TransferTestSupport.waitFor("uploaded", () -> up1.length() == 3 && up3.length() == 5
                && UpDownloadManager.getInstance().getRunningUploadTasks().isEmpty());
        assertArrayEquals(Files.readAllBytes(one.toPath()), Files.readAllBytes(up1.toPath()));
        assertArrayEquals(Files.readAllBytes(three.toPath()), Files.readAllBytes(up3.toPath()));
        // IMG_002.jpg was never ticked, so the server must not hold it.
        assertEquals(false, TransferTestSupport.server.files.file("files", uid, "IMG_002.jpg").exists());
    }

    @Test
    public void draggingOverTheNextDaysHeaderPicksOnlyThePhotosSweptOver() throws Exception {
        // The user id is not needed, because this test only checks the selection and uploads
        // nothing.
        TransferTestSupport.signedIn();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        File[] shots = new File[4];
        // The third byte is the index, so every file differs. Worked times: DAY_0 to DAY_2 are 0,
        // 1 and 2 s before now, and DAY_3 is 172,800,000 + 3,000 ms before now. The 1 s steps fix
        // the order within a day.
        for (int i = 0; i < 4; i++) {
            shots[i] = new File(camera, "DAY_" + i + ".jpg");
            Files.write(shots[i].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            // three photos of one day, one of the day before
            shots[i].setLastModified(System.currentTimeMillis() - (i < 3 ? 0 : 2 * 86400000L) - i * 1000L);
        }
        // The media index reports date_modified as lastModified() / 1000 seconds, which is what
        // the screen's day groups are built from.
        TransferTestSupport.inMediaStore(shots);

        MainActivity main = TransferTestSupport.mainScreen();
        ((MainNavBinding) main.binding).ivAdd.performClick();
        main.uploadDialog.binding.tvUploadPhoto.performClick();
        Intent open = TransferTestSupport.nextStarted(PVUploadActivity.class, main);
        PVUploadActivity screen = Robolectric.buildActivity(PVUploadActivity.class, open).setup().get();
        TransferTestSupport.waitFor("two days listed", () -> screen.photoAdapter != null
                && screen.photoAdapter.dataProvider.getGroupCount() == 2);
        // The positions below take one header row before each day's photos. With three photos on
        // the first day, firstDay = 3: position 3 is that day's last photo, 4 is the second day's
        // header and 5 is its first photo.
        int firstDay = screen.photoAdapter.dataProvider.getChildCount(0);
        RecyclerView list = ((UploadBindingBase) screen.binding).recyclerView;

        // long-press the first day's last photo and drag down onto the next day's photo
        TransferTestSupport.waitFor("rows laid out", () -> list.findViewHolderForAdapterPosition(firstDay + 2) != null);
        // The long press on the first day's last photo starts the drag selection.
        list.findViewHolderForAdapterPosition(firstDay).itemView.performLongClick();
        View target = list.findViewHolderForAdapterPosition(firstDay + 2).itemView;
        // The move events carry the centre of the target row in the list's coordinates, because
        // getX and getY are relative to the RecyclerView that holds the row.
        for (int i = 0; i < 2; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE,
                    target.getX() + target.getWidth() / 2f, target.getY() + target.getHeight() / 2f, 0));
        }

        // Names are collected day by day in list order, so the comparison below also checks the
        // order.
        List<String> picked = new ArrayList<>();
        for (int g = 0; g < 2; g++) {
            for (PhotoChildBean photo : screen.photoAdapter.dataProvider.getChildItems(g)) {
                if (photo.isSelected()) {
                    picked.add(photo.getPhotoName());
                }
            }
        }
        // The expected sweep is the first day's last photo and then the second day's first photo.
        // The header row passed between them adds nothing, and the earlier photos of the first day
        // stay unpicked.
        List<String> swept = new ArrayList<>();
        swept.add(screen.photoAdapter.dataProvider.getChildItem(0, firstDay - 1).getPhotoName());
        swept.add(screen.photoAdapter.dataProvider.getChildItem(1, 0).getPhotoName());
        assertEquals(swept, picked);
    }

    @Test
    public void aPickedPhoneFileIsUploadedToTheChosenFolder() throws Exception {
        String uid = TransferTestSupport.signedIn();
        File storage = Environment.getExternalStorageDirectory();
        File docs = new File(storage, "Documents");
        docs.mkdirs();
        // Filling the file with i % 251 gives a repeating pattern, so a chunk that is misplaced or
        // repeated during the upload changes the bytes that are compared.
        byte[] report = new byte[200_000];
        for (int i = 0; i < report.length; i++) {
            report[i] = (byte) (i % 251);
        }
        Files.write(new File(docs, "report.pdf").toPath(), report);
        // notes.txt is 14 bytes in UTF-8, which is the length the wait checks below. other.txt
        // stays unticked and must not reach the server.
        Files.write(new File(docs, "notes.txt").toPath(), "notes for work".getBytes("UTF-8"));
        Files.write(new File(docs, "other.txt").toPath(), "not this one".getBytes("UTF-8"));
        // Registering external storage as a mounted primary volume gives the storage browser an
        // internal-storage root to list.
        StorageManager sm = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        Shadows.shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal shared storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        // The target folder Work is created on the server before it is chosen as the destination.
        TransferTestSupport.server.files.file("files", uid, "Work").mkdirs();

        // main screen "+" > "other file" opens the phone storage browser, once Home has the device's status
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built directly instead of through mainScreen. The wait polls the disk
        // cache, keyed by MAC, so it ends once the device status response has been stored there.
        TransferTestSupport.waitFor("device status", () -> app.cache.CacheManager.getInstance().getObject(DISK,
                "home_home_device_status", MAC, com.lorvito.basebusinesslogic.api.model.DeviceStatusResp.class) != null);
        ((MainNavBinding) main.binding).ivAdd.performClick();
        main.uploadDialog.binding.tvUploadOtherFile.performClick();
        Intent open = TransferTestSupport.nextStarted(LocalStorageFileUploadActivity.class, main);
        LocalStorageFileUploadActivity screen = Robolectric.buildActivity(LocalStorageFileUploadActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // the device's used and total space, with its bar
        long total = TransferTestSupport.server.files.totalSpace();
        // The usage shown is the user's own (usedSpace for uid), set against the store's total
        // space.
        long used = TransferTestSupport.server.files.usedSpace(uid);
        assertEquals(screen.getString(R.string.fileshare_device_space_usage_value, CommonUtils.formatFileSize(used),
                CommonUtils.formatFileSize(total)), ((TextView) screen.findViewById(R.id.local_file_upload_space_used)).getText().toString());
        // The bar shows a whole percentage: for example, 1,000 bytes used of 8,000 gives 12.5,
        // which the int cast truncates to 12.
        assertEquals((int) (100f / total * used), ((ProgressBar) screen.findViewById(R.id.local_file_upload_space_bar)).getProgress());

        // Internal storage > Documents > tick report.pdf and notes.txt
        String internal = screen.getString(R.string.storage_internal);
        // host.AppHost.row finds a list row by its text. Each level is listed asynchronously, so
        // it is waited for before it is tapped.
        TransferTestSupport.waitFor("storage roots", () -> host.AppHost.row(list, internal) != null);
        host.AppHost.row(list, internal).performClick();
        TransferTestSupport.waitFor("storage listed", () -> host.AppHost.row(list, "Documents") != null);
        host.AppHost.row(list, "Documents").performClick();
        TransferTestSupport.waitFor("Documents listed", () -> host.AppHost.row(list, "report.pdf") != null);
        // Tapping a file row ticks it. report.pdf and notes.txt are ticked and other.txt is left
        // out.
        host.AppHost.row(list, "report.pdf").performClick();
        host.AppHost.row(list, "notes.txt").performClick();

        // target: the folder picker answers with the NAS folder "Work"
        screen.findViewById(R.id.local_file_upload_to_where).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        TransferTestSupport.waitFor("folder picker", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(4374, picker.requestCode);
        // The result carries the folder as a WebDAV path under /remote.php/dav/files/<uid>/, in
        // the extra file_folder_path that the screen reads.
        shadow.receiveResult(picker.intent, 4369,
                new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/Work/"));
        Thread.sleep(600);
        screen.findViewById(R.id.local_file_upload_button).performClick();

        // the upload runs in the app's upload service over WebDAV; the upload list opens
        TransferTestSupport.runStartedService(FileUploadService.class);
        TransferTestSupport.runStartedService(FileUploadService.class);
        // The uploads must appear inside Work, which shows that the chosen folder was used as the
        // target.
        File stored = TransferTestSupport.server.files.file("files", uid, "Work/report.pdf");
        File notes = TransferTestSupport.server.files.file("files", uid, "Work/notes.txt");
        TransferTestSupport.waitFor("uploaded", () -> stored.length() == report.length && notes.length() == 14
                && UpDownloadManager.getInstance().getRunningUploadTasks().isEmpty());
        assertArrayEquals(report, Files.readAllBytes(stored.toPath()));
        assertArrayEquals("notes for work".getBytes("UTF-8"), Files.readAllBytes(notes.toPath()));
        assertEquals(false, TransferTestSupport.server.files.file("files", uid, "Work/other.txt").exists());
        // nextStarted checks both the application and this screen for the start, since the
        // navigation can go through either.
        Intent transfers = TransferTestSupport.nextStarted(FileTransferListActivity.class, screen);
        assertEquals(1, transfers.getIntExtra("type", -1));
    }
}
