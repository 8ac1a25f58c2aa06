/*
 * Tests editing a bound disc's info through its screens against the StubServer. A file is burnt to
 * a disc named Holiday and a code is bound to it. The drive screen's disc settings then open the
 * info screen, from which the name, the description and the tags are edited through their own
 * screens, and a cover picture is uploaded. A new cover screen, which loads the disc again from
 * the server, must show every change. editText drives one editor screen; rowShowing finds a tag
 * row and is also used by DiscInfoRulesTest.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.nextStarted;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.BlueRayCoverActivity;
import com.lorvito.home.view.BlueRayEditInfoActivity;
import com.lorvito.home.view.BlueRayEditNameDescActivity;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.viewmodel.BlueRayCoverViewModel;
import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;
import com.lorvito.home.viewmodel.BlueRayEditNameDescViewModel;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.databinding2.BlueRayEditInfoBinding;
import host.HostApplication;

/**
 * Job J5: the disc's name, description, tags and cover are edited on its info screens (opened as the disc
 * settings of the drive screen) and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DiscInfoTest {

    /**
     * This code is only bound in this class, so it does not clash with the codes used by
     * DiscInfoRulesTest.
     */
    static final String CODE = "AME-J5-0001";

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    /** Opens the name (type 0) or description (type 1) editor from the info screen, types and saves. */
    private static void editText(Activity info, View row, String text) throws Exception {
        // Clicking the row opens the editor. Its Intent is captured and a real editor activity is
        // built from it, so the editor gets the extras that the info screen sent.
        row.performClick();
        Intent editor = nextStarted(BlueRayEditNameDescActivity.class, info);
        BlueRayEditNameDescActivity edit = Robolectric.buildActivity(BlueRayEditNameDescActivity.class, editor).setup().get();
        BlueRayEditNameDescViewModel vm = (BlueRayEditNameDescViewModel) edit.mViewModel;
        vm.inputText.set(text);
        vm.onRightClick(edit.mBinding.getRoot());
        // The editor finishing is the sign that the save succeeded; a refused save keeps it open,
        // as DiscInfoRulesTest shows.
        waitFor("saved " + text, edit::isFinishing);
    }

    /** The tag title showing this text in the (laid out) tag list. */
    static View rowShowing(RecyclerView list, String text) {
        // Rows exist as child views only after a layout pass, so the list is laid out at
        // 1080x1920. Only rows that fit on that surface can be found.
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.title_txt);
            // The whole text of title_txt must match; a row without that view is skipped.
            if (title instanceof TextView && text.contentEquals(((TextView) title).getText())) {
                return title;
            }
        }
        // When no laid-out row shows the text, the test fails.
        throw new AssertionError("no tag " + text);
    }

    @Test
    public void editsNameDescriptionTagsAndCoverOfABoundDisc() throws Exception {
        BluRayTestSupport.nasFile("beach.jpg", "sand");
        BluRayTestSupport.insertDisc("BD-J5");
        first(new BaseBusinessLogicApiService().newBurn("Holiday", true,
                Collections.singletonList("/remote.php/dav/files/" + BluRayTestSupport.userId + "/beach.jpg")));
        // Binding the code after the burn gives the info screens a disc named Holiday to load.
        first(new HomeApiService().bindBlueRay(CODE));

        // The drive screen is opened directly with type 0 instead of through the home tile. Its
        // disc settings action is what leads to the info screen.
        Intent drive = new Intent().putExtra("type", 0)
                .setClassName("com.lorvito.cloud", BlueRayStorageDeviceActivity.class.getName());
        BlueRayStorageDeviceActivity driveScreen = Robolectric.buildActivity(BlueRayStorageDeviceActivity.class, drive).setup().get();
        BlueRayStorageDeviceViewModel driveVm = (BlueRayStorageDeviceViewModel) driveScreen.viewModel;
        waitFor("disc read", driveVm.discReady::get);
        driveVm.onDiscSetting(driveScreen.binding.getRoot());
        Intent open = nextStarted(BlueRayEditInfoActivity.class, driveScreen);
        BlueRayEditInfoActivity info = Robolectric.buildActivity(BlueRayEditInfoActivity.class, open).setup().get();
        BlueRayEditInfoViewModel vm = (BlueRayEditInfoViewModel) info.mViewModel;
        BlueRayEditInfoBinding binding = (BlueRayEditInfoBinding) info.mBinding;
        // The info screen has loaded once it shows the burnt name Holiday.
        waitFor("info loaded", () -> "Holiday".equals(vm.discName.get()));

        // On this screen the tagLayout row opens the name editor and infoLayout opens the
        // description editor; the screen's fields are checked after each save.
        editText(info, binding.tagLayout, "Holiday 2026");
        waitFor("name shown", () -> "Holiday 2026".equals(vm.discName.get()));
        editText(info, binding.infoLayout, "A week at the beach");
        waitFor("description shown", () -> "A week at the beach".equals(vm.describe.get()));

        // footerLayout opens the tag screen.
        binding.footerLayout.performClick();
        BlueRaySelectTagActivity tags = Robolectric.buildActivity(BlueRaySelectTagActivity.class,
                nextStarted(BlueRaySelectTagActivity.class, info)).setup().get();
        waitFor("tags listed", () -> tags.baseAdapter.getGroupCount() == 3);
        rowShowing(tags.binding.recyclerView, "Travel").performClick();
        tags.binding.titleBar.findViewById(R.id.right_txt).performClick();
        waitFor("tags saved", tags::isFinishing);
        // After the tag screen saves and finishes, the info screen reloads the disc and must show
        // exactly one tag.
        waitFor("info reloaded with the tag", () -> vm.tagList.get() != null && vm.tagList.get().size() == 1);

        File picture = new File(info.getCacheDir(), "cover.jpg");
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The picture is handed to the view model as if a picker had returned it, with request
        // code 203, RESULT_OK and a file Uri.
        vm.onActivityResult(203, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload is complete once the cover URL points at the StubServer's base URL.
        waitFor("cover uploaded", () -> vm.coverUrl.get().startsWith(BluRayTestSupport.server.baseUrl()));

        // A new cover screen loads the disc from the server again, so the checks below prove that
        // the server kept each edit, and not just that the info screen showed it.
        Intent cover = new Intent().putExtra("disc", CODE).putExtra("isOwner", true)
                .setClassName("com.lorvito.cloud", BlueRayCoverActivity.class.getName());
        BlueRayCoverViewModel shown = (BlueRayCoverViewModel) Robolectric.buildActivity(BlueRayCoverActivity.class, cover)
                .setup().get().mViewModel;
        waitFor("cover screen loaded", () -> shown.blueRayInfo != null);
        assertEquals("Holiday 2026", shown.discName.get());
        assertEquals("A week at the beach", shown.description.get());
        assertEquals(vm.coverUrl.get(), shown.coverUrl.get());
        // The tag saved on the tag screen must be the only tag and must be named Travel.
        BlueRayInfo.BlueRayCoverTag tag = shown.tagList.get().get(0);
        assertEquals("Travel", tag.getTagName());
        assertTrue(shown.tagList.get().size() == 1);
    }
}
