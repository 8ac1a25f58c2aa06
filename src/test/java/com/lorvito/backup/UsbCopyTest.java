/*
 * Exercises the USB drive screens against folders that the test server treats as drives under usb/
 * in its data directory. openDrives creates the named drive folders, routes to the drive list and
 * waits until it lists one drive per name. It keeps the activity and view model in two fields that
 * the tests then use. One test copies a drive file into the user's root folder through the folder
 * picker's result. Another uploads a phone photo onto a drive from the drive's add menu, and the
 * last ejects the second of two drives after its confirm dialog.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.fileshare.view.FileSelectDirsActivity;
import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.home.databinding.ActivityHomeUsbFileListBinding;
import com.lorvito.home.view.USBBackActivity;
import com.lorvito.home.view.USBFileListActivity;
import com.lorvito.home.view.dialog.AddFileToUSBDialog;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.library.view.dialog.UploadDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;

/** Job H8: a drive's file is saved into the user's NAS space, and a drive is ejected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class UsbCopyTest {

    /**
     * Set by openDrives, so each test calls it before touching either field.
     */
    private USBBackActivity drives;
    private USBBackupViewModel vm;

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    private void openDrives(String... names) throws Exception {
        for (String n : names) {
            // mkdirs leaves an existing drive folder and its files in place, so a test may fill a
            // drive before opening the list.
            new File(BackupTestSupport.server.dataDir, "usb/" + n).mkdirs();
        }
        ARouter.getInstance().build("/home/home_usb_backup_home").navigation();
        drives = Robolectric.buildActivity(USBBackActivity.class, nextStarted(USBBackActivity.class)).setup().get();
        vm = (USBBackupViewModel) drives.viewModel;
        // The list must hold exactly as many drives as names were given before a test goes on.
        waitFor("drives listed", () -> vm.items.size() == names.length);
    }

    @Test
    public void aDriveFileIsSavedToTheCloud() throws Exception {
        File kingston = new File(BackupTestSupport.server.dataDir, "usb/KINGSTON");
        kingston.mkdirs();
        Files.write(new File(kingston, "trip notes.txt").toPath(), "hello".getBytes());
        openDrives("KINGSTON");

        vm.onItemClickHandler(drives.binding.getRoot(), vm.items.get(0));
        USBFileListActivity files = Robolectric.buildActivity(USBFileListActivity.class,
                nextStarted(USBFileListActivity.class, drives)).setup().get();
        USBFileListViewModel filesVm = (USBFileListViewModel) files.viewModel;
        waitFor("the drive's file listed", () -> filesVm.items.size() == 1);
        ((FilesResource) filesVm.items.get(0)).setSelected(true);

        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        ((ActivityHomeUsbFileListBinding) files.binding).tvSaveToCloudDisk.performClick(); // the folder picker opens; the user picks the root
        nextStarted(FileSelectDirsActivity.class, files);
        // The picked folder is the WebDAV path of the user's files ending in a slash, which is the
        // user's root.
        Intent picked = new Intent().putExtra("file_folder_path",
                "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/");
        // The picked folder is handed straight to onActivityResult, so the picker screen itself is
        // never built.
        files.onActivityResult(4098, 4369, picked);

        waitFor("the copy in the cloud", () -> BackupTestSupport.deviceFileExists("trip notes.txt"));
        assertEquals("hello", BackupTestSupport.deviceFile("trip notes.txt"));
        // The drive's file is still there afterwards, so saving to the cloud copies rather than
        // moves.
        assertTrue(new File(kingston, "trip notes.txt").isFile());
    }

    /**
     * On a drive's files, "+", "upload from the phone", "Photo": the photo upload opens aimed at the drive and the
     * choice closes; a ticked photo, uploaded, lands on the drive and shows in the drive's list.
     */
    @Test
    public void theDrivesPlusUploadsAPhotoToTheDrive() throws Exception {
        // addPicture writes a 3000-byte image into the camera folder; that size is what the test
        // later waits for on the drive.
        File photo = BackupTestSupport.addPicture(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"),
                "IMG_0042.jpg", 3000);
        openDrives("KINGSTON");
        vm.onItemClickHandler(drives.binding.getRoot(), vm.items.get(0));
        USBFileListActivity files = Robolectric.buildActivity(USBFileListActivity.class,
                nextStarted(USBFileListActivity.class, drives)).setup().get();
        USBFileListViewModel filesVm = (USBFileListViewModel) files.viewModel;

        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        ((ActivityHomeUsbFileListBinding) files.binding).titleBar.mBinding.rightToolbarLayout.performClick();
        ((AddFileToUSBDialog) ShadowDialog.getLatestDialog()).binding.btnUploadPhoneFile.performClick();
        // Each menu step opens a new dialog, so the upload choice is read as the latest dialog
        // after the add dialog's tap.
        UploadDialog choice = (UploadDialog) ShadowDialog.getLatestDialog();
        choice.binding.tvUploadPhoto.performClick();
        Intent opened = nextStarted(PVUploadActivity.class, files);
        // Both extras must be true: photo mode, and an upload aimed at USB.
        assertTrue(opened.getBooleanExtra("pvUploadType", false));
        assertTrue(opened.getBooleanExtra("upload_to_usb", false));
        waitFor("the choice closed", () -> !choice.isShowing());

        PVUploadActivity upload = Robolectric.buildActivity(PVUploadActivity.class, opened).setup().get();
        // photoAdapter exists only after the photos are loaded, so the wait covers both a null
        // adapter and an empty group list.
        waitFor("photos listed", () -> upload.photoAdapter != null && upload.photoAdapter.dataProvider.getGroupCount() > 0);
        PhotoChildBean bean = upload.photoAdapter.dataProvider.getChildItems(0).get(0);
        assertEquals("IMG_0042.jpg", bean.getPhotoName());
        upload.onChildSelected(bean);
        Thread.sleep(600); // the app's 500 ms double-tap guard
        upload.findViewById(com.lorvito.fileshare.R.id.btn_upload).performClick(); // "Upload (1)"
        File onDrive = new File(BackupTestSupport.server.dataDir, "usb/KINGSTON/IMG_0042.jpg");
        // Waiting for the full 3000 bytes keeps the comparison from reading a file that is still
        // being written.
        waitFor("the photo on the drive", () -> onDrive.length() == 3000);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(onDrive.toPath()));

        // refresh re-reads the drive so its list includes the uploaded photo.
        filesVm.refresh();
        waitFor("the drive's list shows it", () -> filesVm.items.size() == 1
                && "IMG_0042.jpg".equals(((FilesResource) filesVm.items.get(0)).getFileName()));
        assertTrue(onDrive.delete()); // the drive as the other tests of this class expect it
    }

    @Test
    public void anIdleDriveIsEjected() throws Exception {
        openDrives("KINGSTON", "SANDISK");
        // The second listed drive is the second name passed to openDrives.
        USBDeviceInfo sandisk = (USBDeviceInfo) vm.items.get(1);
        // The row's child click selects this drive as the one to eject.
        vm.onItemChildClickHandler(drives.binding.getRoot(), sandisk);
        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        vm.onPopDeviceClick(drives.binding.getRoot()); // busy check, then the confirm dialog
        // Callback id 1 marks the eject confirmation.
        waitFor("confirm asked", () -> vm.mCallBackId.get() == 1);
        vm.onSureClick(drives.binding.getRoot(), vm.mCallBackId.get());

        waitFor("one drive left", () -> vm.items.size() == 1);
        assertEquals("KINGSTON", ((USBDeviceInfo) vm.items.get(0)).getUsbName());
        // Ejecting removes the drive's folder from the server's data directory.
        assertFalse(new File(BackupTestSupport.server.dataDir, "usb/SANDISK").exists());
    }
}
