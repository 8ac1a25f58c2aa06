/*
 * Checks the rules of creating a new burn task across the screens the user moves through: select
 * or search, then the new-burn screen, then the burn queue. Files are placed on the NAS with
 * nasFile and a disc is put in the drive with insertDisc before the screens are built. Each
 * screen's viewModel is driven directly, and the next screen is built from the intent the previous
 * one started, found through nextStarted. Outcomes are checked in three ways: toast text, the task
 * list fetched through BaseBusinessLogicApiService, and the files present in the drive directory
 * after the burn.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.drive;
import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.nasFile;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayBurnQueueActivity;
import com.lorvito.home.view.BlueRayBurnSelectActivity;
import com.lorvito.home.view.BlueRayNewBurnActivity;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.search.view.SearchForBurnActivity;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import com.lorvito.home.databinding.ActivityHomeBlueRayBurnSelectBinding;
import host.HostApplication;
import stubserver.BluRayHandlers;

/**
 * Rules of J2: the new-burn screen needs a disc name and a disc in the drive and burns only the files left on it;
 * files can also be picked from a search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class NewBurnRulesTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void aNameAndADiscAreNeededAndARemovedFileIsNotBurnt() throws Exception {
        nasFile("keep.txt", "keep me");
        nasFile("drop.txt", "drop me");
        Intent open = new Intent().putExtra("isNewBurn", true)
                .setClassName("com.lorvito.cloud", BlueRayBurnSelectActivity.class.getName());
        BlueRayBurnSelectActivity select = Robolectric.buildActivity(BlueRayBurnSelectActivity.class, open).setup().get();
        BlueRayBurnSelectViewModel vm = (BlueRayBurnSelectViewModel) select.viewModel;
        waitFor("cloud files listed", () -> vm.items.size() >= 2);
        // Iterates over the copy returned by toArray, so a change to items while the ticks are
        // made does not affect which items are visited.
        for (Object o : vm.items.toArray()) {
            vm.onItemChildClickHandler(select.binding.getRoot(), o);
        }
        ((ActivityHomeBlueRayBurnSelectBinding) select.binding).clCreateBurnTask.performClick();
        BlueRayNewBurnActivity burn = Robolectric.buildActivity(BlueRayNewBurnActivity.class,
                BluRayTestSupport.nextStarted(BlueRayNewBurnActivity.class, select)).setup().get();
        BlueRayNewBurnViewModel burnVm = burn.getViewModel();
        // Records the total before the removal; removing drop.txt must lower it by the length of
        // "drop me", 7, which ties totalSize to the byte sizes of the listed files.
        long before = burnVm.totalSize.get();
        for (Object o : burnVm.items.toArray()) {
            if ("drop.txt".equals(((FilesResource) o).getFileName())) {
                // On the new-burn screen an item click takes the file out of the burn, as the
                // total check below shows; only drop.txt is clicked.
                burnVm.onItemClickHandler(burn.binding.getRoot(), (FilesResource) o);
            }
        }
        assertEquals(before - "drop me".length(), burnVm.totalSize.get());

        // An empty disc name must bring up the enter-disc-name toast.
        burnVm.discName.set("");
        burnVm.onSureHandler(1);
        assertEquals(burn.getString(R.string.home_blue_ray_new_burn_enter_disc_name), ShadowToast.getTextOfLatestToast());

        // The disc is removed and the task count is taken first, so that the check after the
        // refusal can show that no task was added on the server.
        BluRayHandlers.removeDisc(BluRayTestSupport.server);
        int tasks = first(new BaseBusinessLogicApiService().getBurnTaskDetails()).size();
        burnVm.discName.set("Keepers");
        burnVm.onSureHandler(1);
        waitFor("no disc reported", () -> burn.getString(R.string.home_blue_ray_no_blue_ray)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The count is unchanged, so a burn refused for a missing disc creates no task.
        assertEquals(tasks, first(new BaseBusinessLogicApiService().getBurnTaskDetails()).size());

        BluRayTestSupport.insertDisc("BD-R2");
        // With a name and a disc both present the burn goes through and the queue screen starts;
        // only keep.txt lands on the drive because drop.txt was removed above.
        burnVm.onSureHandler(1);
        BluRayTestSupport.nextStarted(BlueRayBurnQueueActivity.class, burn);
        assertTrue(new File(drive(), "keep.txt").isFile());
        assertFalse(new File(drive(), "drop.txt").exists());
    }

    @Test
    public void filesFoundBySearchAreBurntAndAnEmptyKeywordIsRefused() throws Exception {
        // Both files sit in a music folder on the NAS, yet the checks at the end find them at the
        // drive root under their own names.
        nasFile("music/song-one.mp3", "la");
        nasFile("music/song-two.mp3", "la la");
        BluRayTestSupport.insertDisc("BD-R2s");
        // The extra is passed as the long 25,000,000,000, far above the few bytes the two files
        // take.
        Intent open = new Intent().putExtra("mNewBurnFreeSize", 25_000_000_000L)
                .setClassName("com.lorvito.cloud", SearchForBurnActivity.class.getName());
        SearchForBurnActivity search = Robolectric.buildActivity(SearchForBurnActivity.class, open).setup().get();
        SearchForBurnViewModel vm = (SearchForBurnViewModel) search.viewModel;
        // An empty keyword must bring up the enter-keyword toast.
        search.search("");
        assertEquals(search.getString(com.lorvito.search.R.string.search_search_input_search_keyword),
                ShadowToast.getTextOfLatestToast());
        search.search("song");
        waitFor("both songs found", () -> vm.items.size() == 2);
        for (Object o : vm.items.toArray()) {
            // Each click selects one found item, and both items are picked before the burn task is
            // created.
            vm.onItemClickHandler(search.binding.getRoot(), (SearchDataResp) o);
        }
        Thread.sleep(600); // the app's 500 ms double-tap guard (real clock)
        // Creating the task starts the new-burn screen, whose items must be exactly the two
        // selected files.
        vm.onCreateBurnTask(search.binding.getRoot());
        BlueRayNewBurnActivity burn = Robolectric.buildActivity(BlueRayNewBurnActivity.class,
                BluRayTestSupport.nextStarted(BlueRayNewBurnActivity.class, search)).setup().get();
        assertEquals(2, burn.getViewModel().items.size());
        // The test sets no disc name here and still expects the queue screen to start and both
        // songs to be written.
        burn.getViewModel().onSureHandler(1);
        BluRayTestSupport.nextStarted(BlueRayBurnQueueActivity.class, burn);
        assertTrue(new File(drive(), "song-one.mp3").isFile());
        assertTrue(new File(drive(), "song-two.mp3").isFile());
    }

    /**
     * A selection made under one keyword must not outlive a new search: only the hymn, picked
     * after the second search, reaches the new-burn screen.
     */
    @Test
    public void aNewKeywordDropsTheSelectionOfTheLastSearch() throws Exception {
        nasFile("music/ballad.mp3", "la");
        nasFile("music/hymn.mp3", "la la");
        Intent open = new Intent().putExtra("mNewBurnFreeSize", 25_000_000_000L)
                .setClassName("com.lorvito.cloud", SearchForBurnActivity.class.getName());
        SearchForBurnActivity search = Robolectric.buildActivity(SearchForBurnActivity.class, open).setup().get();
        SearchForBurnViewModel vm = (SearchForBurnViewModel) search.viewModel;
        search.search("ballad");
        waitFor("the ballad found", () -> vm.items.size() == 1);
        vm.onItemClickHandler(search.binding.getRoot(), (SearchDataResp) vm.items.get(0));
        search.search("hymn");
        // Waits for the hymn by name and not just for one item, because the ballad's result also
        // has size one and would satisfy a check on size alone.
        waitFor("the hymn found", () -> vm.items.size() == 1
                && "hymn.mp3".equals(((SearchDataResp) vm.items.get(0)).getName()));
        vm.onItemClickHandler(search.binding.getRoot(), (SearchDataResp) vm.items.get(0));
        Thread.sleep(600); // the app's 500 ms double-tap guard (real clock)
        vm.onCreateBurnTask(search.binding.getRoot());
        BlueRayNewBurnActivity burn = Robolectric.buildActivity(BlueRayNewBurnActivity.class,
                BluRayTestSupport.nextStarted(BlueRayNewBurnActivity.class, search)).setup().get();
        // One item, the hymn: the ballad picked under the first keyword was dropped when the
        // keyword changed.
        assertEquals(1, burn.getViewModel().items.size());
        assertEquals("hymn.mp3", ((FilesResource) burn.getViewModel().items.get(0)).getFileName());
    }
}
