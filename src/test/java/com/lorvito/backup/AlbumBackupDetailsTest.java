/*
 * Checks the album backup contents screen against pictures written directly into the user's Album
 * Backup/Photos folder on the stub server that BackupTestSupport starts before each test. Each
 * test opens the screen through ARouter and builds the started activity from the captured Intent.
 * It then reads the day-grouped backupResponses through names. The tests cover listing and the
 * settings link, opening a picture and closing it with its back button, and a next-page load that
 * keeps a one-item selection.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.home.view.AlbumBackupActivity;
import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.library.view.PhotoShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.data.service.UserManager;
import host.HostApplication;

/** Job H2: the album backup contents list the backed-up pictures by day, and open the backup settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlbumBackupDetailsTest {

    /**
     * Runs before each test, giving it a fresh server and a signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void backedUpPicturesAreListedAndTheSettingsOpen() throws Exception {
        // The folder is keyed by the signed-in user's id, so it is the one the screen lists. The
        // files hold zero bytes of different lengths.
        File photos = BackupTestSupport.server.files.file("files", UserManager.getInstance().getUser().getUserId(),
                "Album Backup/Photos");
        photos.mkdirs();
        Files.write(new File(photos, "IMG_0101.jpg").toPath(), new byte[1500]);
        Files.write(new File(photos, "IMG_0102.jpg").toPath(), new byte[2500]);

        ARouter.getInstance().build("/home/home_album_backup_details").navigation();
        AlbumBackupDetailsActivity details = Robolectric.buildActivity(AlbumBackupDetailsActivity.class,
                nextStarted(AlbumBackupDetailsActivity.class)).setup().get();
        // Waits until both pictures are listed. names follows the server's day grouping, so it is
        // sorted before being compared.
        waitFor("pictures listed", () -> names(details).size() == 2);
        assertEquals(java.util.Arrays.asList("IMG_0101.jpg", "IMG_0102.jpg"), sorted(names(details)));
        // readOnly must be false on this screen.
        assertEquals(false, details.viewModel.readOnly.get());

        details.binding.contentBinding.backupSettingImage.performClick();
        // nextStarted fails the test unless AlbumBackupActivity is started from the application or
        // from the details screen within its wait.
        nextStarted(AlbumBackupActivity.class, details);
    }

    @Test
    public void aPictureOpensAndItsBackButtonClosesIt() throws Exception {
        File photos = BackupTestSupport.server.files.file("files", UserManager.getInstance().getUser().getUserId(),
                "Album Backup/Photos");
        photos.mkdirs();
        Files.write(new File(photos, "IMG_0201.jpg").toPath(), new byte[1500]);

        ARouter.getInstance().build("/home/home_album_backup_details").navigation();
        AlbumBackupDetailsActivity details = Robolectric.buildActivity(AlbumBackupDetailsActivity.class,
                nextStarted(AlbumBackupDetailsActivity.class)).setup().get();
        waitFor("pictures listed", () -> names(details).contains("IMG_0201.jpg"));

        // showPhotoPreview is called directly with the first child item instead of tapping a row.
        details.photoAdapter.showPhotoPreview(details.photoAdapter.getAllChildItems().get(0));
        PhotoShowActivity picture = Robolectric.buildActivity(PhotoShowActivity.class,
                nextStarted(PhotoShowActivity.class, details)).setup().get();
        picture.binding.ivBack.performClick();
        // The back button must finish the picture screen.
        assertTrue(picture.isFinishing());
    }

    @Test
    public void loadingTheNextPageKeepsAPartialSelection() throws Exception {
        File photos = BackupTestSupport.server.files.file("files", UserManager.getInstance().getUser().getUserId(),
                "Album Backup/Photos");
        photos.mkdirs();
        // This writes 101 files, IMG_30 to IMG_3100. The first wait expects a page of 100, which
        // leaves one picture for the next page.
        for (int i = 0; i < 101; i++) {
            Files.write(new File(photos, "IMG_3" + i + ".jpg").toPath(), new byte[10]);
        }
        ARouter.getInstance().build("/home/home_album_backup_details").navigation();
        AlbumBackupDetailsActivity details = Robolectric.buildActivity(AlbumBackupDetailsActivity.class,
                nextStarted(AlbumBackupDetailsActivity.class)).setup().get();
        waitFor("first page listed", () -> names(details).size() == 100);

        // Tapping the select word shows a checkbox on each row; the first one found is ticked once
        // it appears.
        details.findViewById(com.lorvito.home.R.id.home_album_backup_details_select_word).performClick();
        waitFor("checkbox shown", () -> details.binding.recyclerView.findViewById(com.lorvito.home.R.id.cb_photo_details_list) != null);
        details.binding.recyclerView.findViewById(com.lorvito.home.R.id.cb_photo_details_list).performClick();
        // startLoading drives the load-more path directly, without scrolling.
        details.binding.refreshLayout.startLoading(); // scroll to the end
        waitFor("next page listed", () -> names(details).size() > 100);
        // Exactly one selected request must survive the page load.
        assertEquals(1, details.photoAdapter.selectedRequests.size());
    }

    /**
     * Flattens each day's files in the order the server returned them.
     */
    private static List<String> names(AlbumBackupDetailsActivity details) {
        List<String> names = new ArrayList<>();
        for (AlbumBackupResp day : details.backupResponses) {
            for (AlbumBackupResp.FileBean f : day.getFile()) {
                names.add(f.getName());
            }
        }
        return names;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts the given list in place and returns that same list.
        java.util.Collections.sort(list);
        return list;
    }
}
