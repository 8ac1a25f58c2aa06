/*
 * Tests the burn queue screen against the StubServer. Two files are burnt in turn onto one disc;
 * the second burn fails because the first closed the disc. The queue must list both tasks. Tapping
 * the row icon of the failed task, with a new disc inserted, burns that task again. Tapping the
 * same icon on the finished task deletes it. tapIconOf finds a row by the name it shows, shows
 * searches a row's views, and status reads a task's state straight from the server.
 */
package com.lorvito.bluray;

import static com.lorvito.bluray.BluRayTestSupport.drive;
import static com.lorvito.bluray.BluRayTestSupport.first;
import static com.lorvito.bluray.BluRayTestSupport.nasFile;
import static com.lorvito.bluray.BluRayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.GetBurnTaskDetailResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayBurnQueueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;

import host.HostApplication;

/** Job J3: the burn queue lists the tasks with their state, burns a failed one again and deletes a done one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class BurnQueueTest {

    @Before
    public void signIn() throws Exception {
        BluRayTestSupport.signedIn();
    }

    /**
     * Builds the server path of a file under the user's root, the form of path that newBurn takes.
     */
    private static String href(String name) {
        return "/remote.php/dav/files/" + BluRayTestSupport.userId + "/" + name;
    }

    /** Taps the delete / burn-again icon of the listed task with this name. */
    private static void tapIconOf(BlueRayBurnQueueActivity queue, String name) {
        // Lays the list out at a fixed 1080x1920 so its rows are bound as child views before they
        // are searched.
        queue.mRecyclerView.requestLayout();
        queue.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        queue.mRecyclerView.layout(0, 0, 1080, 1920);
        for (int i = 0; i < queue.mRecyclerView.getChildCount(); i++) {
            View row = queue.mRecyclerView.getChildAt(i);
            View icon = row.findViewById(R.id.item_burn_queue_tv_delete);
            // A row is picked only if it has the icon and shows the name somewhere inside it; the
            // first row that matches is used.
            if (icon != null && shows((ViewGroup) row, name)) {
                icon.performClick();
                return;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /**
     * Searches the row depth-first through nested ViewGroups and matches a TextView whose whole
     * text equals the given text.
     */
    private static boolean shows(ViewGroup row, String text) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                    || v instanceof ViewGroup && shows((ViewGroup) v, text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the task list from the server rather than from the screen, and returns -1 when no task
     * has that name.
     */
    private static int status(String name) throws Exception {
        for (GetBurnTaskDetailResp t : first(new BaseBusinessLogicApiService().getBurnTaskDetails())) {
            if (name.equals(t.getName())) {
                return t.getStatus();
            }
        }
        return -1;
    }

    @Test
    public void listsBurnsAFailedTaskAgainAndDeletesADoneOne() throws Exception {
        nasFile("first.txt", "one");
        nasFile("second.txt", "two");
        BluRayTestSupport.insertDisc("BD-J3a");
        BaseBusinessLogicApiService api = new BaseBusinessLogicApiService();
        first(api.newBurn("First", true, Collections.singletonList(href("first.txt"))));
        // the first burn closed the disc, so the second one fails
        first(api.newBurn("Second", true, Collections.singletonList(href("second.txt"))));
        // 13 is the status that the server reports for this failed second burn.
        assertEquals(13, status("Second"));

        BlueRayBurnQueueActivity queue = Robolectric.buildActivity(BlueRayBurnQueueActivity.class).setup().get();
        waitFor("both tasks listed", () -> queue.burnTasks.size() == 2);
        // The adapter's data provider must hold both tasks under group index 1.
        assertEquals(2, queue.burnQueueAdapter.dataProvider.getChildCount(1));

        // A new serial gives the drive a blank disc, because the first one is closed. The same row
        // icon burns a failed task again.
        BluRayTestSupport.insertDisc("BD-J3b");
        tapIconOf(queue, "Second");
        // Both tasks must end with status 8, the same value as the finished First, and second.txt
        // must now be on the new disc.
        waitFor("burnt again", () -> queue.burnTasks.size() == 2 && queue.burnTasks.get(0).getStatus() == 8
                && queue.burnTasks.get(1).getStatus() == 8);
        assertTrue(new File(drive(), "second.txt").isFile());

        // First is a finished task, so the same icon deletes it this time.
        tapIconOf(queue, "First");
        waitFor("done task deleted", () -> queue.burnTasks.size() == 1);
        // The server must keep only Second.
        List<GetBurnTaskDetailResp> left = first(api.getBurnTaskDetails());
        assertEquals(1, left.size());
        assertEquals("Second", left.get(0).getName());
    }
}
