package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.user.view.FileDuplicateRemovalHomeActivity;
import com.lorvito.user.view.FileDuplicateRemovalScanActivity;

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
import user.databinding.MineFragmentBinding;

/** Job D10: duplicate-file cleanup from the Mine tab scans the NAS and opens the found duplicates. */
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
        File root = MineTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        new File(root, "trip").mkdirs();
        Files.write(new File(root, "beach.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(root, "trip/beach copy.jpg").toPath(), new byte[]{1, 2, 3, 4});
        Files.write(new File(root, "dunes.jpg").toPath(), new byte[]{9, 9});

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.fileDuplicateLayout.performClick();
        FileDuplicateRemovalHomeActivity home = MineTestSupport.startedActivity(FileDuplicateRemovalHomeActivity.class);
        ((FileDuplicateRemovalHomeBinding) home.binding).removeButton.performClick();
        MineTestSupport.startedActivity(FileDuplicateRemovalScanActivity.class);
        java.util.List<String> started = new java.util.ArrayList<>();
        MineTestSupport.waitFor(() -> {
            for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.toString());
            }
            return started.contains("com.lorvito.user.view.HasDuplicateFileActivity");
        }, 5000);
        assertTrue(started.toString(), started.contains("com.lorvito.user.view.HasDuplicateFileActivity"));

        FileDuplicateBean found = CacheManager.getInstance()
                .getObject(Cacheable.CACHETYPE.DISK, "user_duplicate_file", FileDuplicateBean.class);
        assertNull(found.video);
        assertEquals(1, found.picture.list.size());
        Set<String> names = new HashSet<>();
        for (FileDuplicateBean.SubGroupBean.ChildBean c : found.picture.list.get(0).lists) {
            names.add(c.name);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("beach.jpg", "beach copy.jpg")), names);
    }
}
