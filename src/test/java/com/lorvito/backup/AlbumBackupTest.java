/*
 * Checks album backup from phone pictures to the device folder Album Backup/Photos.
 * BackupTestSupport signs in, adds pictures under DCIM/Camera in external storage and reads files
 * back from the device side. Both tests open the settings through ARouter and call chooseTheAlbum,
 * which turns on auto backup and confirms the single album in the picker that opens. The second
 * test turns on the mobile-data switch and destroys the screen. It then signs in again with Wi-Fi
 * off and expects the switch to read on and a new picture to upload.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupActivity;
import com.lorvito.home.view.SelectAlbumBackupActivity;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.databinding2.AlbumBackupBinding;
import host.HostApplication;

/** Job H1: turning on album backup and picking an album uploads its pictures to the device's "Album Backup/Photos". */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlbumBackupTest {

    /**
     * Runs before each test, giving it a fresh server and a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void pickedAlbumIsBackedUpToTheDevice() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The pictures are 2048 and 4096 bytes. The upload is checked by comparing their whole
        // contents with the device copies.
        File first = BackupTestSupport.addPicture(camera, "IMG_0001.jpg", 2048);
        File second = BackupTestSupport.addPicture(camera, "IMG_0002.jpg", 4096);

        AlbumBackupActivity settings = openAlbumBackup().get();
        chooseTheAlbum(settings);

        // Both files must exist on the device before their bytes are compared.
        waitFor("pictures on the device", () -> BackupTestSupport.deviceFileExists("Album Backup/Photos/IMG_0001.jpg")
                && BackupTestSupport.deviceFileExists("Album Backup/Photos/IMG_0002.jpg"));
        assertArrayEquals(Files.readAllBytes(first.toPath()), BackupTestSupport.deviceBytes("Album Backup/Photos/IMG_0001.jpg"));
        assertArrayEquals(Files.readAllBytes(second.toPath()), BackupTestSupport.deviceBytes("Album Backup/Photos/IMG_0002.jpg"));

        // the album backup screen counts both as backed up
        String backedUp = settings.getString(R.string.home_album_backup_bck_num, 2);
        // The expected text is the resource string formatted with 2, compared with the progress
        // bar's centerTitle field.
        waitFor("counted", () -> backedUp.equals(((AlbumBackupBinding) settings.binding).progressBar.centerTitle));
    }

    @Test
    public void mobileDataSwitchReadsOnAfterARestartAndAChosenPhotoGoesUpOffWifi() throws Exception {
        ActivityController<AlbumBackupActivity> first = openAlbumBackup();
        ((AlbumBackupBinding) first.get().binding).wifiSetting.mBinding.switchButton.performClick(); // "over mobile data too"
        // The first controller is paused, stopped and destroyed, so the next open builds a new
        // activity that has to read the saved switch state.
        first.pause().stop().destroy();

        // the app started again, off Wi-Fi: the switch reads on and the chosen photo goes up
        BackupTestSupport.signedIn();
        // Wi-Fi is turned off after the new sign-in, so the upload that follows runs off Wi-Fi.
        host.AppHost.wifi(false);
        File photo = BackupTestSupport.addPicture(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "IMG_0101.jpg", 3072);
        AlbumBackupActivity settings = openAlbumBackup().get();
        // The switch must read on, as it was left before the restart.
        assertTrue(((AlbumBackupBinding) settings.binding).wifiSetting.mBinding.switchButton.isChecked());
        chooseTheAlbum(settings);
        waitFor("photo on the device", () -> BackupTestSupport.deviceFileExists("Album Backup/Photos/IMG_0101.jpg"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), BackupTestSupport.deviceBytes("Album Backup/Photos/IMG_0101.jpg"));
    }

    private static ActivityController<AlbumBackupActivity> openAlbumBackup() throws InterruptedException {
        ARouter.getInstance().build("/home/home_album_backup").navigation();
        // The activity is built from the Intent that ARouter actually started.
        return Robolectric.buildActivity(AlbumBackupActivity.class, nextStarted(AlbumBackupActivity.class)).setup();
    }

    /** Turns auto backup on and confirms the phone's one album in the list that opens. */
    private static void chooseTheAlbum(AlbumBackupActivity settings) throws InterruptedException {
        ((AlbumBackupBinding) settings.binding).autoBackupSetting.mBinding.switchButton.performClick(); // the auto-backup switch
        // The auto-backup switch starts SelectAlbumBackupActivity from the settings activity, and
        // the picker is built from that Intent.
        SelectAlbumBackupActivity select = Robolectric.buildActivity(SelectAlbumBackupActivity.class,
                nextStarted(SelectAlbumBackupActivity.class, settings)).setup().get();
        SelectAlbumBackupViewModel vm = (SelectAlbumBackupViewModel) select.viewModel;
        // Exactly one album must be listed, matching the single folder these tests add pictures
        // to.
        waitFor("the album listed", () -> vm.items.size() == 1);
        // A new, checked CheckBox is passed as the clicked view instead of a row's own box, so the
        // view model receives a checked state for item 0.
        CheckBox box = new CheckBox(select);
        box.setChecked(true);
        vm.onItemChildClickHandler(box, vm.items.get(0));
        // Confirming the choice sends the picked album back to the settings, which starts the
        // upload the callers wait for.
        vm.onConfirmClick(select.binding.getRoot());
    }
}
