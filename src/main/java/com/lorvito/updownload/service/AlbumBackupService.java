/*
 * Runs album backup uploads as a foreground service so they can continue in the background and
 * keep a low-importance notification shown. onCreate builds the notification once, creating a
 * channel on Android 8.0 and later, and registers the service as an upload listener with the
 * UpDownloadManager singleton. onStartCommand goes foreground on every call, then acts on one
 * intent extra. One extra starts a parcelled UploadSerialQueue; the others pause, resume or stop
 * the queue stored from the last start. The service stops itself when the manager reports that a
 * queue has finished, and it unregisters from the manager in onDestroy.
 */
package com.lorvito.updownload.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.lorvito.updownload.R;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadSerialQueue;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnUploadListener;

/**
 * 基于android8.0 以上的需后台执行一项工作需要显示通知, 需要使用到前台服务, 否则会报如下异常
 * Caused by: android.app.RemoteServiceException: Context.startForegroundService() did not then call Service.startForeground()
 * 此服务主要解决在后台执行相册备份上传, 需要显示通知的需求
 */
public class AlbumBackupService extends Service implements OnUploadListener {
    public static final String TAG = AlbumBackupService.class.getSimpleName();
    /**
     * Differs from FileDownloadService's id, so the two services' foreground notifications do not
     * replace each other.
     */
    public static final int FOREGROUND_SERVICE_ID = 0x19d;

    public NotificationManager mNotificationManager;
    /**
     * Built once in onCreate and reused by every startForeground call, so later commands repost
     * the same notification.
     */
    public Notification mNotification;

    /**
     * 同一时刻只有一个任务在执行
     */
    public UploadSerialQueue uploadSerialQueue = null;

    /**
     * Intent extra keys are tested in onStartCommand in this order, and only the first one found
     * is acted on.
     */
    public static final String EXTRA_ALBUM_BACKUP = "album_backup";//备份相册
    public static final String EXTRA_PAUSE_ALBUM_BACKUP_SERVICE = "pause_album_backup_service";//暂停备份相册
    public static final String EXTRA_RESUME_ALBUM_BACKUP_SERVICE = "resume_album_backup_service";//继续备份相册
    public static final String EXTRA_STOP_ALBUM_BACKUP_SERVICE = "stop_album_backup_service";//停止备份相册

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(AlbumBackupService.this)
                .setContentTitle(getApplicationContext().getResources().getString(R.string.notify_app_name))
                .setContentText(getApplicationContext().getResources().getString(R.string.updownload_foreground_service_backup))
                .setSmallIcon(R.drawable.notification_icon);
        // From Android 8.0 a notification needs a channel. IMPORTANCE_MIN keeps this one quiet,
        // and creating a channel whose id already exists does not add a second one, so repeated
        // onCreate calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "NOTIFICATION_CHANNEL_UPLOAD";
            // 用户可以看到的通知渠道的名字
            CharSequence name = getApplicationContext().getResources().getString(R.string.updownload_foreground_service_backup_name);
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
        // Registering with the manager is what lets onEndQueueUpload stop the service. onDestroy
        // removes the registration so the manager keeps no reference to a dead service.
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
        // Called before any branch, including pause and stop, so that every startForegroundService
        // call is followed by startForeground.
        startForeground(FOREGROUND_SERVICE_ID, mNotification);
        if (intent != null && intent.hasExtra(EXTRA_ALBUM_BACKUP)) {
            // The stored reference is replaced by each new backup intent, so later pause, resume
            // and stop commands act on the most recently started queue.
            UploadSerialQueue queue = intent.getParcelableExtra(EXTRA_ALBUM_BACKUP);
            this.uploadSerialQueue = queue;
            queue.enqueue();
        } else if (intent.hasExtra(EXTRA_STOP_ALBUM_BACKUP_SERVICE)) {
            if (uploadSerialQueue != null) {
                // The queue is shut down before the notification is removed and the service stops,
                // so no upload keeps running for a service that has gone.
                uploadSerialQueue.shutdown();
            }
            stopForeground(true);
            stopSelf();
        } else if (intent.hasExtra(EXTRA_PAUSE_ALBUM_BACKUP_SERVICE)) {
            if (uploadSerialQueue != null) {
                uploadSerialQueue.pause();
            }
        } else if (intent.hasExtra(EXTRA_RESUME_ALBUM_BACKUP_SERVICE)) {

            if (uploadSerialQueue != null) {
                uploadSerialQueue.resume();
            }
        }
        // Not restarted by the system after being killed; a backup has to be started again with a
        // new intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onStartUpload(UploadTask uploadTask) {

    }

    @Override
    public void onProgressUpload(UploadTask uploadTask, long increaseBytes, String speed) {

    }

    @Override
    public void onEndUpload(UploadTask uploadTask, EndCause realCause, Exception e) {

    }

    @Override
    public void onEndUpload(UploadQueueInfo uploadQueueInfo, UploadTask task, EndCause realCause, int success) {

    }

    /**
     * Reached through the manager's listener list once a queue's expected uploads finish; it
     * removes the notification and ends the service.
     */
    @Override
    public void onEndQueueUpload(UploadQueueInfo uploadQueueInfo) {
        stopForeground(true);
        stopSelf();
    }

    private void resurrection() {
        // Cancels the notification posted under the id equal to this string resource id, which is
        // different from the id passed to startForeground.
        mNotificationManager.cancel(R.string.updownload_backup_in_progress_ticker);
    }

}
