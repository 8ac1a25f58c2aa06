/*
 * Opens a local file in whichever installed app handles the given MIME type, using an ACTION_VIEW
 * intent. On Android N and later the path is turned into a content URI from the app's FileProvider
 * and the viewer is granted read access; on older releases a plain file URI is sent instead. Any
 * failure, such as no app matching the type or a path the provider cannot map, is logged and not
 * thrown. The public constants are the MIME strings callers pass as the type.
 */
package com.lorvito.fileshare.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.lorvito.utils.LogUtils;

import java.io.File;

public class IntentUtil {
    private static final String TAG = IntentUtil.class.getSimpleName();
    public static final String TYPE_PDF = "application/pdf";
    public static final String TYPE_TEXT = "text/plain";
    public static final String TYPE_WORD = "application/msword";
    public static final String TYPE_PPT = "application/vnd.ms-powerpoint";
    public static final String TYPE_EXCEL = "application/vnd.ms-excel";
    public static final String TYPE_VIDEO = "video/*";
    public static final String TYPE_AUDIO = "audio/*";

    /**
     * 打开应用的方法公共调用
     * @param type 文件类型
     */
    public static void openFileBasedOnSystem(Context context, String type, String filePath) {
        // The package name is needed to build the FileProvider authority in the N and later
        // branch.
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // setFlags replaces every existing flag, so this branch carries only the read
                // grant that lets the receiving app open the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a provider declared as package name plus
                // ".fileprovider"; a path outside its configured roots throws, and the catch below
                // only logs it.
                Uri contentUri =
                        FileProvider.getUriForFile(context, packageName + ".fileprovider", new File(filePath));
                intent.setDataAndType(contentUri, type);
            } else {
                Uri uri = Uri.fromFile(new File(filePath));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, type);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, "filePath: " + filePath + " , " + e.toString());
        }
    }
}
