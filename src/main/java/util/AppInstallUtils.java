package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether another app is installed on the phone (the third-party sign-in screens check
 * the QQ and Weibo packages before starting their login).
 */
public class AppInstallUtils {

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
