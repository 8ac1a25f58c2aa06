package app.backup;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class BackupPaths {
    public static final String callLogsDir = File.separator +  "CallLogsBackup";
    public static final String smsDir = File.separator +  "SmsBackup";
    public static final String contactsDir = File.separator +  "ContactsBackup";

    public static String getCachePath(Context context) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getPath();
            }
        }
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    public static String getCallLogsBackupPath(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (getCachePath(context) + callLogsDir)
                : (Environment.getExternalStorageDirectory() + callLogsDir);
    }

    public static String getContactsBackupPath(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (getCachePath(context) + contactsDir)
                : (Environment.getExternalStorageDirectory() + contactsDir);
    }

    public static String getSmsBackupPath(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (getCachePath(context) + smsDir)
                : (Environment.getExternalStorageDirectory() + smsDir);
    }
}
