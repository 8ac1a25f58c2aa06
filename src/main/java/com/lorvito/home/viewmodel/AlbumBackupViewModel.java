/*
 * Drives the local album backup screen: onCreate starts a background count whose results go to
 * AlbumBackupProgressObserver, loads the per-user auto-backup flag and the non-Wi-Fi flag into
 * observables, and registers for bus events and upload callbacks, which onDestroy removes again.
 * After each upload ends, the listener recomputes uploaded, percent and remaining counts from
 * UpDownloadManager, using totalUploadCount as the total. resumeUnfinishedBackup restarts the
 * first non-WeChat upload queue only when auto-backup is on. It first resets in-progress
 * breakpoints to waiting on an IO thread.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.util.Log;

import app.home.handlers.AlbumBackupCountSubscriber;
import app.home.handlers.AlbumBackupErrorIgnorer;
import app.home.handlers.AlbumBackupProgressObserver;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.DefaultUploadListener;

import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

/**
 * @Description：本地相册备份ViewModel
 */
public class AlbumBackupViewModel extends TitleBarViewModel {

    /**
     * Denominator for the progress maths in uploadListener; while it is 0 only uploadedCount is
     * refreshed.
     */
    public int totalUploadCount;
    public boolean autoBackupEnabled;
    /**
     * Read by the generated cache binder and by the bus event; onCreate copies whatever it holds
     * at that point into unwifiBackupState.
     */
    public boolean unwifiBackupEnabled;
    public int pendingUploadCount;
    public final ObservableInt remainingCount = new ObservableInt();
    public final ObservableInt progressPercent = new ObservableInt();
    public final ObservableInt uploadedCount = new ObservableInt();
    public final ObservableBoolean autoBackupState = new ObservableBoolean();
    public final ObservableBoolean unwifiBackupState = new ObservableBoolean();

    /**
     * Shared by onCreate and resumeUnfinishedBackup, so both paths feed the same three
     * observables.
     */
    public DefaultUploadListener uploadListener = new DefaultUploadListener() {
        @Override
        public void onEndUpload(UploadQueueInfo queueInfo, UploadTask task, EndCause cause, int finalPosition) {
            super.onEndUpload(queueInfo, task, cause, finalPosition);
            // The uploaded total comes from the manager as a whole, not from a count kept in this
            // class.
            uploadedCount.set(UpDownloadManager.getInstance().getQueueHasUploadNums());
            // Guards the division below; without it a zero total would throw ArithmeticException.
            if (totalUploadCount == 0) {
                return;
            }
            // Integer division truncates: with 40 total and 7 uploaded, 7*100/40 gives 17, not
            // 17.5.
            progressPercent.set(uploadedCount.get() * 100 / totalUploadCount);
            // Clamped at zero, so if the manager reports 45 uploaded against a total of 40 the
            // remaining count shows 0 rather than -5.
            remainingCount.set(Math.max(totalUploadCount - uploadedCount.get(), 0));
        }
    };

    private final ObservableField<String> failenableField = new ObservableField<>();

    private final ObservableField<String> mTips = new ObservableField<>();

    /**
     * Does nothing unless a queue outside a "/WeChat" directory exists, that queue has not ended
     * COMPLETED, and the per-user "albumAutoBackUp" flag is true.
     */
    @SuppressLint("CheckResult")
    public final void resumeUnfinishedBackup() {
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo info = null;
        // 取第一个不是微信目录的上传队列
        for (UploadQueueInfo queueInfo : queueInfos) {
            // Only the first matching queue is resumed; later non-WeChat queues are left as they
            // are.
            if (!queueInfo.getDirs().endsWith("/WeChat")) {
                info = queueInfo;
                break;
            }
        }

        if (queueInfos.isEmpty() || null == info || info.getEndCause() == EndCause.COMPLETED.getIntValue()) {
            return;
        }
        // Read with the user-id key part and a false default, so a user who never enabled backup
        // is skipped.
        boolean autoBackup = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "albumAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        if (!autoBackup) {
            return;
        }

        // Registered before the resume so progress from the resumed tasks updates the counters.
        UpDownloadManager.getInstance().addOnUploadListener(uploadListener);

        List<UploadBreakpointInfo> breakpointInfos = info.getUploadBreakpointInfos();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
                    // Breakpoints that still count as backing up are marked WAITING and stored
                    // again; an IOException from one record is ignored and the loop moves to the
                    // next.
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                        try {
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException e) {

                        }
                    }
                }
                // Runs only after every breakpoint has been rewritten, since both steps sit in the
                // same subscribe body on the IO thread.
                UpDownloadManager.getInstance().getUploadSerialQueue().resumeAllTasks();
                UpDownloadManager.getInstance().resumeUploadQueueAll();

                // The emitted value is ignored by the empty consumer; only the error path does
                // anything, by logging.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("AlbumBackupViewModel", "resumeUnfinishedBackup failed", throwable);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The pipeline is tied to this view-model's destroy event through bindUntilEventDestroy,
        // and its results are delivered on the main thread.
        Observable.create(new AlbumBackupCountSubscriber(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new AlbumBackupProgressObserver(this),
                        new AlbumBackupErrorIgnorer(this));
        // Per-user flag with a false default, the same key that resumeUnfinishedBackup and
        // onActivityResult read.
        autoBackupEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        autoBackupState.set(autoBackupEnabled);
        unwifiBackupState.set(unwifiBackupEnabled);
        BusRegistry.InstanceHolder.instance.register(this);
        UpDownloadManager.getInstance().addOnUploadListener(uploadListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRegistry.InstanceHolder.instance.unregister(this);
        UpDownloadManager.getInstance().removeOnUploadListener(uploadListener);
    }

    /**
     * Runs on the main thread, so setting unwifiBackupState here updates bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            case "from_home_album_unwifi_backup_update_to_others":
                // Uses the getBoolean overload without a key type or default, unlike the binder,
                // which passes UNIQUE_KEY_TYPE.NONE.
                unwifiBackupEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi");
                unwifiBackupState.set(unwifiBackupEnabled);
                break;
            default:
                break;
        }
    }

    /**
     * Only the tick value 0 triggers a resume; every later tick does nothing.
     */
    public void onIntervalTick(Long aLong) throws Exception {
        if (aLong == 0) {
            resumeUnfinishedBackup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 12321 the per-user flag is re-read, shown, stored again under the same
        // key, and then a resume is attempted, which checks the flag once more.
        if (12321 == requestCode) {
            autoBackupEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp",
                    Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
            autoBackupState.set(autoBackupEnabled);
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp",
                    Cacheable.UNIQUE_KEY_TYPE.USER_ID, autoBackupEnabled);
            // 恢复未完成的任务
            resumeUnfinishedBackup();
        }
    }
}
