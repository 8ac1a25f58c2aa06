/*
 * Tests duplicate-file cleanup from the Mine tab. Files with equal bytes are written straight into
 * the signed-in user's space on the stub server; the scan is then started from the home page, and
 * the test waits until it asks for HasDuplicateFileActivity. The scan test checks the result
 * stored in the disk cache under user_duplicate_file. The deletion tests instead build the list
 * activity from the scan's own intent through openFoundDuplicates, then tick, delete and confirm.
 * Whether files still exist on disk is the final proof of what was removed or kept.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.user.view.FileDuplicateRemovalHomeActivity;
import com.lorvito.user.view.FileDuplicateRemovalScanActivity;
import com.lorvito.user.view.HasDuplicateFileActivity;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import app.cache.CacheManager;
import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.FileDuplicateRemovalHomeBinding;
import user.databinding.HasDuplicateFileBinding;
import user.databinding.MineFragmentBinding;

/** Job D10: duplicate-file cleanup from the Mine tab scans the NAS, opens the found duplicates and deletes the chosen ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineDuplicatesTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    @Test
    public void scanFindsTheTwoEqualPictures() throws Exception {
        // The stub server serves this directory as the user's files, so anything written here is
        // seen by the scan without an upload.
        File root = MineTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        new File(root, "trip").mkdirs();
        // beach.jpg and trip/beach copy.jpg share the same four bytes, while dunes.jpg differs in
        // both size and content, so exactly one picture group of two is expected.
        Files.write(new File(root, "beach.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(root, "trip/beach copy.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(root, "dunes.jpg").toPath(), new byte[]{9, 9});

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.fileDuplicateLayout.performClick();
        FileDuplicateRemovalHomeActivity home = MineTestSupport.startedActivity(FileDuplicateRemovalHomeActivity.class);
        ((FileDuplicateRemovalHomeBinding) home.binding).removeButton.performClick();
        // Takes the scan page off the started-activity queue first, so the loop below sees only
        // the activities the scan itself starts.
        MineTestSupport.startedActivity(FileDuplicateRemovalScanActivity.class);
        java.util.List<String> started = new java.util.ArrayList<>();
        MineTestSupport.waitFor(() -> {
            // Drains every intent queued since then and records each class name, or the intent's
            // text when it has no component, so a failed assertion lists everything that was
            // started.
            for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.toString());
            }
            return started.contains("com.lorvito.user.view.HasDuplicateFileActivity");
        }, 5000);
        assertTrue(started.toString(), started.contains("com.lorvito.user.view.HasDuplicateFileActivity"));

        // The scan's result is read back from the disk cache, where it is stored under
        // user_duplicate_file as a FileDuplicateBean.
        FileDuplicateBean found = CacheManager.getInstance()
                .getObject(Cacheable.CACHETYPE.DISK, "user_duplicate_file", FileDuplicateBean.class);
        // No video files were written, so the video group is null rather than an empty list.
        assertNull(found.video);
        assertEquals(1, found.picture.list.size());
        Set<String> names = new HashSet<>();
        // Names are collected into a set so the check does not depend on the order of children
        // inside the group.
        for (FileDuplicateBean.SubGroupBean.ChildBean c : found.picture.list.get(0).lists) {
            names.add(c.name);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("beach.jpg", "beach copy.jpg")), names);
    }

    @Test
    public void theChosenCopiesAreDeleted() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File root = MineTestSupport.server.files.spaceDir("files", uid);
        // Three files with equal content in the root, a/ and b/ make a single group of three
        // copies.
        File[] copies = {new File(root, "notes.txt"), new File(root, "a/notes.txt"), new File(root, "b/notes.txt")};
        for (File f : copies) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), "same notes".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        HasDuplicateFileActivity list = openFoundDuplicates();
        HasDuplicateFileViewModel viewModel = (HasDuplicateFileViewModel) list.viewModel;

        // every copy but the first of a group comes ticked; the user unticks one of the two
        java.util.List<FileDuplicateChild> ticked = new java.util.ArrayList<>();
        // All three copies are named notes.txt; the test expects duplicateFiles to hold two of
        // them, matching the two that come ticked.
        for (FileDuplicateChild c : viewModel.duplicateFiles) {
            if (c.getName().equals("notes.txt")) {
                ticked.add(c);
            }
        }
        assertEquals(2, ticked.size());
        // Clicking a ticked child unticks it, which leaves ticked.get(1) as the only copy to
        // delete.
        list.onChildClick(ticked.get(0));
        ((HasDuplicateFileBinding) list.binding).deleteButton.performClick();
        MineTestSupport.idle();
        list.sureCancelDialog.binding.btnConfirm.performClick();
        // deleteCount reaching 1 is taken as the server's reply to the confirmed delete.
        MineTestSupport.waitFor(() -> viewModel.deleteCount.get() == 1, 5000);
        assertEquals(1, viewModel.deleteCount.get());

        // exactly the one still ticked is gone (to the trash); the kept copies stay
        String deleted = ticked.get(1).getFileUrl();
        int left = 0;
        for (File f : copies) {
            // Turns each local file into the server's path form, relative with '/' separators
            // after the user id. For example, a/notes.txt gives the suffix "/uid/a/notes.txt". The
            // leading "/uid/" keeps the root copy's suffix "/uid/notes.txt" from also matching
            // a/notes.txt or b/notes.txt.
            boolean isDeleted = deleted.endsWith("/" + uid + "/" + root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/'));
            // Each file must exist exactly when it is not the deleted one.
            assertEquals(f.getPath(), !isDeleted, f.exists());
            left += f.exists() ? 1 : 0;
        }
        // Three copies minus the one deleted leaves 2.
        assertEquals(2, left);
    }

    /** Mine tab > duplicate cleanup > scan: the list of found duplicates, opened as the scan asks. */
    private static HasDuplicateFileActivity openFoundDuplicates() throws Exception {
        // Takes the same route as the scan test, but keeps the scan's intent so the list page can
        // be built from it.
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.fileDuplicateLayout.performClick();
        FileDuplicateRemovalHomeActivity home = MineTestSupport.startedActivity(FileDuplicateRemovalHomeActivity.class);
        ((FileDuplicateRemovalHomeBinding) home.binding).removeButton.performClick();
        MineTestSupport.startedActivity(FileDuplicateRemovalScanActivity.class);
        Intent[] found = new Intent[1];
        // Keeps the last HasDuplicateFileActivity intent seen; the one-element array lets the
        // lambda store it.
        MineTestSupport.waitFor(() -> {
            for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("HasDuplicateFileActivity")) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 5000);
        org.robolectric.android.controller.ActivityController<HasDuplicateFileActivity> controller =
                org.robolectric.Robolectric.buildActivity(HasDuplicateFileActivity.class, found[0]).setup();
        // Registering the controller in MineTestSupport.opened lets closeAll tear this page down
        // after the test.
        MineTestSupport.opened.add(controller);
        return controller.get();
    }

    @Test
    public void withNothingTickedNothingIsDeleted() throws Exception {
        File root = MineTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        File[] copies = {new File(root, "memo.txt"), new File(root, "c/memo.txt")};
        for (File f : copies) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), "memo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        HasDuplicateFileActivity list = openFoundDuplicates();
        HasDuplicateFileViewModel viewModel = (HasDuplicateFileViewModel) list.viewModel;
        // Clicking every listed child flips each tick, and a totalSize of 0 below confirms that
        // nothing is left ticked.
        for (FileDuplicateChild c : new java.util.ArrayList<>(viewModel.duplicateFiles)) {
            list.onChildClick(c);
        }
        assertEquals(0, viewModel.totalSize.get());
        ((HasDuplicateFileBinding) list.binding).deleteButton.performClick();
        MineTestSupport.idle();
        // The refusal comes only after the prompt is confirmed, as the please-select toast.
        list.sureCancelDialog.binding.btnConfirm.performClick();
        MineTestSupport.idle();
        assertEquals(list.getString(com.lorvito.user.R.string.please_select_file_tips),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The sleep gives any stray delete request time to reach the stub server before both
        // copies are checked.
        Thread.sleep(300);
        for (File f : copies) {
            assertTrue(f.getPath(), f.exists());
        }
    }
}
