/*
 * Runs the USB drive screens end to end against the test server. Each test makes drive folders
 * under the server's data directory, opens the drive list through the router, and builds each
 * following screen from the intent its predecessor started, which nextStarted returns. Listings
 * arrive in the background, so the view models' items lists are polled with waitFor. One test
 * lists two drives, opens the first and deletes a file from it, then checks the server's disk. The
 * other removes an open folder underneath the screen and checks that the failed refresh keeps that
 * folder on the stack.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.home.view.USBBackActivity;
import com.lorvito.home.view.USBFileListActivity;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.home.viewmodel.USBFileListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import com.lorvito.home.databinding.ActivityHomeUsbFileListBinding;
import host.HostApplication;

/** Job H8: the USB drives plugged into the device are listed, a drive opens on its files, and a file is deleted from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class UsbDrivesTest {

    /**
     * Runs before each test, so each one starts signed in against the test server held by
     * BackupTestSupport.
     */
    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void drivesAreListedAndADriveShowsItsFiles() throws Exception {
        // Each folder under usb on the server is a drive; KINGSTON gets one subfolder and one
        // file, so its listing has exactly two entries.
        File kingston = new File(BackupTestSupport.server.dataDir, "usb/KINGSTON");
        new File(kingston, "Docs").mkdirs();
        Files.write(new File(kingston, "notes.txt").toPath(), "hello".getBytes());
        // SANDISK stays empty; it only has to exist so that the drive count is two.
        new File(BackupTestSupport.server.dataDir, "usb/SANDISK").mkdirs();

        ARouter.getInstance().build("/home/home_usb_backup_home").navigation();
        // The navigation only starts an intent; the activity is built from that intent, so it gets
        // whatever extras the route set.
        USBBackActivity drives = Robolectric.buildActivity(USBBackActivity.class,
                nextStarted(USBBackActivity.class)).setup().get();
        USBBackupViewModel vm = (USBBackupViewModel) drives.viewModel;
        waitFor("both drives listed", () -> vm.items.size() == 2);
        // Index 0 must be KINGSTON, so the test also asserts the order of the list.
        USBDeviceInfo first = (USBDeviceInfo) vm.items.get(0);
        assertEquals("KINGSTON", first.getUsbName());

        vm.onItemClickHandler(drives.binding.getRoot(), first);
        USBFileListActivity files = Robolectric.buildActivity(USBFileListActivity.class,
                nextStarted(USBFileListActivity.class, drives)).setup().get();
        USBFileListViewModel filesVm = (USBFileListViewModel) files.viewModel;
        waitFor("the drive's files listed", () -> filesVm.items.size() == 2);
        // The folder is expected before the file: "Docs", then "notes.txt".
        assertEquals(Arrays.asList("Docs", "notes.txt"), Arrays.asList(
                ((FilesResource) filesVm.items.get(0)).getFileName(), ((FilesResource) filesVm.items.get(1)).getFileName()));

        ((FilesResource) filesVm.items.get(1)).setSelected(true); // select notes.txt and delete it
        ((ActivityHomeUsbFileListBinding) files.binding).tvDelete.performClick();
        // This is the same 600 ms pause the other tests use so that taps get past the single-click
        // guard.
        Thread.sleep(600);
        // The confirmation is answered directly on the view model, using the id it holds in
        // mCallBackId.
        filesVm.onSureClick(files.binding.getRoot(), filesVm.mCallBackId.get());
        waitFor("only the folder left", () -> filesVm.items.size() == 1);
        // The deletion is checked on the server's disk, not only in the list.
        assertFalse(new File(kingston, "notes.txt").exists());
    }

    @Test
    public void aFailedRefreshStaysInTheOpenFolder() throws Exception {
        // KINGSTON only has to exist so that SANDISK is second in the list.
        new File(BackupTestSupport.server.dataDir, "usb/KINGSTON").mkdirs();
        File music = new File(BackupTestSupport.server.dataDir, "usb/SANDISK/Music");
        music.mkdirs();
        Files.write(new File(music, "song.mp3").toPath(), "la".getBytes());

        ARouter.getInstance().build("/home/home_usb_backup_home").navigation();
        USBBackActivity drives = Robolectric.buildActivity(USBBackActivity.class,
                nextStarted(USBBackActivity.class)).setup().get();
        USBBackupViewModel vm = (USBBackupViewModel) drives.viewModel;
        waitFor("both drives listed", () -> vm.items.size() == 2);
        USBDeviceInfo sandisk = (USBDeviceInfo) vm.items.get(1);
        assertEquals("SANDISK", sandisk.getUsbName());
        vm.onItemClickHandler(drives.binding.getRoot(), sandisk);
        USBFileListActivity files = Robolectric.buildActivity(USBFileListActivity.class,
                nextStarted(USBFileListActivity.class, drives)).setup().get();
        USBFileListViewModel filesVm = (USBFileListViewModel) files.viewModel;
        waitFor("the drive's folder listed", () -> filesVm.items.size() == 1);

        // Opening Music replaces the list with that folder's contents, so the count stays at one
        // but the name changes.
        filesVm.onItemClickHandler(files.binding.getRoot(), filesVm.items.get(0)); // open Music
        waitFor("the folder's file listed", () -> filesVm.items.size() == 1
                && "song.mp3".equals(((FilesResource) filesVm.items.get(0)).getFileName()));
        // The file goes first because File.delete removes a directory only when it is empty.
        new File(music, "song.mp3").delete(); // the folder goes away on the device
        music.delete();
        filesVm.refresh();
        // The test takes a null currentPath as the sign that the refresh failed; the checks below
        // show Music is still the one open folder on the stack.
        waitFor("the refresh failed", () -> filesVm.currentPath == null);
        assertEquals(1, filesVm.folderStack.size());
        assertEquals("Music", filesVm.folderStack.peek().getFileName());
    }
}
