package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.provider.Telephony;

import com.lorvito.database.model.User;

import app.data.service.UserManager;

/**
 * Device and package facts: manufacturer, version, manifest meta-data, screen class, and the
 * default-SMS-app checks and requests the SMS backup needs.
 */
public class DeviceUtils {

    /** This package's versionCode once looked up (LauncherViewModel fills it); 0 until then. */
    public static int versionCode;

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * versionName of this package; "" when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A manifest meta-data value as text. isNumber reads it as an int (app ids written as numbers);
     * "" when absent.
     */
    public static String getMetaData(Context context, String key, boolean isNumber) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return "";
            }
            if (isNumber) {
                return String.valueOf(metaData.getInt(key));
            }
            Object value = metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMetaValue(Context context, String key, boolean isNumber) {
        return getMetaData(context, key, isNumber);
    }

    public static String getConfigValue(Context context, String key, boolean isNumber) {
        return getMetaData(context, key, isNumber);
    }

    public static String getConfigString(Context context, String key, boolean isNumber) {
        return getMetaData(context, key, isNumber);
    }

    /**
     * The mobile number of the signed-in user; "" when there is none.
     */
    public static String getLoginMobile() {
        User user = UserManager.getInstance().getUser();
        if (user == null || user.getMobile() == null) {
            return "";
        }
        return user.getMobile();
    }

    public static String getPhoneNumber() {
        return getLoginMobile();
    }

    /**
     * 是否是平板: screen size class large or above.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isCompatible(Context context) {
        return isTablet(context);
    }

    /**
     * True when no installed app takes a plain text share, so the system chooser would be empty.
     */
    public static boolean isMoreShareUnavailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Whether the SMS store can be read here (some ROMs hand out an empty or no cursor despite the
     * permission).
     */
    public static boolean isBackupSupported(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                    new String[]{Telephony.Sms._ID}, null, null, null);
            return cursor != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean isDefaultSmsApp(Context context) {
        return context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    /**
     * Asks the user to make this app the default SMS app; the answer comes to onActivityResult
     * with requestCode.
     */
    public static void requestDefaultSmsApp(Activity activity, int requestCode) {
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }

    public static void requestDefaultSms(Activity activity, int requestCode) {
        requestDefaultSmsApp(activity, requestCode);
    }

    /**
     * Opens this app's settings page (permissions), result to onActivityResult with requestCode.
     */
    public static void startSettingsForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
