/*
 * Checks how the sign-in, register and change-password screens refuse bad input, against the stub
 * server's answers. Each test drives a screen's view model directly: it sets the bound fields,
 * then calls the click handlers with a fresh view from tap. It then reads a dialog flag, a toast
 * or the server's stored record, and uses waitFor wherever the answer depends on a request.
 * Accounts stay on the shared server for the whole JVM, so each test uses a mobile number of its
 * own.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.view.UpdateUserPwdActivity;
import com.lorvito.user.viewmodel.LoginViewModel;
import com.lorvito.user.viewmodel.RegisterViewModel;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;
import stubserver.Store;

/** The rules the sign-in, register and password jobs rest on, against the stand-in's answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AccountRulesTest {

    /**
     * The server that AccountJobs.start returns; the same instance is handed to every test class
     * in this JVM.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        // This must run before any screen is built, because start writes the server addresses into
        // preferences, restarts the base module that reads them and clears the cached user.
        server = AccountJobs.start();
    }

    /**
     * Each call builds a new login activity, so every attempt starts from that screen's initial
     * state.
     */
    static LoginViewModel loginScreen() {
        return (LoginViewModel) Robolectric.buildActivity(LoginActivity.class).setup().get().viewModel;
    }

    /** An unknown mobile is offered registration; an account without a password is offered setting one. */
    @Test
    public void passwordSignInErrorsOfferTheNextStep() throws Exception {
        // The account is created with a null password, while the first mobile is never created,
        // which gives the loop its two error cases.
        server.createAccount("13800000092", null, "NoPwd");
        String[] mobiles = {"13800000091", "13800000092"};
        // These messages pair with mobiles by index: index 0, the unknown number, expects the
        // register prompt, and index 1, the account without a password, expects the set-password
        // prompt.
        int[] messages = {R.string.user_register_account_unregister, R.string.user_register_account_registered_to_set_pwd};
        for (int i = 0; i < 2; i++) {
            LoginViewModel vm = loginScreen();
            vm.mobile.set(mobiles[i]);
            vm.password.set("whatever1");
            vm.agreeProtocol.set(true);
            vm.onLoginClick(tap());
            // The refusal arrives asynchronously, so waitFor polls the dialog flag for about 5 s;
            // the mobile is the failure message, so it names which case failed.
            assertTrue(mobiles[i], waitFor(vm.isShowSureCancelDialog::get));
            assertEquals(vm.getString(messages[i]), vm.mDialogMsgTxt.get());
            assertFalse(UserManager.getInstance().isLoggedIn());
        }
    }

    /** A wrong SMS code is refused with the server's message; no request goes out without the protocol ticked. */
    @Test
    public void smsSignInNeedsTheRightCodeAndTheProtocol() throws Exception {
        String mobile = AccountJobs.account("13800000093", "secret1");
        LoginViewModel vm = loginScreen();
        // This switches the screen to SMS-code sign-in before the mobile and captcha fields are
        // used.
        vm.onToggleLoginModeClick(tap());
        vm.mobile.set(mobile);
        vm.onCaptchaClick(tap());
        // The code request completes off the test thread, so the test waits until the server has
        // recorded a code for this mobile.
        assertTrue(waitFor(() -> server.lastSmsCode(mobile) != null));
        vm.captcha.set(server.lastSmsCode(mobile));
        vm.onLoginClick(tap());
        // The protocol box is still unticked, and the toast is read at once, with no waiting, so
        // the refusal comes before any server answer could.
        assertEquals(vm.getString(R.string.user_login_must_agree_protocol), ShadowToast.getTextOfLatestToast());
        vm.agreeProtocol.set(true);
        // This picks a code that cannot match the one sent: if the server sent 000000 the test
        // uses 111111, otherwise it uses 000000.
        vm.captcha.set("000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000");
        vm.onLoginClick(tap());
        // The toast shows the server's own text, so it is compared against that literal string
        // rather than a resource.
        assertTrue(waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /** Registering a mobile that already has an account offers to sign in instead, and sends no code. */
    @Test
    public void registeringATakenMobileOffersSignIn() throws Exception {
        String mobile = AccountJobs.account("13800000094", "secret1");
        RegisterViewModel vm = (RegisterViewModel) Robolectric.buildActivity(RegisterActivity.class).setup().get().viewModel;
        vm.mobile.set(mobile);
        // The mobile already has an account, so the app is expected to show a dialog instead of
        // asking for a code.
        vm.onCaptchaClick(tap());
        assertTrue(waitFor(vm.isShowSureCancelDialog::get));
        assertEquals(vm.getString(R.string.user_register_account_registered), vm.mDialogMsgTxt.get());
        // A null last code means the server recorded no SMS for this mobile.
        assertNull(server.lastSmsCode(mobile));
    }

    /** Changing the password: a wrong old password or a confirmation that differs leaves it as it was. */
    @Test
    public void changePasswordRefusesAWrongOldPasswordOrMismatch() throws Exception {
        String mobile = AccountJobs.account("13800000095", "oldpass1");
        // Changing the password needs a signed-in user holding a token, and the last assertion
        // relies on it.
        assertTrue(AccountJobs.signIn(mobile, "oldpass1"));
        // The navigation is static, and next picks the started screen up from the main looper.
        SecurityManagerViewModel.navigateToUpdateUserPwd();
        UpdateUserPwdViewModel vm = (UpdateUserPwdViewModel) ((UpdateUserPwdActivity) AccountJobs.next()).viewModel;
        vm.oldPwd.set("oldpass1");
        vm.newPwd.set("newpass4");
        // The confirmation differs from the new password by its last character, so the screen
        // rejects it without a request and the toast can be read at once.
        vm.confirmPwd.set("newpass5");
        vm.onConfirmClick(tap());
        assertEquals(vm.getString(R.string.user_tip_new_pwd_and_confirm_pwd_not_match), ShadowToast.getTextOfLatestToast());
        // Now the confirmation matches, so the request reaches the server, which refuses the wrong
        // old password.
        vm.oldPwd.set("wrongold");
        vm.confirmPwd.set("newpass4");
        vm.onConfirmClick(tap());
        assertTrue(waitFor(() -> "Wrong current password".equals(ShadowToast.getTextOfLatestToast())));
        // The stored value is checked through Store.passwordMatches rather than by equality, and
        // it must still match the old password.
        assertTrue(Store.passwordMatches(server.store.account(mobile).pwd, "oldpass1"));
        // A refused change must not sign the user out: the token is still held.
        assertNotNull(UserManager.getInstance().getUser().getToken());
    }
}
