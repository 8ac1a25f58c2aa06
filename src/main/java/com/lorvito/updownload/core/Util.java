package com.lorvito.updownload.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;
import android.widget.Toast;

import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.upload.UploadStrategy;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

/**
 * Helpers of the transfer engine: logging, threads, network and permission checks, buffer sizes,
 * block layout and the local download folder.
 */
public class Util {
    public static final String TAG = "UpDownloadUtil";

    /** Files up to this size are read with a small buffer. */
    public static final long SMALL_FILE_SIZE = 4 * 1024 * 1024;
    /** Longest wait between two retries of a failed request. */
    public static final long MAX_SLEEP_TIME = 30 * 1000;
    /** Wait after the device answered 429 (busy). */
    public static final long BUSY_WAIT_TIME = 3 * 1000;

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                final Thread result = new Thread(runnable, name);
                result.setDaemon(daemon);
                return result;
            }
        };
    }

    @Nullable
    private static Context context() {
        return UpDownloadManager.getInstance().getAppContext();
    }

    public static boolean checkPermission(String permission) {
        final Context context = context();
        if (context == null) return false;
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkAvailable(ConnectivityManager manager) {
        if (manager == null) {
            w(TAG, "failed to get connectivity manager!");
            return true;
        }
        @SuppressLint("MissingPermission")
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkNotOnWifiType(ConnectivityManager manager) {
        if (manager == null) {
            w(TAG, "failed to get connectivity manager!");
            return true;
        }
        @SuppressLint("MissingPermission")
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null || info.getType() != ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isUriFileScheme(@NonNull Uri uri) {
        return "file".equals(uri.getScheme());
    }

    public static boolean isUriContentScheme(@NonNull Uri uri) {
        return "content".equals(uri.getScheme());
    }

    public static long getFreeSpaceBytes(@NonNull StatFs statFs) {
        return statFs.getAvailableBytes();
    }

    /**
     * Copies the task's own request headers to the connection, except the Range header that the
     * engine sets itself.
     */
    public static void addUserRequestHeaderField(@NonNull Map<String, List<String>> userRequestHeaderField,
                                                 @NonNull UploadConnection connection) {
        for (Map.Entry<String, List<String>> entry : userRequestHeaderField.entrySet()) {
            String key = entry.getKey();
            if ("Range".equalsIgnoreCase(key)) continue;
            List<String> values = entry.getValue();
            for (String value : values) {
                connection.addHeader(key, value);
            }
        }
    }

    /**
     * Lays the info out again from 0: as many blocks as the upload strategy gives for the length
     * (one when ranges can't be used), the last one taking the rest.
     */
    public static void assembleBlock(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                     long instanceLength, boolean isAcceptRange) {
        info.resetBlockInfos();
        final UploadStrategy strategy = OkUpload.with().uploadStrategy();
        int blockCount = strategy.isUseMultiBlock(isAcceptRange)
                ? strategy.determineBlockCount(task, instanceLength) : 1;
        if (instanceLength <= 0 || blockCount < 1) blockCount = 1;
        final long eachLength = instanceLength / blockCount;
        long startOffset = 0;
        for (int i = 0; i < blockCount; i++) {
            final long contentLength = i == blockCount - 1 ? instanceLength - startOffset : eachLength;
            info.addBlock(new UploadBlockInfo(startOffset, Math.max(0, contentLength)));
            startOffset += contentLength;
        }
    }

    /**
     * Same as assembleBlock for the newer upload call, which sends the whole file as one block;
     * an unknown remote length falls back to the local file size.
     */
    public static void assembleBlockNew(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info,
                                        long instanceLength, boolean isAcceptRange) {
        info.resetBlockInfos();
        final long length = instanceLength > 0 ? instanceLength : task.getFileSize();
        info.addBlock(new UploadBlockInfo(0, Math.max(0, length)));
    }

    public static boolean isCorrectFull(long fetchedLength, long contentLength) {
        return fetchedLength == contentLength;
    }

    /** A block that claims more than its length is dirty and starts again from its beginning. */
    public static void resetBlockIfDirty(@NonNull UploadBlockInfo info) {
        boolean isDirty = false;
        if (info.getCurrentOffset() < 0) {
            isDirty = true;
        } else if (info.getContentLength() >= 0 && info.getCurrentOffset() > info.getContentLength()) {
            isDirty = true;
        }
        if (isDirty) {
            w(TAG, "block is dirty so have to reset: " + info);
            info.resetCurrentOffset();
        }
    }

    public static boolean isSmallFile(long fileSize) {
        return fileSize <= SMALL_FILE_SIZE;
    }

    /** Back-off before retry n (1 s, 2 s, 4 s ... up to 30 s). */
    public static long getSleepTime(int retryCount) {
        final int shift = Math.max(0, Math.min(retryCount, 5));
        return Math.min(MAX_SLEEP_TIME, 1000L << shift);
    }

    public static long getBusyWaitTime() {
        return BUSY_WAIT_TIME;
    }

    /** Read buffer of a download: 8 KiB for small files, 64 KiB up to 100 MB, else 1 MiB. */
    public static int getDownloadReadBufferSize(long fileSize) {
        if (fileSize <= SMALL_FILE_SIZE) return 8 * 1024;
        if (fileSize <= 100L * 1024 * 1024) return 64 * 1024;
        return 1024 * 1024;
    }

    /** Flush buffer: twice the read buffer. */
    public static int getDownloadFlushBufferSize(long fileSize) {
        return getDownloadReadBufferSize(fileSize) * 2;
    }

    /** Bytes written before a sync to disk: eight read buffers. */
    public static int getDownloadSyncBufferSize(long fileSize) {
        return getDownloadReadBufferSize(fileSize) * 8;
    }

    /**
     * The folder downloads are saved in: the app's folder in the public Download directory, e.g.
     * /sdcard/Download/&lt;app name&gt;.
     */
    public static String getDownloadDir(Context context) {
        String name = "download";
        if (context != null) {
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            if (label != null && label.length() > 0) name = label.toString();
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        return dir.getAbsolutePath();
    }

    /** The download folder with a trailing separator, created when missing. */
    public static String getFloder(Context context) {
        File dir = new File(getDownloadDir(context));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static void show(Context context, @StringRes int resId) {
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        if (context == null) return;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
