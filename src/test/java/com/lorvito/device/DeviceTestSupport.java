package com.lorvito.device;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import app.net.UserSettings;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the device tests: a stand-in with an admin bound to two devices, signed in. */
final class DeviceTestSupport {

    static final String MOBILE = "13800000081";
    static final String PASSWORD = "secret81";
    static final String MAC = "0A1B2C3D4E81";
    static final String MAC2 = "0A1B2C3D4E82";
    static StubServer server;

    private DeviceTestSupport() {
    }

    /** Points the app at the stand-in and signs the admin in; fails the test when sign-in fails. */
    static void signedIn() throws Exception {
        stub();
        signIn(MOBILE, PASSWORD);
    }

    /** Starts the stand-in once per test class: the admin with two devices. */
    static void stub() throws IOException {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-device").toFile());
            server.createAccount(MOBILE, PASSWORD, "Dana");
            server.addDevice(MAC, "home nas");
            server.addDevice(MAC2, "office nas");
            server.bindDevice(MOBILE, MAC, 0);
            server.bindDevice(MOBILE, MAC2, 0);
        }
    }

    static void signIn(String mobile, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
        UserSettings.getInstance().nextCloudPwd = ""; // a previous start's device password (same JVM)
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) login.viewModel;
        vm.mobile.set(mobile);
        vm.password.set(password);
        vm.agreeProtocol.set(true);
        vm.onLoginClick(login.binding.getRoot());
        waitFor("signed in", () -> UserManager.getInstance().isLoggedIn(), 20);
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, condition, 10);
    }

    /** Runs the main looper until the condition holds (at most about the given seconds). */
    static void waitFor(String what, BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for: " + what);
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
}
