package host;

import com.facebook.soloader.SoLoader;
import com.lorvito.cloud.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's Application as the host (Robolectric on the JVM) runs it. Before the app's own onCreate it does what
 * a device would: lists the ARouter route classes for ARouter (found on a device by scanning the APK's dex
 * files), gives SoLoader its no-op native library source (the JVM has no .so files), and, since the JVM runs
 * several app starts in one process, clears the process-wide state of the previous start (ARouter's, the
 * transfer engines').
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        AppHost.listRoutes(this);
        SoLoader.setInTestMode();
        clearRouter();
        clearTransferEngines();
        super.onCreate();
    }

    /** Clears the transfer engines' process-wide instances, as a new process would have them. */
    public static void clearTransferEngines() {
        clearStatic("com.lorvito.updownload.OkDownload", "singleton");
        clearStatic("com.lorvito.updownload.OkUpload", "singleton");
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
