/*
 * Android service driven by start intents: an intent that carries an UploadTask enqueues it with
 * the manager's shared speed listener, and an intent with the stop extra ends the service. It
 * enters the foreground in onCreate and again on each start command, using a minimal-importance
 * notification channel on Android 8.0 and up. While it lives it is registered as an upload
 * listener with UpDownloadManager, and it stops itself when an upload ends and the manager reports
 * no upload task left; its other listener callbacks do nothing.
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

import com.lorvito.updownload.R;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnUploadListener;

/**
 * Foreground service that runs the file uploads started through UpDownloadManager, so they go
 * on in the background (Android 8.0 and up), and stops itself once no upload is left.
 */
public class FileUploadService extends Service implements OnUploadListener {
    public static final String TAG = FileUploadService.class.getSimpleName();
    /**
     * Differs from the download and album backup services' ids, so the foreground notifications
     * do not replace each other.
     */
    public static final int FOREGROUND_SERVICE_ID = 0x19b;

    public NotificationManager mNotificationManager;
    public Notification mNotification;

    public static final String EXTRA_UPLOAD_TASK = "uploadTask";
    public static final String EXTRA_STOP_UPLOAD_SERVICE = "stop_upload_service";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: returning null means clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(FileUploadService.this)
                .setContentTitle(getApplicationContext().getResources().getString(R.string.notify_app_name))
                .setContentText(getApplicationContext().getResources().getString(R.string.updownload_foreground_service_upload))
                .setSmallIcon(R.drawable.notification_icon);
        // Notification channels exist only from API 26; older versions use the builder's
        // notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "NOTIFICATION_CHANNEL_UPLOAD";
            // 用户可以看到的通知渠道的名字
            CharSequence name = getApplicationContext().getResources().getString(R.string.updownload_foreground_service_upload_name);
            // Minimal importance, with lights, badge and lock-screen content turned off, keeps the
            // required foreground notification unobtrusive.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mNotificationChannel = new NotificationChannel(id, name, importance);
            mNotificationChannel.enableLights(false);
            mNotificationChannel.setShowBadge(false);
            mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
            mNotification = notification.setChannelId(id).build();
        } else {
            mNotification = notification.build();
        }
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        // Paired with removeOnUploadListener in onDestroy, so the manager holds no listener
        // reference after the service is destroyed.
        UpDownloadManager.getInstance().addOnUploadListener(this);
    }

    @Override
    public void onDestroy() {
        mNotificationManager = null;
        UpDownloadManager.getInstance().removeOnUploadListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        if (intent != null && intent.hasExtra(EXTRA_UPLOAD_TASK)) {
            UploadTask task = intent.getParcelableExtra(EXTRA_UPLOAD_TASK);
            // Progress goes to the manager's shared speed listener.
            task.enqueue(UpDownloadManager.getInstance().uploadListener4WithSpeed);
            // With this value, if the process is killed the system restarts the service with this
            // same intent, so the task is enqueued again.
            return START_REDELIVER_INTENT;
        } else if (intent != null && intent.hasExtra(EXTRA_STOP_UPLOAD_SERVICE)) {
            // stopForeground(true) also removes the notification before the service stops.
            stopForeground(true);
            stopSelf();
        }
        // Also reached for a null intent or for one with neither extra; the service is then not
        // restarted after being killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onStartUpload(UploadTask uploadTask) {
    }

    @Override
    public void onProgressUpload(UploadTask uploadTask, long increaseBytes, String speed) {
    }

    @Override
    public void onEndUpload(UploadTask uploadTask, EndCause cause, Exception e) {
        // The service stays up while other uploads remain.
        if (!UpDownloadManager.getInstance().hasUploadTask()) {
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onEndUpload(UploadQueueInfo uploadQueueInfo, UploadTask uploadTask, EndCause cause, int success) {
    }

    @Override
    public void onEndQueueUpload(UploadQueueInfo uploadQueueInfo) {
    }
}
