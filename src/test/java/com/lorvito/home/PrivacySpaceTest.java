/*
 * Takes the privacy space from the home tab through its whole path: a file is planted straight
 * into the stub server's secret space, the first tap on the tile leads to setting a password, and
 * a second tap leads to the unlock screen. The unlock screen is checked for masking, a wrong
 * password's toast and the right password. The password is then changed on its own screen, and the
 * planted file is ticked to open the copy picker and moved back to the user's files. assertListed
 * serves both entries into the list: it forces layout until the file's row appears and checks the
 * download bar is hidden.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.nextStarted;
import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.databinding.ActivityFilesharePrivacySpaceFileBinding;
import com.lorvito.fileshare.view.FileSelectDirsActivity;
import com.lorvito.fileshare.view.PrivacySpaceFileListActivity;
import com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel;
import com.lorvito.home.databinding.ActivityHomeCheckPrivacySpacePwdBinding;
import com.lorvito.home.view.CheckPrivacySpacePwdActivity;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.SettingPrivacySpacePwdActivity;
import com.lorvito.user.view.UpdatePrivacySpacePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.cloudsync.transfer.HomeFragment;
import app.data.service.UserManager;
import app.databinding2.PrivacySpaceBinding3;
import app.fileshare.databinding.FileSelectDirsBindingBase;
import host.HostApplication;
import user.databinding.SettingPrivacySpacePwdBinding;
import user.databinding.UpdatePrivacySpacePwdBinding;

/** Job C5: the privacy-space tile sets a password, then unlocks the space with it, lists, changes and empties it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PrivacySpaceTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    /** Taps the privacy-space tile of the home tab and returns the screen it opens. */
    private static Intent tapPrivacyTile(MainActivity main, Class<? extends android.app.Activity> opens) throws Exception {
        // The home tab is looked up by its fragment tag "home", and tapTile picks the tile in the
        // utilities view by its label text.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        HomeTestSupport.tapTile(home.utilsCategoryView, home.getString(R.string.privacy_space));
        // nextStarted gives the intent main started for the expected screen; the test builds that
        // screen itself.
        return nextStarted(opens, main);
    }

    @Test
    public void setPasswordThenUnlockChangeAndRemoveAFile() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        // The file goes straight into the stub server's folder for this user's secret space, so
        // the space has something to list without an upload.
        File secret = HomeTestSupport.server.files.spaceDir("secret", uid);
        secret.mkdirs();
        Files.write(new File(secret, "diary.txt").toPath(), "dear diary".getBytes());
        // setup() attaches MainActivity's fragments, so the home tab can be found by tag in
        // tapPrivacyTile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no password set yet, the tile leads to the screen that sets one.
        Intent set = tapPrivacyTile(main, SettingPrivacySpacePwdActivity.class);
        SettingPrivacySpacePwdActivity setting = Robolectric.buildActivity(SettingPrivacySpacePwdActivity.class, set).setup().get();
        SettingPrivacySpacePwdBinding setForm = (SettingPrivacySpacePwdBinding) setting.binding;
        setForm.pwdEdit.setText("hush123");
        setForm.confirmPwdEdit.setText("hush123");
        // Submitting matching passwords opens the space's list, so that list is checked straight
        // away.
        setForm.submitButton.performClick();
        assertListed(nextStarted(PrivacySpaceFileListActivity.class, setting));

        Thread.sleep(600); // the app's 500 ms double-tap guard: the same tile is tapped again
        // Now that a password exists, the same tile leads to the unlock screen instead.
        Intent check = tapPrivacyTile(main, CheckPrivacySpacePwdActivity.class);
        CheckPrivacySpacePwdActivity unlock = Robolectric.buildActivity(CheckPrivacySpacePwdActivity.class, check).setup().get();
        PrivacySpaceBinding3 bar = ((ActivityHomeCheckPrivacySpacePwdBinding) unlock.binding).homePrivacySpaceLayout;
        bar.pwdInput.setText("wrong");
        assertTrue(bar.pwdInput.getTransformationMethod() instanceof PasswordTransformationMethod); // masked until Show
        bar.visibleIcon.performClick();
        // Idles the main looper so work queued by the Show click runs before the transformation is
        // checked again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.pwdInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        bar.submitButton.performClick();
        // The wrong password is turned down by a later step, so the error toast is polled rather
        // than read at once.
        waitFor("wrong password refused", () -> unlock.getString(R.string.home_privacy_space_pwd_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        bar.pwdInput.setText("hush123");
        // The submit button must be enabled with the correct text in place before it is clicked.
        assertTrue(bar.submitButton.isEnabled());
        bar.submitButton.performClick();
        PrivacySpaceFileListActivity space = assertListed(nextStarted(PrivacySpaceFileListActivity.class, unlock));

        // change the password from the space's menu screen: the one that unlocks is accepted
        UpdatePrivacySpacePwdActivity update = Robolectric.buildActivity(UpdatePrivacySpacePwdActivity.class).setup().get();
        // The change screen is built without an intent; the old password must be the one set
        // above, or the success toast never appears.
        UpdatePrivacySpacePwdBinding form = (UpdatePrivacySpacePwdBinding) update.binding;
        form.oldPwdInput.setText("hush123");
        form.newPwdInput.setText("quiet456");
        form.confirmPwdInput.setText("quiet456");
        form.confirmButton.performClick();
        waitFor("password changed", () -> update.getString(com.lorvito.user.R.string.user_privacy_space_update_pwd_success)
                .equals(ShadowToast.getTextOfLatestToast()));

        // tick diary.txt: "copy" opens the folder picker with its new-folder button
        PrivacySpaceFileListViewModel vm = (PrivacySpaceFileListViewModel) space.viewModel;
        // Select mode is switched on and each item's flag set directly, so diary.txt is the only
        // ticked row and any other is cleared.
        vm.selectMode.set(true);
        for (Object o : vm.items) {
            ((FilesResource) o).setSelected("diary.txt".equals(((FilesResource) o).getFileName()));
        }
        ((ActivityFilesharePrivacySpaceFileBinding) space.binding).copyButton.performClick();
        // The copy button started the folder picker for a result; the test builds the picker from
        // that launched intent.
        FileSelectDirsActivity copyTo = Robolectric.buildActivity(FileSelectDirsActivity.class, HomeTestSupport.startedForResult(space)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the picker finish its setup, after which the new-folder button must be
        // visible.
        assertEquals(View.VISIBLE, ((FileSelectDirsBindingBase) copyTo.binding).newDirsButton.getVisibility());
        // "remove private": the picked folder of my files gets the file back
        space.bottomMenu.getMenu().performIdentifierAction(R.id.popup_menu_remove_private, 0);
        // The "remove private" action started another picker; its intent is fetched so its result
        // can be answered.
        Intent picker = HomeTestSupport.startedForResult(space);
        // The picker's answer is supplied by hand: result code 4369 and the user's root WebDAV
        // path in "file_folder_path".
        Shadows.shadowOf(space).receiveResult(picker, 4369,
                new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/"));
        // Success shows on the stub server's disk, as the file reappearing in the user's normal
        // files space.
        File back = new File(HomeTestSupport.server.files.spaceDir("files", uid), "diary.txt");
        waitFor("diary.txt back in my files", back::isFile);
    }

    /** Opens the privacy-space list the app started and checks it draws a row for the file kept there, with no action bar while nothing is ticked. */
    private static PrivacySpaceFileListActivity assertListed(Intent list) throws Exception {
        PrivacySpaceFileListActivity space = Robolectric.buildActivity(PrivacySpaceFileListActivity.class, list).setup().get();
        ActivityFilesharePrivacySpaceFileBinding screen = (ActivityFilesharePrivacySpaceFileBinding) space.binding;
        RecyclerView rows = screen.recyclerView;
        // Each poll forces a measure and layout at a fixed 1080 by 1920 size so the adapter's rows
        // exist as child views before they are scanned.
        waitFor("diary.txt row drawn", () -> {
            rows.requestLayout();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            boolean found = false;
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.item_fileshare_file_name);
                // found is OR-ed over every child, so one matching row is enough; children without
                // the name view are skipped by the null check.
                found |= name != null && "diary.txt".contentEquals(name.getText());
            }
            return found;
        });
        // With nothing ticked, the download button of the bottom bar stays hidden.
        assertEquals(View.GONE, screen.downloadButton.getVisibility());
        return space;
    }
}
