package com.lorvito.user;

import android.app.Application;
import android.os.Looper;
import android.view.View;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the account tests: one stand-in per JVM, the app pointed at it, no user signed in. */
final class AccountJobs {

    static StubServer server;

    private AccountJobs() {
    }

    static StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-account").toFile());
            server.addDevice("A1B2C3D4E5F7", "home nas");
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
        return server;
    }

    /** A new account bound to the device; mobile must be unused in this JVM. */
    static String account(String mobile, String password) {
        server.createAccount(mobile, password, "Ann");
        server.bindDevice(mobile, "A1B2C3D4E5F7", 0);
        return mobile;
    }

    /** Signs in on the login screen with a password, as a person does; true when the app holds the user. */
    static boolean signIn(String mobile, String password) throws InterruptedException {
        com.lorvito.user.view.LoginActivity activity =
                org.robolectric.Robolectric.buildActivity(com.lorvito.user.view.LoginActivity.class).setup().get();
        com.lorvito.user.viewmodel.LoginViewModel vm = (com.lorvito.user.viewmodel.LoginViewModel) activity.viewModel;
        vm.mobile.set(mobile);
        vm.password.set(password);
        vm.agreeProtocol.set(true);
        vm.onLoginClick(tap());
        return waitFor(() -> UserManager.getInstance().isLoggedIn());
    }

    /** Opens the main screen's Mine tab, taps "log out" and confirms the dialog; returns the screen shown next. */
    static android.app.Activity logOutFromMine() throws InterruptedException {
        user.mine.MineFragment mine = mine();
        ((user.databinding.MineFragmentBinding) mine.binding).logoutButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        mine.sureCancelDialog.binding.btnConfirm.performClick();
        return next();
    }

    /** The main screen opened on its Mine tab. */
    static user.mine.MineFragment mine() {
        com.lorvito.main.view.MainActivity main =
                org.robolectric.Robolectric.buildActivity(com.lorvito.main.view.MainActivity.class).setup().get();
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen itself opened on start are not what this looks for
        }
        ((android.widget.RadioButton) main.findViewById(com.lorvito.main.R.id.mine_button)).setChecked(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (user.mine.MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Runs the main looper until the condition holds (at most ~5 s); returns its last value. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The next screen the app started (ARouter hands navigation to the main looper), opened, or null. */
    static android.app.Activity next() throws InterruptedException {
        android.content.Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> cls =
                    (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            return org.robolectric.Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A distinct clicked view each time, so the app's double-click guard lets every tap through. */
    static View tap() {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(View.generateViewId());
        return v;
    }
}
