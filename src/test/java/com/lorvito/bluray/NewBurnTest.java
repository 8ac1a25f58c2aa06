/*
 * Runs the whole new-burn flow from end to end, plus one navigation edge case of the burn-select
 * screen. In the first test three cloud files are placed and two are ticked on the select screen.
 * The create button then leads to the new-burn screen, and confirming leads to the queue;
 * afterwards the drive directory and the server's task list show what was burnt. The second test
 * walks down two folder levels, deletes those folders on the NAS and presses back, then checks how
 * the folder stack recovers from the failed load.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.drive;
import static com.lorvito.bluray.BluRayTestSupport.nasFile;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.GetBurnTaskDetailResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnSelectBinding;
import com.lorvito.home.view.BlueRayBurnQueueActivity;
import com.lorvito.home.view.BlueRayBurnSelectActivity;
import com.lorvito.home.view.BlueRayNewBurnActivity;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import host.HostApplication;

/** Job J2: cloud files picked on the burn-select screen are burnt onto the disc as a new burn task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class NewBurnTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void picksTwoCloudFilesAndBurnsThemOntoTheDisc() throws Exception {
        nasFile("trip.txt", "the trip");
        nasFile("recipe.txt", "a recipe");
        nasFile("other.txt", "not burnt");
        BluRayTestSupport.insertDisc("BD-J2");

        Intent open = new Intent().putExtra("isNewBurn", true).putExtra("mNewBurnFreeSize", 25_000_000_000L)
                .setClassName("com.lorvito.cloud", BlueRayBurnSelectActivity.class.getName());
        BlueRayBurnSelectActivity select = Robolectric.buildActivity(BlueRayBurnSelectActivity.class, open).setup().get();
        BlueRayBurnSelectViewModel vm = (BlueRayBurnSelectViewModel) select.viewModel;
        // Waits for at least three entries, so that entries other than the three placed here do
        // not stall the wait.
        waitFor("cloud files listed", () -> vm.items.size() >= 3);
        for (Object o : vm.items.toArray()) {
            String name = ((FilesResource) o).getFileName();
            if ("trip.txt".equals(name) || "recipe.txt".equals(name)) {
                vm.onItemChildClickHandler(select.binding.getRoot(), o);
            }
        }
        // Two ticks give a selected count of 2; other.txt stays unticked and must not reach the
        // disc.
        assertEquals(2, vm.selectedCount.get());
        ((ActivityHomeBlueRayBurnSelectBinding) select.binding).clCreateBurnTask.performClick();
        Intent next = BluRayTestSupport.nextStarted(BlueRayNewBurnActivity.class, select);

        BlueRayNewBurnActivity burn = Robolectric.buildActivity(BlueRayNewBurnActivity.class, next).setup().get();
        BlueRayNewBurnViewModel burnVm = burn.getViewModel();
        assertEquals(2, burnVm.items.size());
        burnVm.discName.set("Summer 2026");
        // Confirms the burn; the queue screen being started is the sign that the task was
        // accepted.
        burnVm.onSureHandler(1);
        BluRayTestSupport.nextStarted(BlueRayBurnQueueActivity.class, burn);

        // Reads the burnt copy back as UTF-8 to show that the content, not only the name, reached
        // the disc.
        assertEquals("the trip", new String(Files.readAllBytes(new File(drive(), "trip.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(drive(), "recipe.txt").isFile());
        assertFalse(new File(drive(), "other.txt").exists());
        List<GetBurnTaskDetailResp> tasks = BluRayTestSupport.first(new BaseBusinessLogicApiService().getBurnTaskDetails());
        // The first task in the list is taken to be the one just created; its name must match and
        // its status must be 8.
        assertEquals("Summer 2026", tasks.get(0).getName());
        assertEquals(8, tasks.get(0).getStatus());
    }

    /** A folder removed on the NAS while its subfolder is open: going back fails and the stack goes up one level, not two. */
    @Test
    public void aFailedBackGoesUpOneLevelOnly() throws Exception {
        // nasFile returns the local file, so the test can later delete the file and both of its
        // parent folders on the NAS side.
        File day = nasFile("Trips/Rome/day.txt", "day one");
        Intent open = new Intent().putExtra("isNewBurn", true).putExtra("mNewBurnFreeSize", 25_000_000_000L)
                .setClassName("com.lorvito.cloud", BlueRayBurnSelectActivity.class.getName());
        BlueRayBurnSelectActivity select = Robolectric.buildActivity(BlueRayBurnSelectActivity.class, open).setup().get();
        BlueRayBurnSelectViewModel vm = (BlueRayBurnSelectViewModel) select.viewModel;
        // Walks down by waiting for each name and clicking it, but day.txt is only waited for, so
        // the walk opens Trips and then Rome.
        for (String name : new String[] {"Trips", "Rome", "day.txt"}) {
            // The lambda captures name from the enhanced for loop, which is effectively final in
            // each iteration.
            waitFor(name + " listed", () -> vm.items.stream().anyMatch(o -> name.equals(((FilesResource) o).getFileName())));
            if (!"day.txt".equals(name)) {
                vm.onItemClickHandler(select.binding.getRoot(), vm.items.stream()
                        .filter(o -> name.equals(((FilesResource) o).getFileName())).findFirst().get());
            }
        }
        day.delete(); // Trips goes away on the NAS
        // Deletes Rome and then Trips; File.delete removes only an empty directory, so the order
        // from the deepest level upward matters.
        day.getParentFile().delete();
        day.getParentFile().getParentFile().delete();
        // Back tries to load Trips, which no longer exists, so the load fails.
        select.onBackPressed();
        // A null currentPath is taken as the sign that the failed load has been handled.
        waitFor("the load failed", () -> vm.currentPath == null);
        // One entry, Trips, is left: the stack was popped once for the back press and not again
        // when the load failed.
        assertEquals(1, vm.folderStack.size());
        assertEquals("Trips", vm.folderStack.peek().getFileName());
    }
}
