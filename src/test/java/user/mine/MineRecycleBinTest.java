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

/** Job D9: the recycle bin, opened from the Mine tab, lists a deleted file and restores it. */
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
        assertFalse(file.exists());

        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.dataRecyclerLayout.performClick();
        UserDataRecycleActivity bin = MineTestSupport.startedActivity(UserDataRecycleActivity.class);
        UserDataRecycleViewModel viewModel = (UserDataRecycleViewModel) bin.viewModel;
        MineTestSupport.waitFor(() -> !viewModel.items.isEmpty(), 5000);
        assertEquals(1, viewModel.items.size());
        UserDataRecycleBean deleted = viewModel.items.get(0);
        assertTrue(deleted.getHref(), deleted.getHref().contains("minutes.txt"));

        // select mode (title bar right), tick the file, restore
        viewModel.onRightClick(null);
        viewModel.onItemClickHandler(null, deleted);
        viewModel.onRestoreClick(null);
        MineTestSupport.waitFor(file::exists, 5000);
        assertEquals("minutes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        MineTestSupport.waitFor(viewModel.items::isEmpty, 3000);
        assertTrue(viewModel.items.isEmpty());
    }
}
