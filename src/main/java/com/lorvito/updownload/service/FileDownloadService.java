/*
 * Keeps file downloads running as a foreground service with a low-importance notification.
 * onCreate builds the notification, creating a channel on Android 8.0 and later, goes foreground
 * at once, and registers with the UpDownloadManager singleton as a download listener. Each start
 * intent either enqueues a parcelled DownloadTask with the manager's shared speed listener or
 * stops the service. When a download ends, the service stops itself only if the manager holds no
 * more download tasks.
 */
package com.lorvito.updownload.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.R;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

public class FileDownloadService extends Service implements OnDownloadListener {
    public static final String TAG = FileDownloadService.class.getSimpleName();
    /**
     * Distinct from AlbumBackupService's id, so both notifications can be shown at the same time.
     */
    public static final int FOREGROUND_SERVICE_ID = 0x19c;

    public NotificationManager mNotificationManager;
    public Notification mNotification;

    /**
     * Carries a parcelled DownloadTask; its presence is checked before the stop extra.
     */
    public static final String EXTRA_DOWNLOAD_TASK = "downloadTask";
    public static final String EXTRA_STOP_DOWNLOAD_SERVICE = "stop_download_service";

    /**
     * Start-only service; binding returns nothing.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(FileDownloadService.this)
                .setContentTitle(getApplicationContext().getResources().getString(R.string.notify_app_name))
                .setContentText(getApplicationContext().getResources().getString(R.string.updownload_foreground_service_download))
                .setSmallIcon(R.drawable.notification_icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "NOTIFICATION_CHANNEL_DOWNLOAD";
            // 用户可以看到的通知渠道的名字
            CharSequence name = getApplicationContext().getResources().getString(R.string.updownload_foreground_service_download_name);
            //设置重要级别
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mNotificationChannel = new NotificationChannel(id, name, importance);
            mNotificationChannel.enableLights(false);
            //不在桌面icon右上角展示小红点
            mNotificationChannel.setShowBadge(false);
            //锁屏不显示通知
            mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
            mNotification = notification.setChannelId(id).build();
        } else {
            mNotification = notification.build();
        }
        // Unlike AlbumBackupService, this service also goes foreground here, as soon as it is
        // created and before any command arrives.
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        // Needed for onEndDownload to be called; onDestroy removes the registration again.
        UpDownloadManager.getInstance().addOnDownloadListener(this);
    }

    @Override
    public void onDestroy() {
        mNotificationManager = null;
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated on every command so each startForegroundService call is matched by
        // startForeground.
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        if (intent != null && intent.hasExtra(EXTRA_DOWNLOAD_TASK)) {
            DownloadTask task = intent.getParcelableExtra(EXTRA_DOWNLOAD_TASK);
            // Every task is enqueued with the same listener owned by the manager, so progress
            // reporting stays in one place. START_REDELIVER_INTENT has the system restart the
            // service after it is killed and redeliver this intent, which enqueues the task again.
            task.enqueue(UpDownloadManager.getInstance().downloadListener4WithSpeed);
            return START_REDELIVER_INTENT;
        } else if (intent.hasExtra(EXTRA_STOP_DOWNLOAD_SERVICE)) {
            // An explicit stop request removes the notification and ends the service whether or
            // not downloads remain.
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void resurrection() {
        mNotificationManager.cancel(R.string.updownload_download_in_progress_ticker);
    }

    @Override
    public void onStartDownload(DownloadTask downloadTask) {

    }

    @Override
    public void onProgressDownload(DownloadTask downloadTask, long increaseBytes, String speed) {

    }

    @Override
    public void onEndDownload(DownloadTask downloadTask, EndCause cause) {
        // For example, with two tasks queued, the first end leaves hasDownloadTask true and the
        // service keeps running. The second end makes it false, so the notification is removed and
        // the service stops.
        if (!UpDownloadManager.getInstance().hasDownloadTask()) {
            stopForeground(true);
            stopSelf();
        }
    }
}
