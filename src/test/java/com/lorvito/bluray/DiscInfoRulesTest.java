/*
 * Checks the rules of the disc info screens against the StubServer. The first test burns two files
 * onto a disc named Box and binds a code to it. It then checks that the cover screen leads to a
 * contents screen listing both files, that saving an empty name is refused with a toast, and that
 * saving the tag screen with no tag ticked is refused too. The server keeps the old name. The
 * second test adds a custom tag: a name that clashes with a listed tag is refused, a new one is
 * added once, and after saving it is the disc's only tag on the server.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.nextStarted;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.api.model.BlueRayResource;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.BlueRayCoverActivity;
import com.lorvito.home.view.BlueRayCoverDirsActivity;
import com.lorvito.home.view.BlueRayEditNameDescActivity;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel;
import com.lorvito.home.viewmodel.BlueRayCoverViewModel;
import com.lorvito.home.viewmodel.BlueRayEditNameDescViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.databinding2.BlueRayCoverItemBinding2;
import host.HostApplication;

/**
 * Rules of J5: the cover screen opens the disc's contents, an empty name or no tag is not saved, and a custom
 * tag is added once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DiscInfoRulesTest {

    /**
     * This disc code is used by the first test. The second test binds its own code, so the two
     * tests do not share a disc.
     */
    static final String CODE = "AME-R5-0001";

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void theCoverListsTheDiscContentsAndAnEmptyNameOrNoTagIsRefused() throws Exception {
        String home = "/remote.php/dav/files/" + BluRayTestSupport.userId + "/";
        BluRayTestSupport.nasFile("x.txt", "x");
        BluRayTestSupport.nasFile("y.txt", "y");
        BluRayTestSupport.insertDisc("BD-R5");
        // Both files are burnt before the code is bound, so the cover screen for CODE has a disc
        // name and two files to show.
        first(new BaseBusinessLogicApiService().newBurn("Box", true, Arrays.asList(home + "x.txt", home + "y.txt")));
        first(new HomeApiService().bindBlueRay(CODE));

        // The screens are opened directly with the extras they read: the disc code and, for the
        // cover screen, the owner flag.
        Intent open = new Intent().putExtra("disc", CODE).putExtra("isOwner", true)
                .setClassName("com.lorvito.cloud", BlueRayCoverActivity.class.getName());
        BlueRayCoverActivity cover = Robolectric.buildActivity(BlueRayCoverActivity.class, open).setup().get();
        BlueRayCoverViewModel vm = (BlueRayCoverViewModel) cover.mViewModel;
        // blueRayInfo is filled once the cover data arrives. It is also passed on as an extra to
        // the editor and the tag screens below.
        waitFor("cover loaded", () -> vm.blueRayInfo != null);
        ((BlueRayCoverItemBinding2) cover.mBinding).mRetryButton.performClick();
        // The tap on mRetryButton must open the contents screen; nextStarted fails the test if
        // that screen is not started.
        BlueRayCoverDirsActivity dirs = Robolectric.buildActivity(BlueRayCoverDirsActivity.class,
                nextStarted(BlueRayCoverDirsActivity.class, cover)).setup().get();
        BlueRayCoverDirsViewModel dirsVm = (BlueRayCoverDirsViewModel) dirs.mViewModel;
        waitFor("disc contents listed", () -> dirsVm.items.size() == 2);
        // Files are listed in burn order, so x.txt comes first.
        assertEquals("x.txt", ((BlueRayResource) dirsVm.items.get(0)).getFileName());

        // Type 0 opens the editor for the disc name.
        Intent name = new Intent().putExtra("disc", CODE).putExtra("type", 0).putExtra("BlueRayInfo", vm.blueRayInfo)
                .setClassName("com.lorvito.cloud", BlueRayEditNameDescActivity.class.getName());
        BlueRayEditNameDescActivity edit = Robolectric.buildActivity(BlueRayEditNameDescActivity.class, name).setup().get();
        BlueRayEditNameDescViewModel editVm = (BlueRayEditNameDescViewModel) edit.mViewModel;
        // An empty name is saved. The save must show the please-input toast and leave the editor
        // open.
        editVm.inputText.set("");
        editVm.onRightClick(edit.mBinding.getRoot());
        assertEquals(edit.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        Intent tags = new Intent().putExtra("disc", CODE).putExtra("BlueRayInfo", vm.blueRayInfo)
                .setClassName("com.lorvito.cloud", BlueRaySelectTagActivity.class.getName());
        BlueRaySelectTagActivity select = Robolectric.buildActivity(BlueRaySelectTagActivity.class, tags).setup().get();
        // The tag screen must list three groups before the save is tried.
        waitFor("tags listed", () -> select.baseAdapter.getGroupCount() == 3);
        // Saving with no tag ticked must show the empty-tag toast and leave the screen open.
        select.binding.titleBar.findViewById(R.id.right_txt).performClick();
        assertEquals(select.getString(R.string.home_blue_ray_select_tag_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        // The server still has the burnt name Box, so neither refused save reached it.
        assertEquals("Box", first(new HomeApiService().getBlueRayInfo(CODE)).getDiscName());
    }

    @Test
    public void aCustomTagIsAddedOnceAndSavedWithTheDisc() throws Exception {
        // A new serial gives this test a blank disc of its own for the second code.
        BluRayTestSupport.insertDisc("BD-R5t");
        BluRayTestSupport.nasFile("t.txt", "t");
        first(new BaseBusinessLogicApiService().newBurn("Tagged", true,
                Arrays.asList("/remote.php/dav/files/" + BluRayTestSupport.userId + "/t.txt")));
        first(new HomeApiService().bindBlueRay("AME-R5-0002"));
        // The tag screen is given the info fetched fresh from the server, just as the info screens
        // hand theirs on.
        Intent open = new Intent().putExtra("disc", "AME-R5-0002")
                .putExtra("BlueRayInfo", first(new HomeApiService().getBlueRayInfo("AME-R5-0002")))
                .setClassName("com.lorvito.cloud", BlueRaySelectTagActivity.class.getName());
        BlueRaySelectTagActivity select = Robolectric.buildActivity(BlueRaySelectTagActivity.class, open).setup().get();
        waitFor("tags listed", () -> select.baseAdapter.getGroupCount() == 3);

        // The custom-tag row opens editDialog, where the typed name is confirmed through
        // messageText.
        DiscInfoTest.rowShowing(select.binding.recyclerView, select.getString(R.string.home_blue_ray_select_tag_custom)).performClick();
        select.editDialog.binding.inputField.setText("Movies");
        select.editDialog.binding.messageText.performClick();
        // Movies is refused with the repeat toast, so it clashes with a tag already listed and is
        // not added.
        assertEquals(select.getString(R.string.home_blue_ray_select_tag_repeat), ShadowToast.getTextOfLatestToast());
        select.editDialog.binding.inputField.setText("Retro");
        select.editDialog.binding.messageText.performClick();
        // Retro is accepted, and btnTagList then holds exactly one custom tag.
        waitFor("custom tag added", () -> select.btnTagList.size() == 1);

        select.binding.titleBar.findViewById(R.id.right_txt).performClick();
        waitFor("tags saved", select::isFinishing);
        // Saving finishes the screen. The server's tag list must then hold only Retro, which shows
        // the custom tag was added once.
        List<BlueRayInfo.BlueRayCoverTag> saved = first(new HomeApiService().getBlueRayInfo("AME-R5-0002")).getTagList();
        assertEquals(1, saved.size());
        assertEquals("Retro", saved.get(0).getTagName());
    }
}
