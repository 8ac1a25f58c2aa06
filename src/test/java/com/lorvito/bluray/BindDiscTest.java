/*
 * Tests binding Blu-ray discs to the account by the code scanned from them. scanned builds the
 * bind screen from an intent shaped like the scanner's, with the scan type and the code as extras.
 * shown counts the visible views whose text matches a string resource, so each screen's state is
 * read from what it displays. Each bind needs a disc inserted first through BluRayTestSupport.
 * Outcomes are read from the view model's flags, from the bound-disc list and from the server's
 * newBurn record. The second test starts on the home screen and follows each started intent
 * through the drive screen, the offer, the scanner and back to the bind screen.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.android.CaptureActivity;
import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.view.BlueRayBindDiscActivity;
import com.lorvito.home.view.BlueRayCoverActivity;
import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.view.QRCodeAddBlueRayActivity;
import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;
import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;
import com.lorvito.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.cloudsync.transfer.HomeFragment;
import app.databinding2.QRCodeAddBlueRayBinding;
import host.HostApplication;

/** Job J4: discs are bound to the account by the code printed on them and listed on the bound-disc screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BindDiscTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    /** Opens the bind screen as the scanner does after reading a disc's code. */
    static QRCodeAddBlueRayActivity scanned(int type, String code) {
        // The class name makes this intent target the bind screen the way the scanner's intent
        // would; the type and the code travel as extras.
        Intent scan = new Intent().putExtra("type", type).putExtra("/home_qrcode_add_blue_ray_url", code)
                .setClassName("com.lorvito.cloud", QRCodeAddBlueRayActivity.class.getName());
        return Robolectric.buildActivity(QRCodeAddBlueRayActivity.class, scan).setup().get();
    }

    /** How many shown views of the screen carry this text. */
    static int shown(Activity screen, int text) throws InterruptedException {
        // waitFor is called with a condition that is already true, only as a settle point before
        // the views are searched.
        waitFor("idle", () -> true);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole decor view, so a text is counted wherever it
        // appears on the screen.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void bindsTwoDiscsByTheirCodesListsThemAndOpensABoundOne() throws Exception {
        // Two disc ids, each with its own code; each disc is inserted just before its code is
        // scanned with type 1, which binds it.
        for (String[] disc : new String[][] {{"BD-J4a", "AME-J4-0001"}, {"BD-J4b", "AME-J4-0002"}}) {
            BluRayTestSupport.insertDisc(disc[0]);
            QRCodeAddBlueRayActivity bind = scanned(1, disc[1]);
            QRCodeAddBlueRayViewModel vm = (QRCodeAddBlueRayViewModel) bind.mViewModel;
            waitFor("bound " + disc[1], vm.isBindSuccess::get);
            // Exactly one success text and no retry text must be shown.
            assertEquals(1, shown(bind, R.string.home_qrcode_add_blue_ray_bind_success));
            assertEquals(0, shown(bind, R.string.home_qrcode_add_blue_ray_retry));
            ((QRCodeAddBlueRayBinding) bind.mBinding).saveButton.performClick(); // "done"
            assertTrue(bind.isFinishing());
        }
        BluRayTestSupport.insertDisc("BD-J4d");
        // A new disc with an already used code must fail: the error text shows, and neither the
        // success text nor the complete button appears.
        QRCodeAddBlueRayActivity taken = scanned(1, "AME-J4-0001");
        waitFor("code already used", ((QRCodeAddBlueRayViewModel) taken.mViewModel).isBindFailed::get);
        assertEquals(1, shown(taken, R.string.home_qrcode_add_blue_ray_bind_error));
        assertEquals(0, shown(taken, R.string.home_qrcode_add_blue_ray_bind_success));
        assertEquals(0, shown(taken, R.string.complete));

        BlueRayBindDiscActivity list = Robolectric.buildActivity(BlueRayBindDiscActivity.class).setup().get();
        BlueRayBindDiscViewModel vm = (BlueRayBindDiscViewModel) list.viewModel;
        // The check is at least two because the test only looks for the two codes bound above.
        waitFor("both discs listed", () -> vm.items.size() >= 2);
        Set<String> codes = new HashSet<>();
        for (Object o : vm.items) {
            codes.add(((BlueRayInfo) o).getDisc());
        }
        assertTrue(codes.contains("AME-J4-0001") && codes.contains("AME-J4-0002"));

        // Type 0 scans a bound code to check it; the screen then starts the cover screen with the
        // disc code and the owner flag.
        Activity check = scanned(0, "AME-J4-0001");
        Intent cover = BluRayTestSupport.nextStarted(BlueRayCoverActivity.class, check);
        assertEquals("AME-J4-0001", cover.getStringExtra("disc"));
        assertTrue(cover.getBooleanExtra("isOwner", false));
    }

    /** A blank disc in the drive is offered for binding; the offer's bind button scans the disc's code and binds it. */
    @Test
    public void theOffersBindButtonBindsTheBlankDiscByItsScannedCode() throws Exception {
        BluRayTestSupport.insertDisc("BD-J4c");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is looked up by its tag, "home".
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // Tapping the Blu-ray storage tile starts the drive screen; each screen below is built
        // from the intent the one before it started.
        BluRayTestSupport.tapTile(home.storageCategoryView, home.getString(R.string.home_home_blue_storage));
        Intent open = BluRayTestSupport.nextStarted(BlueRayStorageDeviceActivity.class, main);
        BlueRayStorageDeviceActivity drive = Robolectric.buildActivity(BlueRayStorageDeviceActivity.class, open).setup().get();
        // With a blank disc in the drive, the drive screen offers binding by starting the bind
        // screen, and isBound is already set there.
        Intent offered = BluRayTestSupport.nextStarted(QRCodeAddBlueRayActivity.class, drive);
        QRCodeAddBlueRayActivity offer = Robolectric.buildActivity(QRCodeAddBlueRayActivity.class, offered).setup().get();
        assertTrue(((QRCodeAddBlueRayViewModel) offer.mViewModel).isBound.get());

        ArrayList<View> bind = new ArrayList<>();
        offer.getWindow().getDecorView().findViewsWithText(bind,
                offer.getString(R.string.home_qrcode_add_blue_ray_scan_bind), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carries the scan-and-bind text, and tapping it starts the scanner.
        assertEquals(1, bind.size());
        bind.get(0).performClick();
        Intent scan = BluRayTestSupport.nextStarted(CaptureActivity.class, offer);
        // The scanner is only created, and handleScanResult is given the code directly instead of
        // a camera reading it.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).create().get();
        scanner.handleScanResult("AME-J4-0003");

        // The scan result opens the bind screen again, and that screen binds the new code.
        Intent scanned = BluRayTestSupport.nextStarted(QRCodeAddBlueRayActivity.class, scanner);
        QRCodeAddBlueRayViewModel vm = (QRCodeAddBlueRayViewModel) Robolectric
                .buildActivity(QRCodeAddBlueRayActivity.class, scanned).setup().get().mViewModel;
        waitFor("bound AME-J4-0003", vm.isBindSuccess::get);
        // The server's newBurn record must then show the disc as bound, and bound by code, with
        // the scanned code.
        NewBurnResp disc = BluRayTestSupport.first(new BaseBusinessLogicApiService().getNewBurn());
        assertTrue(disc.isIs_bind() && disc.isIs_code_disc());
        assertEquals("AME-J4-0003", disc.getDisc());
    }
}
