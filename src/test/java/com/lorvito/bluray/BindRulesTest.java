/*
 * Checks the edge rules of disc binding, using the bind screen built by BindDiscTest.scanned and
 * calling the API services directly. An empty code fails, and an unknown code scanned with type 0
 * is reported free. A code already bound through bindBlueRay is refused for a second disc.
 * Searching the bound-disc list needs a keyword and matches disc names. A blank disc offered for
 * binding can be rejected, which starts the scanner and records the disc as bound without a code.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BindDiscTest.scanned;
import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.zxing.android.CaptureActivity;
import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.BlueRayBindDiscActivity;
import com.lorvito.home.view.QRCodeAddBlueRayActivity;
import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;
import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.databinding2.QRCodeAddBlueRayBinding;
import host.HostApplication;

/** Rules of J4: what a scanned code leads to, a disc used without a code, and the search of the bound discs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BindRulesTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void anEmptyCodeFailsAnUnknownCodeIsFreeAndATakenCodeCannotBindAnotherDisc() throws Exception {
        // An empty code scanned with type 1 must end in isBindFailed.
        QRCodeAddBlueRayViewModel empty = (QRCodeAddBlueRayViewModel) scanned(1, "").mViewModel;
        waitFor("empty code refused", empty.isBindFailed::get);

        // Type 0 only checks a code; a code that was never bound sets isBound, which the test
        // reads as free to bind.
        QRCodeAddBlueRayViewModel unknown = (QRCodeAddBlueRayViewModel) scanned(0, "AME-R-0009").mViewModel;
        waitFor("unknown code free to bind", unknown.isBound::get);

        BluRayTestSupport.insertDisc("BD-R4a");
        // first waits for the call's result, so the bind is finished before the second disc goes
        // in.
        first(new HomeApiService().bindBlueRay("AME-R-0001"));
        BluRayTestSupport.insertDisc("BD-R4b");
        QRCodeAddBlueRayViewModel taken = (QRCodeAddBlueRayViewModel) scanned(1, "AME-R-0001").mViewModel;
        waitFor("taken code refused", taken.isBindFailed::get);
        // A failure must not also report success.
        assertFalse(taken.isBindSuccess.get());
    }

    @Test
    public void theBoundDiscsAreSearchedByNameAndAnEmptyKeywordIsRefused() throws Exception {
        // A file on the NAS gives each burn something to put on its disc.
        BluRayTestSupport.nasFile("a.txt", "a");
        String[][] discs = {{"BD-S1", "AME-S-0001", "Wedding"}, {"BD-S2", "AME-S-0002", "Garden"}};
        for (String[] d : discs) {
            BluRayTestSupport.insertDisc(d[0]);
            // Each disc is burned with its name and the file's WebDAV path and then bound by code,
            // so the list has names to search.
            first(new BaseBusinessLogicApiService().newBurn(d[2], true,
                    Collections.singletonList("/remote.php/dav/files/" + BluRayTestSupport.userId + "/a.txt")));
            first(new HomeApiService().bindBlueRay(d[1]));
        }
        BlueRayBindDiscActivity list = Robolectric.buildActivity(BlueRayBindDiscActivity.class).setup().get();
        BlueRayBindDiscViewModel vm = (BlueRayBindDiscViewModel) list.viewModel;
        waitFor("both listed", () -> vm.items.size() >= 2);

        // With no keyword, the search is refused with a toast that asks for one.
        vm.onSearchClick(list.binding.getRoot());
        assertEquals(list.getString(R.string.home_blue_ray_bind_disc_search_keyword), ShadowToast.getTextOfLatestToast());
        vm.searchKeyword.set("Wed");
        // The pause keeps the second search tap from being swallowed by the single-click guard.
        Thread.sleep(600);
        vm.onSearchClick(list.binding.getRoot());
        waitFor("only the match", () -> vm.items.size() == 1);
        // "Wed" matches only Wedding, whose code is AME-S-0001.
        assertEquals("AME-S-0001", ((BlueRayInfo) vm.items.get(0)).getDisc());
    }

    @Test
    public void aBlankDiscOfferedForBindingCanBeUsedAsAPlainDisc() throws Exception {
        BluRayTestSupport.insertDisc("BD-R4p");
        // The extras mark the offer case: type 1, the disc in use and in the drive, and the url
        // extra set to "result".
        Intent offer = new Intent().putExtra("type", 1).putExtra("in_use", true).putExtra("in_blueray_device", true)
                .putExtra("/home_qrcode_add_blue_ray_url", "result")
                .setClassName("com.lorvito.cloud", QRCodeAddBlueRayActivity.class.getName());
        QRCodeAddBlueRayActivity screen = Robolectric.buildActivity(QRCodeAddBlueRayActivity.class, offer).setup().get();
        QRCodeAddBlueRayViewModel vm = (QRCodeAddBlueRayViewModel) screen.mViewModel;
        assertTrue(vm.isBound.get());

        ((QRCodeAddBlueRayBinding) screen.mBinding).cancelButton.performClick(); // "use as a plain disc"
        // Cancel, the "use as a plain disc" button, starts the scanner with type 2 and shows the
        // reject-success toast.
        Intent scan = BluRayTestSupport.nextStarted(CaptureActivity.class, screen);
        assertEquals(2, scan.getIntExtra("type", 0));
        assertEquals(screen.getString(R.string.home_qrcode_add_blue_ray_reject_success), ShadowToast.getTextOfLatestToast());
        // The server then lists the disc as bound but not as a code disc.
        NewBurnResp drive = first(new BaseBusinessLogicApiService().getNewBurn());
        assertTrue(drive.isIs_bind());
        assertFalse(drive.isIs_code_disc());
    }
}
