package com.lorvito.share;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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

/** Shared set-up of the share and search tests: one stand-in, a signed-in user bound to a device, files on the NAS. */
public final class ShareTestSupport {

    public static final String MOBILE = "13800000101";
    public static final String PASSWORD = "share101";
    public static StubServer server;

    private ShareTestSupport() {
    }

    /** Points the app at the stand-in (one per run) and signs in on the login screen; returns the user id. */
    public static String signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-share").toFile());
            server.createAccount(MOBILE, PASSWORD, "Sam");
            server.addDevice("5A5B5C5D5E51", "share nas");
            server.bindDevice(MOBILE, "5A5B5C5D5E51", 0);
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
        return UserManager.getInstance().getUser().getUserId();
    }

    /** A file (text content) or, with content null, a folder in the user's NAS space. */
    public static File put(String uid, String rel, String content) throws Exception {
        File f = server.files.file("files", uid, rel);
        if (content == null) {
            f.mkdirs();
        } else {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Creates a tab fragment from its route in a screen of its own. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(String route) {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        T tab = (T) ARouter.getInstance().build(route).navigation();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, route).commitNow();
        return tab;
    }

    /** The next start of the wanted screen (ARouter navigations go through the application). */
    public static android.content.Intent nextStarted(Class<? extends android.app.Activity> wanted) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(wanted.getSimpleName() + " was not opened");
    }

    /** The phone on Wi-Fi, as transfers need unless allowed off it. */
    public static void wifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED);
        Shadows.shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
        Shadows.shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /** Runs the service the app last asked the system to start, as the system would. */
    public static <T extends android.app.Service> T runStartedService(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(type.getSimpleName() + " started", () -> Shadows.shadowOf(app).peekNextStartedService() != null);
        android.content.Intent intent = Shadows.shadowOf(app).getNextStartedService();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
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
