/*
 * Exercises the app's own login screen and WebDAV service against a StubServer. Before each test
 * the server is started if absent and seeded with an account, a device and a binding. The app's
 * spCache addresses are then pointed at it and the base module is restarted to pick them up. The
 * cached user is cleared, so every test begins signed out. The helpers first and signIn turn the
 * app's asynchronous work into blocking steps by idling the main looper while they wait.
 */
package com.lorvito.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import app.data.service.UserManager;
import app.path.PathUtils;
import host.HostApplication;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import stubserver.StubServer;

/** The app's own account and WebDAV services against the device and account server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StubServerAppTest {

    /** One stand-in for the run, as the app keeps its services (ARouter providers) for the process. */
    static StubServer server;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // The server lives in a static field and is built only once, so the seeding calls never
        // run twice against the same store.
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub").toFile());
            server.createAccount("13800000001", "secret1", "Ann");
            server.addDevice("A1B2C3D4E5F6", "home nas");
            server.bindDevice("13800000001", "A1B2C3D4E5F6", 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        // app_url gets the server's base URL plus a trailing slash, and OUTERNET_IP gets nasUrl as
        // returned; the restart below reads both.
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        // the user manager outlives an app start in this JVM; each test begins with no user
        UserManager.getInstance().cachedUser = null;
    }

    /** Waits for the first item, letting the main looper run what the app posts to it. */
    static <T> T first(Observable<T> observable) throws InterruptedException {
        // take(1) ends the stream after one item so awaitTerminalEvent can return; the loop tries
        // up to 200 rounds of 50 ms, about 10 seconds, idling the main looper between rounds so
        // posted callbacks run.
        TestObserver<T> observer = observable.take(1).test();
        for (int i = 0; i < 200 && !observer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails on an error; if nothing arrived in time, get(0) throws because the values list is
        // empty.
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** Signs in on the login screen as a person does; true when the app stored the signed-in user. */
    static boolean signIn(String mobile, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel viewModel = (LoginViewModel) activity.viewModel;
        viewModel.mobile.set(mobile);
        viewModel.password.set(password);
        // The protocol flag is set to true together with the credentials before the login click is
        // made.
        viewModel.agreeProtocol.set(true);
        viewModel.onLoginClick(activity.binding.getRoot());
        // Polls up to 100 times, sleeping 50 ms and idling the main looper each time, so about 5
        // seconds, and stops early once a user is stored.
        for (int i = 0; i < 100 && !UserManager.getInstance().isLoggedIn(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return UserManager.getInstance().isLoggedIn();
    }

    @Test
    public void signInWithRightAndWrongPassword() throws Exception {
        // The wrong password is tried while no user is stored, so a false result plus a toast
        // means the login was refused.
        assertFalse(signIn("13800000001", "wrong"));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(signIn("13800000001", "secret1"));
        assertEquals("13800000001", UserManager.getInstance().getUser().getMobile());
    }

    @Test
    public void createAFolderAndListItOverWebDav() throws Exception {
        assertTrue(signIn("13800000001", "secret1"));
        String userId = UserManager.getInstance().getUser().getUserId();
        IWebDavApiService dav = new WebDavApiService();
        // The folder path joins the WebDAV files root with the signed-in user's id; first blocks
        // until the create call answers.
        first(dav.createFolder("/remote.php/dav/files/" + userId + "/holiday"));
        // An empty Stack makes buildRemotePath give the folder where holiday was created, and the
        // new folder must appear in that listing; the arguments 1, 1 and "name" go to
        // listFilesByPage as they stand.
        List<FilesResource> files = first(dav.listFilesByPage(
                PathUtils.buildRemotePath(userId, new Stack<FilesResource>()), 1, 1, "name"));
        boolean found = false;
        for (FilesResource f : files) {
            // |= keeps found true once any entry matches.
            found |= "holiday".equals(f.getFileName());
        }
        assertTrue("new folder listed: " + files, found);
    }
}
