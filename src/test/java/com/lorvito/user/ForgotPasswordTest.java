/*
 * Walks the forgotten-password path screen by screen. The login screen passes its mobile on to the
 * reset screen, and the SMS code read back from the server moves the user on to the set-password
 * screen. The new password is then proven by signing in. Each screen change is picked up with
 * AccountJobs.next, which builds the activity from the intent the app started.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvito.user.view.ForgetUserPwdActivity;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.SetUserPwdActivity;
import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;
import com.lorvito.user.viewmodel.LoginViewModel;
import com.lorvito.user.viewmodel.SetUserPwdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;
import stubserver.StubServer;

/** B5: "forgot password" from the login screen: SMS code, new password, then sign in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ForgotPasswordTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.start();
    }

    @Test
    public void resetThePasswordWithAnSmsCode() throws Exception {
        // The account starts with a known old password, so the final checks can tell the old
        // password from the new one.
        String mobile = AccountJobs.account("13800000051", "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel loginVm = (LoginViewModel) login.viewModel;
        loginVm.mobile.set(mobile);
        // The mobile is typed only on the login screen; the reset screen never has it set, so the
        // code request below depends on it being carried over.
        loginVm.onForgetPasswordClick(tap());
        ForgetUserPwdViewModel vm = (ForgetUserPwdViewModel) ((ForgetUserPwdActivity) AccountJobs.next()).viewModel;
        vm.protocolAgreed.set(true);
        vm.onCaptchaClick(tap());
        assertTrue("code sent", waitFor(() -> server.lastSmsCode(mobile) != null));
        // On this screen the field named password holds the SMS code.
        vm.password.set(server.lastSmsCode(mobile));
        vm.onNextStepClick(tap());
        SetUserPwdActivity setPwd = (SetUserPwdActivity) AccountJobs.next();
        SetUserPwdViewModel pwdVm = (SetUserPwdViewModel) setPwd.viewModel;
        pwdVm.pwd.set("newpass2");
        pwdVm.confirmPwd.set("newpass2");
        pwdVm.onCompleteClick(tap());
        // The dialog flag is the sign that the server accepted the new password.
        assertTrue("reset dialog", waitFor(() -> pwdVm.isShowSureCancelDialog.get()));
        // The failing attempt must come first, because signIn reports whether any user is held, so
        // after a successful sign-in a wrong password would still return true.
        assertFalse(AccountJobs.signIn(mobile, "oldpass1"));
        assertTrue(AccountJobs.signIn(mobile, "newpass2"));
    }
}
