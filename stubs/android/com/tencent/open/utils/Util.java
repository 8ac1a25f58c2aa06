/*
 * Stand-in for com.tencent.open.utils.Util of the QQ Open SDK (not served here): only the
 * installed-app check the sign-in/share code uses.
 */
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Util {

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
