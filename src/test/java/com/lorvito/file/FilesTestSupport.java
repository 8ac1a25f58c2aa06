package com.lorvito.file;

import android.app.Application;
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

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.data.service.UserManager;
import app.filefragment.FileFragment;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the files part: one stand-in, a signed-in user and files on the NAS. */
final class FilesTestSupport {

    static final String MOBILE = "13800000081";
    static final String PASSWORD = "files81";
    static StubServer server;

    private FilesTestSupport() {
    }

    /** Points the app at the stand-in (one per run) and signs in on the login screen; returns the user id. */
    static String signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-files").toFile());
            server.createAccount(MOBILE, PASSWORD, "Fay");
            server.addDevice("F1F2F3F4F5F6", "files nas");
            server.bindDevice(MOBILE, "F1F2F3F4F5F6", 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
        // each test starts without the root listing an earlier test left in the disk cache
        CacheManager.getInstance().remove(Cacheable.CACHETYPE.DISK, "user_home_dirs");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel viewModel = (LoginViewModel) activity.viewModel;
        viewModel.mobile.set(MOBILE);
        viewModel.password.set(PASSWORD);
        viewModel.agreeProtocol.set(true);
        Thread.sleep(600); // the app's 500 ms double-tap guard on the login button (real clock)
        viewModel.onLoginClick(activity.binding.getRoot());
        if (!waitFor(() -> UserManager.getInstance().isLoggedIn())) {
            throw new AssertionError("sign-in failed");
        }
        return UserManager.getInstance().getUser().getUserId();
    }

    /** A file (text content) or, with content null, a folder in the user's NAS space. */
    static File put(String uid, String rel, String content) throws Exception {
        File f = server.files.file("files", uid, rel);
        if (content == null) {
            f.mkdirs();
        } else {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Creates the Files tab from its route in a screen of its own and waits until its list shows the given names. */
    static FileFragment filesTab(String... expected) throws InterruptedException {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment tab = (FileFragment) ARouter.getInstance().build("/file/file_fragment").navigation();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "file").commitNow();
        if (!waitFor(() -> names(tab.viewModel.items).containsAll(java.util.Arrays.asList(expected)))) {
            throw new AssertionError("listed: " + names(tab.viewModel.items));
        }
        return tab;
    }

    static List<String> names(List<FilesResource> items) {
        List<String> names = new ArrayList<>();
        for (FilesResource f : items) {
            names.add(f.getFileName());
        }
        return names;
    }

    static FilesResource item(List<FilesResource> items, String name) {
        return items.get(names(items).indexOf(name));
    }

    /** Taps an entry of the Files tab, after the app's 500 ms double-tap guard (shared by every tap on the list) has passed. */
    static void tap(FileFragment tab, String name) throws InterruptedException {
        Thread.sleep(600);
        tab.viewModel.onItemClickHandler(tab.binding.recyclerView, item(tab.viewModel.items, name));
    }

    /** Lets the background work a test started (late replies, transfer engines) finish before the next app start. */
    static void settle() throws InterruptedException {
        Thread.sleep(1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
