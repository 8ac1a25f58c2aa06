package com.lorvito.media;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the media tests: one stand-in with a user bound to a device, signed in. */
final class MediaTestSupport {

    static final String MOBILE = "13800000131";
    static final String PASSWORD = "secret131";
    static StubServer server;
    static String userId;

    private MediaTestSupport() {
    }

    /** Points the app at the stand-in and signs the user in; fails the test when sign-in fails. */
    static void signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-media").toFile());
            userId = server.createAccount(MOBILE, PASSWORD, "Mia");
            server.addDevice("0A1B2C3D4E13", "media nas");
            server.bindDevice(MOBILE, "0A1B2C3D4E13", 0);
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

    /** Puts a file into the user's files on the device; returns its WebDAV path (as the NAS lists it). */
    static String putFile(String rel, long modified) throws Exception {
        File f = server.files.file("files", userId, rel);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("stand-in media " + rel).getBytes(StandardCharsets.UTF_8));
        f.setLastModified(modified);
        return "/remote.php/dav/files/" + userId + "/" + rel;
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
