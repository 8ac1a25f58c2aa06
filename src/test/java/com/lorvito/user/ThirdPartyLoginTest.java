/*
 * Tests WeChat sign-in from the login screen against a stub server. The shared helper opens the
 * login screen, agrees to the protocol and starts the WeChat login. It then builds a `SendAuth`
 * response with a chosen code and sends it through the WeChat SDK's `MMessageActV2`, so that the
 * started intent opens `WXEntryActivity`. One test first writes that code into an existing
 * account's `wxOpenId` and expects a direct sign-in. The other leaves it unlinked, finishes the
 * bind-phone screen with an SMS code, and checks that the code was stored on the account.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.lorvito.cloud.wxapi.WXEntryActivity;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.OneKeyLoginBindPhoneActivity;
import com.lorvito.user.viewmodel.LoginViewModel;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.Store;
import stubserver.StubServer;

/**
 * B2 and B3: sign in with WeChat from the login screen. WeChat's answer (the auth code) reaches the app's
 * WXEntryActivity the way WeChat sends it, through the WeChat SDK's own message channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ThirdPartyLoginTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.start();
    }

    @Test
    public void weChatUserBoundToAnAccountIsSignedIn() throws Exception {
        final String mobile = AccountJobs.account("13800000021", "secret21");
        final Store.Account account = server.store.account(mobile);
        // The store is changed through `update` with a lambda. The same string is then sent as
        // WeChat's auth code, which is what ties this account to the sign-in.
        server.store.update(() -> account.wxOpenId = "wx-code-21");
        tapWeChatAndAnswer("wx-code-21");
        assertTrue(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
    }

    @Test
    public void newWeChatUserBindsAPhoneAndIsSignedIn() throws Exception {
        String mobile = AccountJobs.account("13800000022", "secret22");
        tapWeChatAndAnswer("wx-code-22");
        // For an unlinked code the app must open the bind-phone screen; the assertion message
        // prints whatever activity was opened instead.
        Activity next = AccountJobs.next();
        assertTrue(String.valueOf(next), next instanceof OneKeyLoginBindPhoneActivity);
        OneKeyLoginBindPhoneViewModel vm = (OneKeyLoginBindPhoneViewModel) ((OneKeyLoginBindPhoneActivity) next).viewModel;
        assertEquals("the WeChat kind of bind", 1, vm.captchaState.get());
        vm.mobile.set(mobile);
        vm.onCaptchaClick(tap());
        // Sending the code is asynchronous, so the test polls until the stub server has recorded
        // one for this number.
        assertTrue("code sent", waitFor(() -> server.lastSmsCode(mobile) != null));
        vm.captcha.set(server.lastSmsCode(mobile));
        vm.onBindAndLoginClick(tap());
        assertTrue(waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
        // Binding must have written the WeChat code onto the account as its `wxOpenId`.
        assertEquals("wx-code-22", server.store.account(mobile).wxOpenId);
    }

    /** Taps the WeChat button (protocol agreed), then delivers WeChat's auth answer to the app. */
    private void tapWeChatAndAnswer(String code) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) activity.viewModel;
        vm.agreeProtocol.set(true);
        vm.loginWithWechat();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = bundle;
        // `send` starts an activity in the target package rather than calling it directly;
        // Robolectric records that intent, and the next line picks it up.
        MMessageActV2.send(app, args);
        Intent answer = Shadows.shadowOf(app).getNextStartedActivity();
        // Fails right here if the SDK routed the answer to any other component, instead of the
        // sign-in wait timing out later.
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Creating `WXEntryActivity` with the recorded intent runs its setup path with WeChat's
        // response in the extras.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }
}
