/*
 * Exercises the phone's transfer list screens against real manager tasks. The first test creates a
 * finished download and a finished upload. It opens the list, checks each tab's rows, and deletes
 * both through their own delete controls and the confirm dialog. It then starts a slowed 8 MiB
 * download, checks that its progress ring draws its centre text, pauses and resumes it through the
 * fragment, and compares the finished file byte for byte. The second test inserts two failed USB
 * copy records and checks that the USB list splits them by direction. The helpers lay out a
 * RecyclerView at a fixed size and match rows by base file name.
 */
package com.lorvito.fileshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.FileTransferListActivity;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.service.FileDownloadService;
import com.lorvito.updownload.service.FileUploadService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;
import host.HostApplication;

/** Job D8: the transfer list shows the phone's downloads and uploads; a download is paused, resumed and deleted there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class TransferListTest {

    /**
     * Runs after every test in this class and hands the wind-down to the shared support's settle.
     */
    @After
    public void settle() throws InterruptedException {
        TransferTestSupport.settle();
    }

    /**
     * Returns the base names of one group's children; a child named a/b/small.txt gives small.txt.
     * A group index past the end yields an empty list instead of throwing, so a list whose
     * finished group vanished after a delete reads as empty.
     */
    static List<String> names(ExpandableDataProvider<?, TransferListChild> data, int group) {
        List<String> names = new ArrayList<>();
        if (group < data.getGroupCount()) {
            for (TransferListChild c : data.getChildItems(group)) {
                names.add(new File(c.getName()).getName());
            }
        }
        return names;
    }

    /**
     * Unlike names, there is no bounds check here, so the group must exist; it returns null when
     * no child in it has the name.
     */
    static TransferListChild row(ExpandableDataProvider<?, TransferListChild> data, int group, String name) {
        for (TransferListChild c : data.getChildItems(group)) {
            if (name.equals(new File(c.getName()).getName())) {
                return c;
            }
        }
        return null;
    }

    /**
     * Native graphics mode makes Robolectric really rasterize views, which the pixel check on the
     * progress ring needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsTransfersAndPausesResumesAndDeletesADownload() throws Exception {
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        UpDownloadManager m = UpDownloadManager.getInstance();
        String dav = "/remote.php/dav/files/" + uid + "/";
        TransferTestSupport.onNas(uid, "small.txt", "small".getBytes("UTF-8"));
        byte[] big = new byte[8 * 1024 * 1024];
        // Only the first byte of each 4096-byte block is set, to its block index cut to a byte:
        // block 3 gets 3, block 256 wraps to 0. A resume at a wrong offset would move these
        // markers and fail the final comparison.
        for (int i = 0; i < big.length; i += 4096) {
            big[i] = (byte) (i / 4096);
        }
        TransferTestSupport.onNas(uid, "big.bin", big);

        // one finished download and one finished upload, as the file screens make them
        m.createAndStartDownloadTask(dav + "small.txt", "11", 5L);
        TransferTestSupport.runStartedService(FileDownloadService.class);
        TransferTestSupport.waitFor("small downloaded", () -> m.getCompleteDownloadTasks().size() == 1);
        assertEquals(EndCause.COMPLETED.getIntValue(), m.getCompleteDownloadTasks().get(0).getInfo().getEndCause());
        // The upload source is written to external storage first; the 8L passed below is the byte
        // length of "going up".
        File local = new File(Environment.getExternalStorageDirectory(), "up.txt");
        Files.write(local.toPath(), "going up".getBytes("UTF-8"));
        m.createAndStartUploadTask(dav + "up.txt", local.getPath(), "up.txt", 8L, "0", com.lorvito.updownload.core.upload.UploadType.MOBILE_2_CLOUD);
        TransferTestSupport.runStartedService(FileUploadService.class);
        // Needs both conditions: the running list empty and the completed list non-empty.
        TransferTestSupport.waitFor("uploaded", () -> m.getRunningUploadTasks().isEmpty() && !m.getCompleteUploadTasks().isEmpty());

        // the list: the finished download on the download tab, the upload on the upload tab
        org.robolectric.android.controller.ActivityController<FileTransferListActivity> first =
                Robolectric.buildActivity(FileTransferListActivity.class, new Intent().putExtra("type", 0)).setup();
        // The activity exposes its download and upload fragments, so the test reads their adapters
        // directly.
        FileDownloadFragment downloads = (FileDownloadFragment) first.get().downloadFragment;
        assertEquals(List.of("small.txt"), names(downloads.transferAdapter.dataProvider, 1));
        TransferListUploadFragment uploads = (TransferListUploadFragment) first.get().uploadFragment;
        ((app.fileshare.databinding.TransferListBinding) first.get().binding).viewPager.setCurrentItem(1);
        TransferTestSupport.waitFor("upload tab", () -> uploads.uploadAdapter != null);
        List<String> up = new ArrayList<>();
        // Every group of the upload list is scanned, because the check is about which names
        // appear, not where.
        for (int g = 0; g < uploads.uploadAdapter.dataProvider.getGroupCount(); g++) {
            up.addAll(names(uploads.uploadAdapter.dataProvider, g));
        }
        assertEquals(List.of("up.txt"), up);
        // With nothing ticked, the download header bar and the upload delete bar are both GONE.
        assertEquals("Delete bars with nothing ticked", List.of(android.view.View.GONE, android.view.View.GONE),
                List.of(downloads.binding.headerBinding.layout.getVisibility(), uploads.binding.deleteBottomWindow.layout.getVisibility()));

        // delete the finished download with its row's own delete word, confirmed in the dialog
        rowView(downloads.recyclerView, "small.txt").findViewById(R.id.upload_finished_delete_label).performClick();
        confirm(downloads.sureCancelDialog);
        // Either outcome counts: deleting the only finished row may remove every group, or leave
        // the finished group without small.txt.
        TransferTestSupport.waitFor("deleted", () -> downloads.transferAdapter.dataProvider.getGroupCount() == 0
                || !names(downloads.transferAdapter.dataProvider, 1).contains("small.txt"));
        assertTrue(m.getCompleteDownloadTasks().isEmpty());
        // No laid-out row shows the name any more.
        assertEquals(null, rowView(downloads.recyclerView, "small.txt"));

        // and the finished upload with its row's own delete button on the upload tab (a second tap, not a double tap)
        long firstConfirm = System.currentTimeMillis();
        TransferTestSupport.waitFor("a moment later", () -> System.currentTimeMillis() - firstConfirm > 600);
        rowView(uploads.recyclerView, "up.txt").findViewById(R.id.upload_finished_delete).performClick();
        confirm(uploads.sureCancelDialog);
        TransferTestSupport.waitFor("upload deleted", () -> !allNames(uploads).contains("up.txt"));
        assertTrue(m.getCompleteUploadTasks().isEmpty());
        assertEquals(null, rowView(uploads.recyclerView, "up.txt"));
        // The first screen is torn down before the second part, which opens a fresh list activity.
        first.pause().stop().destroy();

        // a large download under way on a slow network, seen in the list again
        assertTrue(app.net.ServerConfig.DEFAULT_URL, app.net.ServerConfig.DEFAULT_URL.contains(":" + TransferTestSupport.relayPort));
        TransferTestSupport.slow = true;
        DownloadTask running = m.createAndStartDownloadTask(dav + "big.bin", "12", (long) big.length);
        TransferTestSupport.runStartedService(FileDownloadService.class);
        TransferTestSupport.waitFor("big started", () -> running.getInfo() != null && running.getInfo().getTotalOffset() > 0);
        FileTransferListActivity screen = Robolectric.buildActivity(FileTransferListActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        FileDownloadFragment list = (FileDownloadFragment) screen.downloadFragment;
        ExpandableDataProvider<?, TransferListChild> data = list.transferAdapter.dataProvider;
        // Group 0 holds transfers under way; finished ones are read from group 1.
        assertEquals(List.of("big.bin"), names(data, 0));
        // Only called for its measure and layout; the returned row is not needed.
        rowView(list.recyclerView, "big.bin"); // lays the rows out
        android.view.View ring = list.recyclerView.findViewById(R.id.upload_current_start_stop_pb);
        // The bitmap takes the ring's laid-out size. A zero width or height, as in an unlaid-out
        // view, would make createBitmap throw, which is why the layout comes first.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        ring.draw(new android.graphics.Canvas(drawn));
        int dark = 0; // pixels of the centre text, inside the ring
        // Scans the middle half across and the middle third down; for a 120 by 120 ring that is x
        // 30 to 89 and y 40 to 79. A pixel counts when it is mostly opaque (alpha over 128) and
        // has red under 128.
        for (int x = ring.getWidth() / 4; x < ring.getWidth() * 3 / 4; x++) {
            for (int y = ring.getHeight() / 3; y < ring.getHeight() * 2 / 3; y++) {
                dark += android.graphics.Color.alpha(drawn.getPixel(x, y)) > 128 && android.graphics.Color.red(drawn.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue("the ring's percentage can be read", dark > 0);

        // pause it: its row shows it interrupted, part of the file is on the phone
        list.onRetryAt(running.getId());
        // Issued right after onRetryAt on the task's id; the wait ends when that row's end cause
        // reads CANCELED.
        TransferTestSupport.waitFor("paused", () -> row(data, 0, "big.bin").getEndCause() == EndCause.CANCELED.getIntValue());
        File bigLocal = new File(Util.getFloder(RuntimeEnvironment.getApplication()), "big.bin");
        // Strictly shorter than 8 MiB shows that only part was written.
        assertTrue(bigLocal.length() < big.length);

        // resume it: the app starts its service again and the download goes on from where it stopped
        TransferTestSupport.slow = false;
        // Slow mode is cleared before this call, so the rest transfers at full speed. The call
        // makes the app start its service again, which the next line runs.
        list.onPauseAt(running.getId());
        TransferTestSupport.runStartedService(FileDownloadService.class);
        // data was captured before the pause and is read again here, so the wait depends on the
        // same provider being updated as the task moves from group 0 to group 1.
        TransferTestSupport.waitFor("resumed to the end", () -> m.getRunningDownloadTasks().isEmpty()
                && names(data, 1).contains("big.bin"));
        // A whole-file match, markers included, shows that the download went on from the right
        // offset.
        assertArrayEquals(big, Files.readAllBytes(bigLocal.toPath()));
    }

    /** The list's row showing the named file, laid out as the screen would; null when no row shows it. */
    static android.view.View rowView(android.support.v7.widget.RecyclerView list, String name) {
        // Measures exactly 1080 by 4000 and lays out, so the RecyclerView creates its child views
        // under Robolectric. A row that falls below 4000 px is never created and gives null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the base name shown in upload_finished_info; rows without that
            // view are skipped.
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.upload_finished_info);
            if (t != null && name.equals(new File(t.getText().toString()).getName())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the sure button of the shown sure/cancel dialog. */
    static void confirm(com.lorvito.library.view.dialog.SureCancelDialog dialog) {
        // Idles the main looper first so posted work that shows the dialog has run. The test then
        // asserts that the dialog exists and is showing, and that its sure button is visible,
        // before clicking.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue("the delete asks first", dialog != null && dialog.isShowing());
        android.view.View sure = dialog.findViewById(com.lorvito.library.R.id.sure_cancel_sure_btn);
        assertEquals(android.view.View.VISIBLE, sure.getVisibility());
        sure.performClick();
    }

    /**
     * Concatenates the names of all upload groups, in group order.
     */
    static List<String> allNames(TransferListUploadFragment tab) {
        List<String> names = new ArrayList<>();
        for (int g = 0; g < tab.uploadAdapter.dataProvider.getGroupCount(); g++) {
            names.addAll(names(tab.uploadAdapter.dataProvider, g));
        }
        return names;
    }

    @Test
    public void theUsbTransferListShowsFailedCopiesPerDirection() throws Exception {
        // Sets up a signed-in user and the main screen before any USB records are written.
        String uid = TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen();
        // what the USB screen records when copies to and from the NAS's USB disk fail
        UpDownloadManager m = UpDownloadManager.getInstance();
        // Both records are stored as ended with ERROR; only the upload type differs between them,
        // MOBILE_OR_CLOUD_2_USB here and USB_2_CLOUD next.
        m.insertUploadTaskToUSB("/remote.php/dav/files/" + uid + "/song.mp3", "31", "song.mp3", 4000L, EndCause.ERROR,
                com.lorvito.updownload.core.upload.UploadType.MOBILE_OR_CLOUD_2_USB);
        m.insertUploadTaskToUSB("/remote.php/dav/files/" + uid + "/scan.pdf", "32", "scan.pdf", 9000L, EndCause.ERROR,
                com.lorvito.updownload.core.upload.UploadType.USB_2_CLOUD);

        com.lorvito.fileshare.view.USBFileTransferListActivity screen =
                Robolectric.buildActivity(com.lorvito.fileshare.view.USBFileTransferListActivity.class).setup().get();
        TransferListUploadFragment toUsb = (TransferListUploadFragment) screen.mobileOrCloudUploadFragment;
        TransferTestSupport.waitFor("to-USB tab", () -> toUsb.uploadAdapter != null);
        // The to-USB tab shows only the MOBILE_OR_CLOUD_2_USB record.
        assertEquals(List.of("song.mp3"), allNames(toUsb));
        ((com.lorvito.fileshare.databinding.ActivityFileshareUsbTransferListBinding) screen.binding).viewPager.setCurrentItem(1);
        // Read after switching to page 1, whose adapter the next wait needs before it is set.
        TransferListUploadFragment fromUsb = (TransferListUploadFragment) screen.usbUploadFragment;
        TransferTestSupport.waitFor("USB-to-cloud tab", () -> fromUsb.uploadAdapter != null);
        // The USB-to-cloud tab shows only the USB_2_CLOUD record.
        assertEquals(List.of("scan.pdf"), allNames(fromUsb));
    }
}
