package com.lorvito.main;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the shell tests: one stand-in with a user bound to a device, signed in on the login screen. */
final class ShellTestSupport {

    static final String MOBILE = "13800000061";
    static final String PASSWORD = "secret61";
    static StubServer server;

    private ShellTestSupport() {
    }

    /** Points the app at the stand-in and signs the user in; the screens the sign-in started are dropped. */
    static void signedIn() throws Exception {
        signedOut();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) login.viewModel;
        vm.mobile.set(MOBILE);
        vm.password.set(PASSWORD);
        vm.agreeProtocol.set(true);
        vm.onLoginClick(login.binding.getRoot());
        waitFor("signed in", () -> UserManager.getInstance().isLoggedIn());
        Thread.sleep(200);
        while (started() != null) {
            // drop what the sign-in opened
        }
    }

    /** Points the app at the stand-in, with no one signed in. */
    static void signedOut() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-shell").toFile());
            server.createAccount(MOBILE, PASSWORD, "Sam");
            server.addDevice("0A1B2C3D4E61", "home nas");
            server.bindDevice(MOBILE, "0A1B2C3D4E61", 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
    }

    /** The next screen the app started (ARouter may post it from its own thread), or null. */
    static Intent started() {
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return next;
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
}
