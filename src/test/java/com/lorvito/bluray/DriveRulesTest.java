/*
 * Drives the Blu-ray storage screen under Robolectric, and each test signs in first through
 * BluRayTestSupport.signedIn. The first test removes the disc, opens the screen and waits for the
 * no-disc toast. It then inserts a blank disc, taps read and expects the bind screen to be
 * started. The second test writes a folder with two files into the drive directory, waits for the
 * screen to list it, taps it and builds the browse screen from the started intent to check that
 * screen's listing. Results arrive asynchronously, so they are polled with waitFor rather than
 * asserted at once.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayBurnSelectActivity;
import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.view.QRCodeAddBlueRayActivity;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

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

import host.HostApplication;
import stubserver.BluRayHandlers;

/**
 * Rules of J1: an empty drive is reported, a new blank disc that is not bound yet leads to binding it, and a
 * folder on the disc opens in the browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DriveRulesTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void anEmptyDriveIsReportedAndABlankUnboundDiscOpensBinding() throws Exception {
        // Starts from an empty drive so that opening the screen has no disc to find; the error
        // code and cdRomAvailable flag are checked after the no-disc toast has appeared.
        BluRayHandlers.removeDisc(BluRayTestSupport.server);
        Intent open = new Intent().putExtra("type", 0)
                .setClassName("com.lorvito.cloud", BlueRayStorageDeviceActivity.class.getName());
        // setup() takes the activity through create, start and resume, so the screen's startup
        // work has been triggered by the time get() returns.
        BlueRayStorageDeviceActivity screen = Robolectric.buildActivity(BlueRayStorageDeviceActivity.class, open).setup().get();
        BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel) screen.viewModel;
        waitFor("no disc reported", () -> screen.getString(R.string.home_blue_ray_no_blue_ray)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(577, vm.errorCode.get());
        assertTrue(vm.cdRomAvailable.get());

        BluRayTestSupport.insertDisc("BD-R1");
        Thread.sleep(600); // the app's 500 ms double-tap guard (real clock) after the sign-in tap
        // The read tap comes only after a disc is inserted and the double-tap guard has passed;
        // the intent it starts is taken back from the screen by nextStarted.
        vm.onReadCD(screen.binding.getRoot(), true);
        Intent bind = BluRayTestSupport.nextStarted(QRCodeAddBlueRayActivity.class, screen);
        assertEquals(1, bind.getIntExtra("type", 0));
        // Waits for the read to finish before checking the item list, so the empty-list assertion
        // does not race the asynchronous listing of the blank disc.
        waitFor("blank disc read", vm.discReady::get);
        assertTrue(vm.items.isEmpty());
    }

    @Test
    public void aFolderOnTheDiscOpensInTheBrowser() throws Exception {
        BluRayTestSupport.insertDisc("BD-R1f");
        // The folder is written straight into the drive directory, so the disc listing is expected
        // to hold exactly one entry, the Photos folder.
        File photos = new File(BluRayTestSupport.drive(), "Photos");
        photos.mkdirs();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            Files.write(new File(photos, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        Intent open = new Intent().putExtra("type", 1)
                .setClassName("com.lorvito.cloud", BlueRayStorageDeviceActivity.class.getName());
        BlueRayStorageDeviceActivity screen = Robolectric.buildActivity(BlueRayStorageDeviceActivity.class, open).setup().get();
        BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel) screen.viewModel;
        waitFor("disc listed", () -> vm.items.size() == 1);

        vm.onItemClickHandler(screen.binding.getRoot(), vm.items.get(0));
        Intent browse = BluRayTestSupport.nextStarted(BlueRayBurnSelectActivity.class, screen);
        // The browse screen is built from the intent the storage screen started, so it gets
        // whatever extras the click put on it; its listing is expected with a.jpg first.
        BlueRayBurnSelectActivity folder = Robolectric.buildActivity(BlueRayBurnSelectActivity.class, browse).setup().get();
        BlueRayBurnSelectViewModel folderVm = (BlueRayBurnSelectViewModel) folder.viewModel;
        waitFor("folder listed", () -> folderVm.items.size() == 2);
        assertEquals("Photos", folderVm.folderName.get());
        assertEquals("a.jpg", ((FilesResource) folderVm.items.get(0)).getFileName());
    }
}
