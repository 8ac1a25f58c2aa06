package host;

import android.app.Application;
import android.os.Environment;

import com.facebook.soloader.SoLoader;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.cloud.MyApplication;
import com.lorvito.library.config.ModuleApplicationManager;
import com.lorvito.updownload.OkDownload;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;

import org.robolectric.shadows.ShadowEnvironment;

import app.net.HttpManager;
import app.net.UserSettings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's Application as the host (Robolectric on the JVM) runs it. Before the app's own onCreate it does what
 * a device would: lists the ARouter route classes for ARouter (found on a device by scanning the APK's dex
 * files), gives SoLoader its no-op native library source (the JVM has no .so files), keeps the public folders
 * in external storage as a phone does, and, since the JVM runs
 * several app starts in one process, clears the process-wide state of the previous start (ARouter's, the
 * transfer engines', the cookie cache's, the settings the app keeps in memory, such as the device password, and
 * the double-tap guard's last tap).
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        AppHost.listRoutes(this);
        SoLoader.setInTestMode();
        clearRouter();
        HttpManager.cookieCache.clear();
        UserSettings.instance = null;
        SingleClickAspect.aspectOf().lastClickTime = 0;
        // the public folders (Download, ...) lie in external storage, as on a phone
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        synchronized (OkDownload.class) {
            synchronized (OkUpload.class) {
                clearTransferEngines();
                super.onCreate();
            }
        }
    }

    /**
     * Starts the base module again (after the test pointed the app at a server), with new transfer engines. The
     * engines' own locks are held meanwhile: background work of an earlier start that asks for an engine then
     * waits for this start's, instead of building one that this start would find in its way.
     */
    public static void restartBaseModule(Application app) {
        synchronized (OkDownload.class) {
            synchronized (OkUpload.class) {
                clearTransferEngines();
                ModuleApplicationManager.getInstance().initBaseModule(app);
            }
        }
    }

    /** Clears the transfer engines' process-wide instances and the backup queues, as a new process would have them. */
    public static void clearTransferEngines() {
        clearStatic("com.lorvito.updownload.OkDownload", "singleton");
        clearStatic("com.lorvito.updownload.OkUpload", "singleton");
        UpDownloadManager.getInstance().uploadSerialQueue = null;
        UpDownloadManager.getInstance().uploadWeChatQueue = null;
    }

    /** Lets ARouter initialise again with this start's application and its routes. */
    static void clearRouter() {
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
    }

    static void clearStatic(String className, String fieldName) {
        setStatic(className, fieldName, null);
    }

    static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
