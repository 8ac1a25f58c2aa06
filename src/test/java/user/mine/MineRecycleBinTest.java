/*
 * Tests the recycle bin page reached from the Mine tab against the stub server's trash. Files are
 * written to the user's space, moved to trash with server.files.trash, and the page's items are
 * awaited before acting. Selection goes through the view model: onRightClick enters select mode
 * and, called again, ticks all, while onItemClickHandler ticks one item. The buttons bound as
 * emptyTextView and countTextView then delete for good or restore. Results are checked on disk, at
 * both the trashed copy and the original path, and in the view model's item list.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.user.view.UserDataRecycleActivity;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.MineFragmentBinding;

/** Job D9: the recycle bin, opened from the Mine tab, lists deleted files, restores one, deletes them for good. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineRecycleBinTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    @Test
    public void aDeletedFileIsListedAndRestored() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File file = new File(MineTestSupport.server.files.spaceDir("files", uid), "minutes.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "minutes".getBytes(StandardCharsets.UTF_8));
        MineTestSupport.server.files.trash(uid, "minutes.txt");
        // Confirms the trash call moved the file away from its original path before the page
        // opens.
        assertFalse(file.exists());

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.dataRecyclerLayout.performClick();
        UserDataRecycleActivity bin = MineTestSupport.startedActivity(UserDataRecycleActivity.class);
        UserDataRecycleViewModel viewModel = (UserDataRecycleViewModel) bin.viewModel;
        // The item list loads from the server asynchronously, so it is polled before its size is
        // checked.
        MineTestSupport.waitFor(() -> !viewModel.items.isEmpty(), 5000);
        assertEquals(1, viewModel.items.size());
        UserDataRecycleBean deleted = viewModel.items.get(0);
        assertTrue(deleted.getHref(), deleted.getHref().contains("minutes.txt"));

        // select mode (title bar right), tick the file, restore
        viewModel.onRightClick(null);
        // Ticks the single listed item; the view argument is passed as null.
        viewModel.onItemClickHandler(null, deleted);
        // The restore button is found by its string resource text through byText.
        MineTestSupport.byText(bin, com.lorvito.user.R.string.user_data_recycle_bin_restore).performClick();
        MineTestSupport.waitFor(file::exists, 5000);
        // Restoring puts the file back at its original path with its bytes unchanged.
        assertEquals("minutes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Once restored, the file leaves the bin's list.
        MineTestSupport.waitFor(viewModel.items::isEmpty, 3000);
        assertTrue(viewModel.items.isEmpty());
    }

    @Test
    public void anItemIsDeletedForGoodThenTheBinIsEmptied() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File root = MineTestSupport.server.files.spaceDir("files", uid);
        root.mkdirs();
        Files.write(new File(root, "old.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(root, "older.txt").toPath(), "older".getBytes(StandardCharsets.UTF_8));
        // trash returns the name the file was given in trash, and file("trash", uid, name) turns
        // that into the path the test watches.
        File old = MineTestSupport.server.files.file("trash", uid, MineTestSupport.server.files.trash(uid, "old.txt"));
        File older = MineTestSupport.server.files.file("trash", uid, MineTestSupport.server.files.trash(uid, "older.txt"));

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.dataRecyclerLayout.performClick();
        UserDataRecycleActivity bin = MineTestSupport.startedActivity(UserDataRecycleActivity.class);
        UserDataRecycleViewModel viewModel = (UserDataRecycleViewModel) bin.viewModel;
        MineTestSupport.waitFor(() -> viewModel.items.size() == 2, 5000);
        assertEquals(2, viewModel.items.size());

        // select mode, tick old.txt, delete (the button bound as emptyTextView calls onDeleteClick)
        viewModel.onRightClick(null);
        for (UserDataRecycleBean item : viewModel.items) {
            // Only the item whose href contains "/old.txt" is ticked, so older.txt stays unticked.
            if (item.getHref().contains("/old.txt")) {
                viewModel.onItemClickHandler(null, item);
            }
        }
        ((user.databinding.UserDataRecycleBinding) bin.binding).emptyTextView.performClick();
        // The trashed copy and the list change separately, so the poll waits for both before
        // asserting.
        MineTestSupport.waitFor(() -> !old.exists() && viewModel.items.size() == 1, 5000);
        assertFalse(old.exists());
        assertTrue(older.exists());
        assertEquals(1, viewModel.items.size());
        assertTrue(viewModel.items.get(0).getHref().contains("older.txt"));

        // empty: select mode, then the title bar's right again ticks all, delete
        viewModel.onRightClick(null);
        viewModel.onRightClick(null);
        Thread.sleep(600);
        ((user.databinding.UserDataRecycleBinding) bin.binding).emptyTextView.performClick();
        MineTestSupport.waitFor(() -> !older.exists() && viewModel.items.isEmpty(), 5000);
        assertFalse(older.exists());
        assertTrue(viewModel.items.isEmpty());
        // The stub server's trash records must be empty as well as its files.
        assertTrue(MineTestSupport.server.files.trashItems(uid).isEmpty());
        // Deleting for good does not bring the original file back.
        assertFalse(new File(root, "older.txt").exists());
    }

    @Test
    public void nothingTickedIsNeitherDeletedNorRestored() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File root = MineTestSupport.server.files.spaceDir("files", uid);
        root.mkdirs();
        Files.write(new File(root, "kept.txt").toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        File kept = MineTestSupport.server.files.file("trash", uid, MineTestSupport.server.files.trash(uid, "kept.txt"));

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.dataRecyclerLayout.performClick();
        UserDataRecycleActivity bin = MineTestSupport.startedActivity(UserDataRecycleActivity.class);
        UserDataRecycleViewModel viewModel = (UserDataRecycleViewModel) bin.viewModel;
        MineTestSupport.waitFor(() -> !viewModel.items.isEmpty(), 5000);
        // Select mode is entered with nothing ticked, so both buttons below should refuse.
        viewModel.onRightClick(null); // select mode, nothing ticked
        String tip = bin.getString(com.lorvito.user.R.string.please_select_file_tips);
        user.databinding.UserDataRecycleBinding binding = (user.databinding.UserDataRecycleBinding) bin.binding;
        binding.emptyTextView.performClick(); // delete
        MineTestSupport.idle();
        // Deleting with nothing ticked is refused with the please-select toast.
        assertEquals(tip, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the next check must come from the restore click's own
        // toast rather than this one.
        org.robolectric.shadows.ShadowToast.reset();
        Thread.sleep(600);
        binding.countTextView.performClick(); // restore
        Thread.sleep(300);
        MineTestSupport.idle();
        assertEquals(tip, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The file stays in trash and is not restored to its original path, and the list still
        // holds its one item.
        assertTrue(kept.exists());
        assertFalse(new File(root, "kept.txt").exists());
        assertEquals(1, viewModel.items.size());
        // leave the bin empty for the other tests of this class
        MineTestSupport.server.files.delete("trash", uid, kept.getName());
        MineTestSupport.server.files.dropTrashRecord(uid, kept.getName());
    }
}
