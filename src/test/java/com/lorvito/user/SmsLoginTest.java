package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** B1: sign in on the login screen with an SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class SmsLoginTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.start();
    }

    @Test
    public void signInWithTheSmsCodeTheServerSent() throws Exception {
        String mobile = AccountJobs.account("13800000011", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) activity.viewModel;
        vm.onToggleLoginModeClick(tap());
        vm.mobile.set(mobile);
        vm.agreeProtocol.set(true);
        vm.onCaptchaClick(tap());
        assertTrue("code sent", waitFor(() -> server.lastSmsCode(mobile) != null));
        vm.captcha.set(server.lastSmsCode(mobile));
        vm.onLoginClick(tap());
        assertTrue(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
        assertNotNull(UserManager.getInstance().getUser().getToken());
    }
}
