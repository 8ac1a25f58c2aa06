package com.lorvito.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import com.lorvito.home.widget.HomeCategoryView;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the home tests: one stand-in with a user bound to a device, signed in on the login screen. */
final class HomeTestSupport {

    static final String MOBILE = "13800000071";
    static final String PASSWORD = "secret71";
    static StubServer server;

    private HomeTestSupport() {
    }

    /** Points the app at the stand-in and signs the user in; fails the test when sign-in fails. */
    static void signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-home").toFile());
            server.createAccount(MOBILE, PASSWORD, "Hal");
            server.addDevice("0A1B2C3D4E71", "home nas");
            server.bindDevice(MOBILE, "0A1B2C3D4E71", 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) login.viewModel;
        vm.mobile.set(MOBILE);
        vm.password.set(PASSWORD);
        vm.agreeProtocol.set(true);
        vm.onLoginClick(login.binding.getRoot());
        waitFor("signed in", () -> UserManager.getInstance().isLoggedIn());
    }

    /** A second user of the same device (Hal2); returns its user id. */
    static String otherUser() {
        if (server.store.account("13800000072") == null) {
            server.createAccount("13800000072", "secret72", "Hal2");
            server.bindDevice("13800000072", "0A1B2C3D4E71", 1);
        }
        return server.store.account("13800000072").userId;
    }

    /** A link share the other user made of one of its files (the stand-in's state); returns the link. */
    static String linkShare(String owner, String rel) throws java.io.IOException {
        return stubserver.HomeHandlers.linkShare(server, owner, rel);
    }

    /** The same, valid until expireDate (yyyy-MM-dd). */
    static String linkShare(String owner, String rel, String expireDate) throws java.io.IOException {
        return stubserver.HomeHandlers.linkShare(server, owner, rel, expireDate);
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for: " + what);
    }

    /** Taps the tile of a home category that shows this title, once the category has drawn its tiles. */
    static void tapTile(HomeCategoryView category, String title) throws InterruptedException {
        View[] tile = new View[1];
        waitFor("tile " + title, () -> {
            ViewGroup rows = category.mBinding.container;
            for (int r = 0; r < rows.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) rows.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    TextView name = row.getChildAt(i).findViewById(R.id.title_txt);
                    if (title.equals(name.getText().toString())) {
                        tile[0] = row.getChildAt(i);
                    }
                }
            }
            return tile[0] != null;
        });
        tile[0].performClick();
    }

    /** The intent the screen last started for a result (an ARouter navigation). */
    static Intent startedForResult(Activity from) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
    }

    /** The next start of the wanted screen (ARouter navigations go through the application or an activity). */
    static Intent nextStarted(Class<? extends Activity> wanted, Activity... from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int j = 0; next == null && j < from.length; j++) {
                next = Shadows.shadowOf(from[j]).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null
                    && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(wanted.getSimpleName() + " was not opened");
    }

    /** The first item of an app call, letting the main looper deliver it. */
    static <T> T first(io.reactivex.Observable<T> call) throws InterruptedException {
        io.reactivex.observers.TestObserver<T> observer = call.take(1).test();
        waitFor("answer", () -> observer.valueCount() > 0 || !observer.errors().isEmpty());
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
