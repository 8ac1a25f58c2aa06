/*
 * Resolves each service route through ARouter and checks the object returned is an instance of the
 * expected service class. The routes and classes sit in two arrays paired by index. It then asks
 * the user service for the signed-in user's member info and checks the server's default answer.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.service.QRCodeService;
import com.lorvito.main.service.MainApiService;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.MemberInfoResp;
import com.lorvito.user.service.UserApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.data.service.UserManager;
import host.HostApplication;
import io.reactivex.observers.TestObserver;

/** Job M1 (the /nextcloud/service_api provider is not part of the build): the service routes other modules call give the app's services, and they answer from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ServiceProvidersTest {

    @Test
    public void eachServiceRouteGivesItsServiceAndTheUserServiceAnswers() throws Exception {
        ShellTestSupport.signedIn();
        String[] routes = {"/user/service_api", "/home/service_api", "/main/service_api",
                "/baseBusinessLogic/service_api", "/home/qrcode_api"};
        Class<?>[] services = {UserApiService.class, HomeApiService.class, MainApiService.class,
                BaseBusinessLogicApiService.class, QRCodeService.class};
        for (int i = 0; i < routes.length; i++) {
            // navigation without a context returns the provider registered for the path, or
            // something else if none matches, which the next check reports.
            Object provider = ARouter.getInstance().build(routes[i]).navigation();
            assertTrue(routes[i] + " gave " + provider, services[i].isInstance(provider));
        }
        // The user service is fetched again through its route, so the answer below comes from the
        // object the route gives.
        IUserApiService users = (IUserApiService) ARouter.getInstance().build("/user/service_api").navigation();
        TestObserver<MemberInfoResp> answer =
                users.getMemberInfo(UserManager.getInstance().getUser().getUserId()).test();
        // Waits up to 200 times 50 ms, about ten seconds, idling the main looper between waits so
        // a result delivered on it can arrive.
        for (int i = 0; i < 200 && !answer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        answer.assertNoErrors();
        // A fresh account's answer carries 2 in its svip expiry field.
        assertEquals("unpaid by default", 2, answer.values().get(0).getSvipExpired());
    }
}
