/*
 * Robolectric test for choosing a NAS folder as the unicom cloud's auto-backup folder. Before the
 * test the user signs in and a unicom account is created for the user's phone. The NAS gets a
 * Photos folder holding a file, a Music folder and a loose file. Switching auto backup on with no
 * folder chosen starts the folder picker for a result. The test builds the picker from that Intent
 * and picks Photos. It hands the picker's result back to the backup screen with receiveResult,
 * then checks that the folder is listed and the switch is on.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.MOBILE;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.put;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncSelectFileActivity;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;
import com.lorvito.home.viewmodel.CloudSyncSelectFileViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.CloudSyncBackupBinding;
import app.databinding2.CloudSyncSelectFileBinding;
import host.HostApplication;

/**
 * Job G4: the Unicom cloud's auto backup: switching it on with no folder chosen opens the NAS
 * folder picker; the chosen folder is queued on the NAS and listed as the backup folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncSelectFileTest {

    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
        first(new HomeApiService().createCloudSyncAuth("uni111", MOBILE));
        put("Photos/beach.jpg", "sand");
        put("Music", null);
        // notes.txt is a plain file, so the folder picker leaves it out and lists only the two
        // folders.
        put("notes.txt", "a loose file");
    }

    /**
     * Picker item names, in list order, via getFileName.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) {
            names.add(((FilesResource) o).getFileName());
        }
        return names;
    }

    @Test
    public void picksANasFolderForTheAutoBackup() throws Exception {
        // cloudType 1 makes the backup screen load the unicom account, as the home tile's extra
        // does.
        ARouter.getInstance().build("/home/home_cloud_sync_backup").withInt("cloudType", 1).navigation();
        CloudSyncBackupActivity backup = Robolectric.buildActivity(CloudSyncBackupActivity.class,
                nextStarted(CloudSyncBackupActivity.class)).setup().get();
        CloudSyncBackupViewModel vm = (CloudSyncBackupViewModel) backup.viewModel;
        waitFor("unicom account shown", () -> vm.cloudSync.get() != null && "unicom".equals(vm.cloudSync.get().getType()));

        CompoundButton sw = ((CloudSyncBackupBinding) backup.binding).settingAutoBackup.mBinding.switchButton;
        // With no folder chosen, the tap leaves the switch off and asks for a folder instead.
        sw.performClick();
        assertFalse(sw.isChecked());
        // Runs the work posted to the main looper, so the picker start has happened before it is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(backup).getNextStartedActivityForResult();
        // 12339 is the request code the backup screen starts the picker with.
        assertEquals(12339, picker.requestCode);

        CloudSyncSelectFileActivity select = Robolectric.buildActivity(CloudSyncSelectFileActivity.class, picker.intent)
                .setup().get();
        CloudSyncSelectFileViewModel svm = (CloudSyncSelectFileViewModel) select.viewModel;
        waitFor("NAS folders listed", () -> svm.items.size() == 2);
        // Only the folders are listed, Music before Photos.
        assertEquals(List.of("Music", "Photos"), names(svm.items));

        // Given that order, index 1 is Photos.
        FilesResource photos = (FilesResource) svm.items.get(1);
        svm.onItemChildClickHandler(select.binding.getRoot(), photos);
        assertEquals(1, svm.selectedCount.get());
        ((CloudSyncSelectFileBinding) select.binding).statusText.performClick();
        waitFor("picker closed", select::isFinishing);
        // The picker finishes with result code 12340.
        assertEquals(12340, Shadows.shadowOf(select).getResultCode());

        // The result is delivered to the backup screen by hand, with the picker's request Intent,
        // the same result code and an empty data Intent.
        Shadows.shadowOf(backup).receiveResult(picker.intent, 12340, new Intent());
        waitFor("backup folder listed", () -> vm.backupDirs.size() == 1);
        // The chosen folder is listed by its NAS path, and auto backup is now on.
        assertEquals("/Photos", vm.backupDirs.get(0).getPath());
        assertTrue(vm.autoBackupOn.get());
    }
}
