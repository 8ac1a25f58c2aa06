package app.cloudsync;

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
import stubserver.CloudSyncHandlers;
import stubserver.StubServer;

/** Shared set-up of the cloud-sync tests: a fresh stand-in per test, a user bound to a device, signed in. */
final class CloudSyncTestSupport {

    static final String MOBILE = "13800000111";
    static final String PASSWORD = "secret111";
    /** The user's China Mobile cloud account ("hcy") on the stand-in, 2048 MB of space. */
    static final String HCY_MOBILE = "13900000111";
    static final String HCY_PASSWORD = "cloud111";
    static StubServer server;
    static String userId;

    private CloudSyncTestSupport() {
    }

    /** Points the app at a new stand-in and signs the user in; fails the test when sign-in fails. */
    static void signedIn() throws Exception {
        server = StubServer.start(0, Files.createTempDirectory("stub-cloudsync").toFile());
        userId = server.createAccount(MOBILE, PASSWORD, "Cleo");
        server.addDevice("0A1B2C3D4E11", "cloud nas");
        server.bindDevice(MOBILE, "0A1B2C3D4E11", 0);
        CloudSyncHandlers.addCloudUser(server, "hcy", HCY_MOBILE, HCY_PASSWORD, 2048);
        CloudSyncHandlers.addCloudUser(server, "unicom", MOBILE, "uni111", 1024);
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
        // the NAS sign-in (its app password) completes a little after the account sign-in
        for (int i = 0; i < 50; i++) {
            io.reactivex.observers.TestObserver<?> nas =
                    new com.lorvito.home.service.HomeApiService().getCloudSyncStatus("hcy", "0").test();
            waitFor("NAS answer", () -> nas.valueCount() > 0 || !nas.errors().isEmpty());
            if (nas.errors().isEmpty()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the NAS refused the signed-in user");
    }

    /** A file (text content) or, with content null, a folder in the user's NAS space. */
    static File put(String rel, String content) throws Exception {
        File f = server.files.file("files", userId, rel);
        if (content == null) {
            f.mkdirs();
        } else {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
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

    /** Taps the home tile that shows this title: the clickable view that holds the title, once it is drawn. */
    static void tapTile(android.view.View category, String title) throws InterruptedException {
        java.util.ArrayList<android.view.View> shown = new java.util.ArrayList<>();
        waitFor("tile " + title, () -> {
            category.findViewsWithText(shown, title, android.view.View.FIND_VIEWS_WITH_TEXT);
            shown.removeIf(v -> !title.equals(((android.widget.TextView) v).getText().toString()));
            return !shown.isEmpty();
        });
        android.view.View tile = shown.get(0);
        while (!tile.hasOnClickListeners()) {
            tile = (android.view.View) tile.getParent();
        }
        tile.performClick();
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
