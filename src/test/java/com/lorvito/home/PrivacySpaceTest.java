package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.nextStarted;
import static com.lorvito.home.HomeTestSupport.waitFor;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.view.PrivacySpaceFileListActivity;
import com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel;
import com.lorvito.home.view.CheckPrivacySpacePwdActivity;
import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.SettingPrivacySpacePwdActivity;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.cloudsync.transfer.HomeFragment;
import app.data.service.UserManager;
import host.HostApplication;

/** Job C5: the privacy-space tile sets a password, then unlocks the space with it and lists its files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PrivacySpaceTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    /** Taps the privacy-space tile of the home tab and returns the screen it opens. */
    private static Intent tapPrivacyTile(MainActivity main, Class<? extends android.app.Activity> opens) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        for (ConfigFunction f : home.utilsCategoryView.functions) {
            if (home.getString(R.string.privacy_space).equals(f.getHeadline())) {
                home.utilsCategoryView.onItemClickListener.onItemClickListener(f);
            }
        }
        return nextStarted(opens, main);
    }

    @Test
    public void setPasswordThenUnlockAndListTheSpace() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File secret = HomeTestSupport.server.files.spaceDir("secret", uid);
        secret.mkdirs();
        Files.write(new File(secret, "diary.txt").toPath(), "dear diary".getBytes());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent set = tapPrivacyTile(main, SettingPrivacySpacePwdActivity.class);
        SettingPrivacySpacePwdActivity setting = Robolectric.buildActivity(SettingPrivacySpacePwdActivity.class, set).setup().get();
        SettingPrivacySpacePwdViewModel setVm = (SettingPrivacySpacePwdViewModel) setting.viewModel;
        setVm.pwd.set("hush123");
        setVm.confirmPwd.set("hush123");
        setVm.onCompleteClick(setting.binding.getRoot());
        assertListed(nextStarted(PrivacySpaceFileListActivity.class, setting));

        Intent check = tapPrivacyTile(main, CheckPrivacySpacePwdActivity.class);
        CheckPrivacySpacePwdActivity unlock = Robolectric.buildActivity(CheckPrivacySpacePwdActivity.class, check).setup().get();
        PrivacySpaceViewModel unlockVm = (PrivacySpaceViewModel) unlock.viewModel;
        unlockVm.pwdText.set("wrong");
        ((app.databinding2.PrivacySpaceBinding) unlock.binding).includedPrivacyBar.submitButton.performClick();
        waitFor("wrong password refused", () -> unlock.getString(R.string.home_privacy_space_pwd_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        unlockVm.pwdText.set("hush123");
        ((app.databinding2.PrivacySpaceBinding) unlock.binding).includedPrivacyBar.submitButton.performClick();

        assertListed(nextStarted(PrivacySpaceFileListActivity.class, unlock));
    }

    /** Opens the privacy-space list the app started and checks it shows the file kept there. */
    private static void assertListed(Intent list) throws Exception {
        PrivacySpaceFileListActivity space = Robolectric.buildActivity(PrivacySpaceFileListActivity.class, list).setup().get();
        PrivacySpaceFileListViewModel vm = (PrivacySpaceFileListViewModel) space.viewModel;
        waitFor("diary.txt listed", () -> {
            boolean found = false;
            for (Object o : vm.items) {
                found |= "diary.txt".equals(((FilesResource) o).getFileName());
            }
            return found;
        });
    }
}
