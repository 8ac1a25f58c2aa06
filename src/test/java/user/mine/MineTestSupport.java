package user.mine;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.lorvito.main.R;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared code of the Mine tests: the stand-in, the sign-in on the login screen and the Mine tab. */
final class MineTestSupport {
    static final String MOBILE = "13800000061";
    static final String MAC = "A1B2C3D4E561";
    static StubServer server;
    /** Screens opened by a test; {@link #closeAll} ends them as the system would. */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened =
            new java.util.ArrayList<>();

    /** Destroys the screens a test opened, last first, so app-wide listeners drop them. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /** Points the app at the stand-in (one per run) and signs the admin of the bound device in. */
    static void signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-mine").toFile());
            server.createAccount(MOBILE, "secret6", "Mia");
            server.addDevice(MAC, "mine nas");
            server.bindDevice(MOBILE, MAC, 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        UserManager.getInstance().cachedUser = null;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel viewModel = (LoginViewModel) activity.viewModel;
        viewModel.mobile.set(MOBILE);
        viewModel.password.set("secret6");
        viewModel.agreeProtocol.set(true);
        // the single-click guard is process-wide: a tap on a view without id in the previous test
        // would swallow this one
        com.lorvito.aop.singleclick.SingleClickAspect.aspectOf().lastClickTime = 0;
        viewModel.onLoginClick(activity.binding.getRoot());
        for (int i = 0; i < 200 && !UserManager.getInstance().isLoggedIn(); i++) {
            Thread.sleep(50);
            idle();
        }
        // a person's next tap comes well after this one
        com.lorvito.aop.singleclick.SingleClickAspect.aspectOf().lastClickTime = 0;
        if (!UserManager.getInstance().isLoggedIn()) {
            throw new AssertionError("sign-in failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The view on the screen that shows the given words, as a person finds it. */
    static android.view.View byText(android.app.Activity activity, int words) {
        idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(words),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work finish: idles the main looper for up to the given milliseconds until done. */
    static void waitFor(java.util.function.BooleanSupplier done, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
    }

    /** Opens the main screen and its Mine tab, as the bottom bar does. */
    static MineFragment openMineTab() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        ((RadioButton) main.findViewById(R.id.mine_button)).setChecked(true);
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("mine");
        return (MineFragment) shown;
    }

    /** The activity the app asked for last (through its router), started from that intent. */
    static <T extends android.app.Activity> T startedActivity(Class<T> type) {
        android.content.Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** The phone's gallery as the picker answers it: content://media/external/images/media/<n> with the file in _data. */
    public static final class Gallery extends android.content.ContentProvider {
        static final java.util.List<String> paths = new java.util.ArrayList<>();

        /** Puts a picture file in the gallery; returns the Uri the picker hands back for it. */
        static android.net.Uri add(java.io.File picture) {
            Robolectric.setupContentProvider(Gallery.class, "media");
            paths.add(picture.getAbsolutePath());
            return android.net.Uri.parse("content://media/external/images/media/" + paths.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()) - 1)});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
