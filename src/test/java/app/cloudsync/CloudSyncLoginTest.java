/*
 * Robolectric tests for the cloud bind screen, which signs in either by phone and password or by
 * phone and SMS code. Each test signs in to the app without binding any cloud, so the list entry
 * and the home tile open the bind screen. The tests set view model fields and tap the real
 * buttons. They check each refusal: agreement not accepted, wrong password, code not yet sent,
 * phone missing. After a successful bind they check both the started backup Intent and the account
 * state on the server.
 */
package app.cloudsync;

import static app.cloudsync.CloudSyncTestSupport.HCY_MOBILE;
import static app.cloudsync.CloudSyncTestSupport.HCY_PASSWORD;
import static app.cloudsync.CloudSyncTestSupport.MOBILE;
import static app.cloudsync.CloudSyncTestSupport.first;
import static app.cloudsync.CloudSyncTestSupport.nextStarted;
import static app.cloudsync.CloudSyncTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncListActivity;
import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.viewmodel.CloudSyncListViewModel;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

import app.databinding2.CloudSyncLoginBindingBase;
import host.HostApplication;
import stubserver.CloudSyncHandlers;

/** Job G2: binding a cloud account by phone and password, reached from the account list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CloudSyncLoginTest {

    /**
     * Signs in only; no cloud is bound, so the list's single entry has getIsBind 0 and its click
     * opens the bind screen.
     */
    @Before
    public void signIn() throws Exception {
        CloudSyncTestSupport.signedIn();
    }

    /** The login screen for the list's China Mobile entry. */
    private static CloudSyncLoginActivity loginFromList() throws Exception {
        // Follows the user's path: the list loads asynchronously, the unbound entry is clicked,
        // and the Intent it started builds the real bind screen.
        CloudSyncListActivity list = Robolectric.buildActivity(CloudSyncListActivity.class).setup().get();
        CloudSyncListViewModel vm = (CloudSyncListViewModel) list.viewModel;
        waitFor("clouds listed", () -> vm.items.size() == 1);
        vm.onItemClickHandler(list.binding.getRoot(), vm.items.get(0));
        Intent login = nextStarted(CloudSyncLoginActivity.class, list);
        return Robolectric.buildActivity(CloudSyncLoginActivity.class, login).setup().get();
    }

    /** After binding, the login screen opens the backup settings and closes, and so does the account list. */
    @Test
    public void bindsTheAccountAndOpensItsBackupSettings() throws Exception {
        // The list is built here rather than through loginFromList, because the test later checks
        // that the list activity finishes too.
        CloudSyncListActivity list = Robolectric.buildActivity(CloudSyncListActivity.class).setup().get();
        CloudSyncListViewModel lvm = (CloudSyncListViewModel) list.viewModel;
        waitFor("clouds listed", () -> lvm.items.size() == 1);
        lvm.onItemClickHandler(list.binding.getRoot(), lvm.items.get(0));
        CloudSyncLoginActivity login = Robolectric.buildActivity(CloudSyncLoginActivity.class,
                nextStarted(CloudSyncLoginActivity.class, list)).setup().get();
        CloudSyncLoginViewModel vm = (CloudSyncLoginViewModel) login.viewModel;
        // The phone and password are set on the view model fields directly instead of being typed.
        vm.phone.set(HCY_MOBILE);
        vm.password.set(HCY_PASSWORD);
        ((CloudSyncLoginBindingBase) login.binding).agreementCheckBox.performClick(); // ticks the agreement
        // hasPassword is the flag that the agreement tick sets, as the policy dialog also does in
        // the next test; the screen must still be open before the tap.
        assertTrue(vm.hasPassword.get());
        assertFalse(login.isFinishing());
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();

        // A correct password with the agreement ticked binds at once, and the login screen starts
        // the backup settings with the bound account.
        Intent backup = nextStarted(CloudSyncBackupActivity.class, login);
        CloudSync bound = (CloudSync) backup.getSerializableExtra("CloudSync");
        assertEquals("hcy", bound.getType());
        assertEquals(1, bound.getIsBind());
        // Both screens finish after the bind result arrives, so each finish is polled.
        waitFor("login closed", login::isFinishing);
        waitFor("list closed", list::isFinishing);
        // The server record confirms the bind, independent of what the screens show.
        List<CloudSync> clouds = first(new HomeApiService().listCloudSyncs());
        assertEquals(1, clouds.get(0).getIsBind());
        assertEquals(HCY_MOBILE, clouds.get(0).getAccount());
    }

    @Test
    public void asksForTheProtocolFirstAndRefusesAWrongPassword() throws Exception {
        CloudSyncLoginActivity login = loginFromList();
        CloudSyncLoginViewModel vm = (CloudSyncLoginViewModel) login.viewModel;
        vm.phone.set(HCY_MOBILE);
        ((CloudSyncLoginBindingBase) login.binding).phoneInput.setText("not-the-password"); // the password field
        // The masked input confirms that this field takes the password.
        assertTrue(((CloudSyncLoginBindingBase) login.binding).phoneInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        // With the agreement not ticked, the login tap opens the privacy policy dialog instead of
        // signing in.
        assertTrue(login.privacyPolicyDialog.isShowing());

        // The agree button is looked up by its resource name at run time; agreeing sets
        // hasPassword and carries on with the wrong password that was typed.
        login.privacyPolicyDialog.findViewById(login.getResources().getIdentifier("agree_btn", "id", login.getPackageName()))
                .performClick();
        assertTrue(vm.hasPassword.get());
        // The refusal shows as the loading dialog closing while the screen stays open and the
        // account stays unbound.
        waitFor("refused", () -> !vm.isShowLoadingDialog.get());
        assertFalse(login.isFinishing());
        assertEquals(0, first(new HomeApiService().listCloudSyncs()).get(0).getIsBind());

        // After agreeing once, the right password binds on the next tap without the dialog.
        vm.password.set(HCY_PASSWORD);
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        nextStarted(CloudSyncBackupActivity.class, login);
        assertEquals(1, first(new HomeApiService().listCloudSyncs()).get(0).getIsBind());
    }

    /** By SMS the China Mobile row binds the user's own phone: Get code, type the code, sign in. */
    @Test
    public void chinaMobileBindsBySmsCode() throws Exception {
        // Registers an hcy cloud user on the test server for the signed-in user's own phone, with
        // password cm222, so the SMS path has an account to bind.
        CloudSyncHandlers.addCloudUser(CloudSyncTestSupport.server, "hcy", MOBILE, "cm222", 512);
        CloudSyncLoginActivity login = loginFromList();
        CloudSyncLoginViewModel vm = (CloudSyncLoginViewModel) login.viewModel;
        CloudSyncLoginBindingBase views = (CloudSyncLoginBindingBase) login.binding;
        views.titleText.performClick(); // to SMS sign-in
        views.passwordInput.setText(MOBILE); // the phone field
        views.sendCodeButton.performClick();
        // captchaSent becomes 1 once the code request has gone through; the later unicom test
        // shows a code entered before that is refused.
        waitFor("code sent", () -> vm.captchaSent.get() == 1);
        views.phoneInput.setText("135790"); // the code field
        views.agreementCheckBox.performClick();
        views.loginButton.performClick();
        // The bind ends in the backup screen for the hcy account, and the stored record holds the
        // user's own phone.
        assertEquals("hcy", ((CloudSync) nextStarted(CloudSyncBackupActivity.class, login).getSerializableExtra("CloudSync")).getType());
        CloudSync hcy = first(new HomeApiService().listCloudSyncs()).get(0);
        assertEquals(MOBILE, hcy.getAccount());
        assertEquals(1, hcy.getIsBind());
    }

    /** By SMS the Unicom screen (home tile) binds the Unicom account of the user's own phone, once Unicom sent it a code. */
    @Test
    public void bindsBySmsCodeOnlyAfterACodeWasSent() throws Exception {
        // Reaches the bind screen as the home screen does: the main activity's home fragment,
        // found by its tag, and the storage tile labelled with the unicom string.
        com.lorvito.main.view.MainActivity main = Robolectric.buildActivity(com.lorvito.main.view.MainActivity.class).setup().get();
        app.cloudsync.transfer.HomeFragment home =
                (app.cloudsync.transfer.HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        CloudSyncTestSupport.tapTile(home.storageCategoryView, main.getString(com.lorvito.home.R.string.home_home_unicom_cloud));
        CloudSyncLoginActivity login = Robolectric.buildActivity(CloudSyncLoginActivity.class,
                nextStarted(CloudSyncLoginActivity.class, main)).setup().get();
        CloudSyncLoginViewModel vm = (CloudSyncLoginViewModel) login.viewModel;
        // Switches to SMS sign-in and marks the agreement as accepted through hasPassword, without
        // touching the views.
        vm.isPhoneLogin.set(true);
        vm.hasPassword.set(true);
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        // With no phone entered, the tap only toasts the enter-mobile prompt.
        assertEquals(login.getString(com.lorvito.home.R.string.home_user_login_input_mobile), ShadowToast.getTextOfLatestToast());

        vm.phone.set(MOBILE);
        // This code is entered before any code was sent, so the tap below is refused and the
        // screen stays open.
        vm.password.set("246810");
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        waitFor("refused", () -> !vm.isShowLoadingDialog.get());
        assertFalse(login.isFinishing());

        // Requests a code through the view model handler, passing the send button as the view.
        vm.onCaptchaClick(((CloudSyncLoginBindingBase) login.binding).sendCodeButton);
        waitFor("code sent", () -> vm.captchaSent.get() == 1);
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        // The same code now binds, and the backup Intent carries cloudType 1, the value the unicom
        // tile passes.
        assertEquals(1, nextStarted(CloudSyncBackupActivity.class, login).getIntExtra("cloudType", 0));
        // The unicom binding is read through getCloudSyncConfig, while listCloudSyncs still shows
        // the hcy entry unbound.
        CloudSync unicom = first(new HomeApiService().getCloudSyncConfig());
        assertEquals("unicom", unicom.getType());
        assertEquals(MOBILE, unicom.getAccount());
        assertEquals(1, unicom.getIsBind());
        assertEquals(0, first(new HomeApiService().listCloudSyncs()).get(0).getIsBind());
    }

    /** The Unicom variant, from the home screen's storage tile: unbound it opens the bind screen, bound the backup settings. */
    @Test
    public void theUnicomTileOfTheHomeScreenBindsAndThenOpensTheBackup() throws Exception {
        com.lorvito.main.view.MainActivity main = Robolectric.buildActivity(com.lorvito.main.view.MainActivity.class).setup().get();
        app.cloudsync.transfer.HomeFragment home =
                (app.cloudsync.transfer.HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        String unicom = main.getString(com.lorvito.home.R.string.home_home_unicom_cloud);
        CloudSyncTestSupport.tapTile(home.storageCategoryView, unicom);
        Intent open = nextStarted(CloudSyncLoginActivity.class, main);
        // The tile passes cloudType 1 as an int extra; 0 is only the default that getIntExtra
        // returns if the extra were missing.
        assertEquals(1, open.getIntExtra("cloudType", 0));
        CloudSyncLoginActivity login = Robolectric.buildActivity(CloudSyncLoginActivity.class, open).setup().get();
        CloudSyncLoginViewModel vm = (CloudSyncLoginViewModel) login.viewModel;
        // The view model loads the unicom account whose name matches the tile's label.
        assertEquals(unicom, vm.cloudSync.get().getName());
        vm.phone.set(MOBILE);
        vm.password.set("uni111");
        // Setting hasPassword marks the agreement as accepted, so the tap signs in directly.
        vm.hasPassword.set(true);
        ((CloudSyncLoginBindingBase) login.binding).loginButton.performClick();
        assertEquals(1, nextStarted(CloudSyncBackupActivity.class, login).getIntExtra("cloudType", 0));

        Thread.sleep(600); // the app's 500 ms double-tap guard
        // Once bound, the same tile opens backup settings straight away instead of the bind
        // screen.
        CloudSyncTestSupport.tapTile(home.storageCategoryView, unicom);
        assertEquals(1, nextStarted(CloudSyncBackupActivity.class, main).getIntExtra("cloudType", 0));
    }
}
