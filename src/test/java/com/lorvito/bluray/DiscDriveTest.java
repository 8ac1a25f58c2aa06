/*
 * Follows the disc drive screen against the StubServer. A disc holding two files is inserted, the
 * screen is opened from the home screen's blu-ray tile, and the test steps from the intro panel to
 * the drive panel. It then reads the disc, copies notes.txt into the user's cloud root and ejects
 * the disc. shownPanel is called after each step to check that no more than one of the four main
 * panels is visible.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.drive;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.view.View;

import app.cloudsync.transfer.HomeFragment;
import app.databinding2.BlueRayStorageDeviceBinding;
import host.HostApplication;

/**
 * Job J1: the disc drive screen, opened from the home screen's blu-ray tile, reads the disc in the drive, saves a
 * file of it to the cloud and ejects it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DiscDriveTest {

    /** The one panel of the drive screen that is shown (the drive bar goes with the file list). */
    static View shownPanel(BlueRayStorageDeviceBinding b) throws InterruptedException {
        // A condition that always holds makes waitFor idle the main looper once, so pending
        // visibility changes are applied before the panels are checked.
        waitFor("idle", () -> true);
        View shown = null;
        for (View panel : new View[] {b.containedStorageBinding.getRoot(), b.containedInfoBinding.getRoot(),
                b.containedListBinding.getRoot(), b.containedFooterBinding.getRoot()}) {
            if (panel.getVisibility() == View.VISIBLE) {
                // A second visible panel fails the test. When no panel is visible the method
                // returns null.
                assertEquals("a second panel is shown", null, shown);
                shown = panel;
            }
        }
        // The device bar must be visible exactly when the file list is.
        assertEquals(b.containedListBinding.getRoot().getVisibility(), b.containedDeviceBinding.getRoot().getVisibility());
        return shown;
    }

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void readsTheDiscSavesAFileToTheCloudAndEjects() throws Exception {
        BluRayTestSupport.insertDisc("BD-J1");
        // The files are written into the drive folder after insertDisc creates it, so the disc
        // holds exactly these two files, which the later check on two items relies on.
        Files.write(new File(drive(), "holiday.mp4").toPath(), "film".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(drive(), "notes.txt").toPath(), "hello disc".getBytes(StandardCharsets.UTF_8));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // tapTile looks for the tile inside the home fragment's storage category view and clicks
        // its nearest clickable ancestor.
        BluRayTestSupport.tapTile(home.storageCategoryView, home.getString(R.string.home_home_blue_storage));
        Intent open = BluRayTestSupport.nextStarted(BlueRayStorageDeviceActivity.class, main);
        // The screen is built from the captured Intent so that it receives the same extras that
        // the tile navigation sent.
        BlueRayStorageDeviceActivity screen = Robolectric.buildActivity(BlueRayStorageDeviceActivity.class, open).setup().get();
        BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel) screen.viewModel;
        waitFor("disc read", vm.discReady::get);
        // Reading the disc and loading the drive data are separate steps. The check waits for
        // both, and also for no burn to be running, before it inspects the panels.
        waitFor("drive read", () -> vm.dataLoaded.get() && !vm.burning.get());
        BlueRayStorageDeviceBinding b = (BlueRayStorageDeviceBinding) screen.binding;
        assertEquals(b.containedFooterBinding.getRoot(), shownPanel(b)); // the intro video
        assertEquals(View.VISIBLE, b.containedFooterBinding.statusText.getVisibility()); // the disc is read: burn a disc
        assertEquals(View.GONE, b.containedFooterBinding.confirmButton.getVisibility()); // not "The disc has no QR code"
        // The count-down button leaves the intro panel for the drive panel.
        b.containedFooterBinding.countDownButton.performClick();
        assertEquals(b.containedStorageBinding.getRoot(), shownPanel(b)); // the drive: burn, eject, read

        b.containedStorageBinding.tertiaryButton.performClick(); // read
        waitFor("disc listed", () -> vm.items.size() == 2);
        assertEquals(b.containedListBinding.getRoot(), shownPanel(b));
        FilesResource notes = null;
        // If notes.txt is missing from the list, notes stays null and the test fails at
        // setSelected.
        for (Object o : vm.items) {
            if ("notes.txt".equals(((FilesResource) o).getFileName())) {
                notes = (FilesResource) o;
            }
        }
        assertTrue(vm.hasItems.get());

        // Choosing a target folder is simulated by passing the picker's result straight to the
        // view model: the folder path extra points at the user's root, and the request and result
        // codes are the ones the view model checks. The selected item is the one that gets copied.
        notes.setSelected(true);
        Intent picked = new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + BluRayTestSupport.userId + "/");
        vm.onActivityResult(4098, 4369, picked);
        // This is the file on the server side where the copy must land.
        File saved = BluRayTestSupport.server.files.file("files", BluRayTestSupport.userId, "notes.txt");
        waitFor("copied to the cloud", saved::isFile);
        assertEquals("hello disc", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        Thread.sleep(600);
        vm.onPopCDRom(screen.binding.getRoot());
        // Success of the eject is detected by the latest toast text matching the eject success
        // string.
        waitFor("ejected", () -> screen.getString(R.string.home_blue_ray_storage_device_pop_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(vm.items.isEmpty());
        assertEquals(b.containedStorageBinding.getRoot(), shownPanel(b));
        // After ejecting, the list is empty, the drive panel is shown again and the server has
        // removed the disc folder.
        assertFalse(drive().exists());
    }
}
