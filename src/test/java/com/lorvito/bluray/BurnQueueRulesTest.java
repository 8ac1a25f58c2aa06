/*
 * Checks two rules of the burn queue screen against the StubServer. With no tasks it shows the
 * empty-queue tip. After three burn tasks are created through the API, ticking two rows in select
 * mode and tapping delete removes both in one step, on screen and on the server. A second, fresh
 * queue screen is built after the tasks exist so that it loads all three.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnQueueBinding;
import com.lorvito.home.view.BlueRayBurnQueueActivity;
import com.lorvito.home.viewmodel.BlueRayBurnQueueViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import host.HostApplication;

/** Rules of J3: an empty queue says so, and tasks ticked in select mode are deleted together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BurnQueueRulesTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    @Test
    public void anEmptyQueueSaysSoAndTickedTasksAreDeletedTogether() throws Exception {
        BlueRayBurnQueueActivity empty = Robolectric.buildActivity(BlueRayBurnQueueActivity.class).setup().get();
        BlueRayBurnQueueViewModel emptyVm = (BlueRayBurnQueueViewModel) empty.viewModel;
        // The queue is fetched asynchronously, so the test first waits for showEmpty and only then
        // compares the tip text with the empty-queue string.
        waitFor("empty queue", emptyVm.showEmpty::get);
        assertEquals(empty.getString(R.string.empty_to_burn_queue), emptyVm.mTips.get());

        BluRayTestSupport.nasFile("c.txt", "c");
        BaseBusinessLogicApiService api = new BaseBusinessLogicApiService();
        // Each task uses its own disc serial, and insertDisc puts a new blank disc in the drive
        // for an unknown serial, so every burn of c.txt gets a blank disc; BurnQueueTest shows
        // that a second burn on the same disc fails.
        for (String[] t : new String[][] {{"BD-Q1", "One"}, {"BD-Q2", "Two"}, {"BD-Q3", "Three"}}) {
            BluRayTestSupport.insertDisc(t[0]);
            // first() blocks until the server answers, so all three tasks exist before the queue
            // screen is opened.
            first(api.newBurn(t[1], true, Collections.singletonList(
                    "/remote.php/dav/files/" + BluRayTestSupport.userId + "/c.txt")));
        }
        BlueRayBurnQueueActivity queue = Robolectric.buildActivity(BlueRayBurnQueueActivity.class).setup().get();
        ActivityHomeBlueRayBurnQueueBinding binding = (ActivityHomeBlueRayBurnQueueBinding) queue.binding;
        waitFor("three tasks", () -> queue.burnTasks.size() == 3);

        // The title bar's right image switches the adapter into editing mode, which is what shows
        // the tick boxes.
        binding.titleBar.getRightImg().performClick();
        assertTrue(queue.burnQueueAdapter.editing.get());
        // Measuring and laying out the RecyclerView at 1080x1920 makes it bind its rows, so
        // getChildAt returns real row views whose boxes can be tapped.
        queue.mRecyclerView.requestLayout();
        queue.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        queue.mRecyclerView.layout(0, 0, 1080, 1920);
        int ticked = 0;
        // The loop stops after two ticks and skips any row without the item_burn_queue_cb box, so
        // exactly two tasks are selected even when some rows are not task rows.
        for (int i = 0; i < queue.mRecyclerView.getChildCount() && ticked < 2; i++) {
            View box = queue.mRecyclerView.getChildAt(i).findViewById(R.id.item_burn_queue_cb);
            if (box != null) {
                box.performClick();
                ticked++;
            }
        }
        assertEquals(2, queue.burnQueueAdapter.selectedCount.get());
        binding.deleteTask.performClick();
        // The deletion must show in the screen's list first and then in the server's own task
        // list, where one task is left.
        waitFor("two deleted", () -> queue.burnTasks.size() == 1);
        assertEquals(1, first(api.getBurnTaskDetails()).size());
    }
}
