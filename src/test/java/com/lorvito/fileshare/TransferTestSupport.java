package com.lorvito.fileshare;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the transfer tests: one stand-in, a signed-in user bound to a device, Wi-Fi, storage permission. */
final class TransferTestSupport {

    static final String MOBILE = "13800000091";
    static final String PASSWORD = "transfer91";
    static StubServer server;
    /** The phone's path to the NAS: a relay in front of the stand-in whose speed a test can lower. */
    static int relayPort;
    static volatile boolean slow;

    private TransferTestSupport() {
    }

    /** Points the app at the stand-in, signs in on the login screen and returns the user id. */
    static String signedIn() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-transfer").toFile());
            server.createAccount(MOBILE, PASSWORD, "Tom");
            server.addDevice("0C1D2E3F4A91", "transfer nas");
            server.bindDevice(MOBILE, "0C1D2E3F4A91", 0);
            relayPort = relay(server.port());
            server.nasAddress = "http://127.0.0.1:" + relayPort;
        }
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        slow = false;
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        host.AppHost.wifi(true);
        HostApplication.restartBaseModule(app);
        for (int i = 0; i < 100 && !enginesStarted(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        UserManager.getInstance().cachedUser = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) login.viewModel;
        vm.mobile.set(MOBILE);
        vm.password.set(PASSWORD);
        vm.agreeProtocol.set(true);
        Thread.sleep(600);
        vm.onLoginClick(login.binding.getRoot());
        waitFor("signed in", () -> UserManager.getInstance().isLoggedIn());
        return UserManager.getInstance().getUser().getUserId();
    }

    /** Opens the main screen, as after sign-in, and waits until it has the NAS password the transfers sign with. */
    static com.lorvito.main.view.MainActivity mainScreen() throws InterruptedException {
        com.lorvito.main.view.MainActivity main = Robolectric.buildActivity(com.lorvito.main.view.MainActivity.class).setup().get();
        waitFor("NAS password", () -> !android.text.TextUtils.isEmpty(app.net.UserSettings.getInstance().getNextCloudPwd()));
        return main;
    }

    /** A TCP relay to the given port; while {@link #slow} is set, data flows at about 1 MB/s each way (a slow network). */
    static int relay(int target) throws java.io.IOException {
        java.net.ServerSocket listen = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    java.net.Socket phone = listen.accept();
                    java.net.Socket nas = new java.net.Socket(java.net.InetAddress.getLoopbackAddress(), target);
                    pump(phone, nas, false);
                    pump(nas, phone, true);
                } catch (java.io.IOException e) {
                    return;
                }
            }
        }, "nas-relay");
        accept.setDaemon(true);
        accept.start();
        return listen.getLocalPort();
    }

    private static void pump(java.net.Socket from, java.net.Socket to, boolean answers) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[16 * 1024];
            try {
                java.io.InputStream in = from.getInputStream();
                java.io.OutputStream out = to.getOutputStream();
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    out.flush();
                    if (slow) {
                        Thread.sleep(16);
                    }
                }
            } catch (Exception ignored) {
                // the other side closed
            } finally {
                try {
                    to.shutdownOutput();
                } catch (java.io.IOException ignored) {
                    // already closed
                }
            }
        }, "nas-relay-pump");
        t.setDaemon(true);
        t.start();
    }

    /** The phone's media index (MediaStore) over the given files: rows with the columns a query asks for. */
    public static class PhoneMediaStore extends android.content.ContentProvider {
        static final java.util.List<File> FILES = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "_size"};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (int i = 0; i < FILES.size(); i++) {
                File f = FILES.get(i);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    String col = columns[c];
                    row[c] = "_id".equals(col) ? (Object) (i + 1) : "_data".equals(col) ? f.getPath()
                            : "_display_name".equals(col) ? f.getName() : "_size".equals(col) ? (Object) f.length()
                            : "date_modified".equals(col) ? (Object) (f.lastModified() / 1000) : "mime_type".equals(col) ? "image/jpeg" : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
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

    /** Puts the files in the phone's media index. */
    static void inMediaStore(File... files) {
        PhoneMediaStore.FILES.clear();
        PhoneMediaStore.FILES.addAll(java.util.Arrays.asList(files));
        Robolectric.buildContentProvider(PhoneMediaStore.class).create("media");
    }

    /** A file with the given bytes in the user's NAS space. */
    static File onNas(String uid, String rel, byte[] content) throws Exception {
        File f = server.files.file("files", uid, rel);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content);
        return f;
    }

    /** Runs the service the app last asked the system to start, as the system would. */
    static <T extends Service> T runStartedService(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(type.getSimpleName() + " started", () -> Shadows.shadowOf(app).peekNextStartedService() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Runs the main looper until the condition holds (at most ~15 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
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

    static boolean enginesStarted() throws ReflectiveOperationException {
        java.lang.reflect.Field field = Class.forName("com.lorvito.updownload.OkUpload").getDeclaredField("singleton");
        field.setAccessible(true);
        return field.get(null) != null;
    }

    /** Lets background work a test started finish before the next app start. */
    static void settle() throws InterruptedException {
        Thread.sleep(1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
