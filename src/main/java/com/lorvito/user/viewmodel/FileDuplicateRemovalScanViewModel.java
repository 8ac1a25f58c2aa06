/*
 * Drives the duplicate-file scanning screen. onCreate registers on the event bus, marks the page
 * as scanning and starts a scan unless one is already running in the background. The result
 * arrives as a bus event handled on the main thread. On success it routes, based on the disk
 * cache, to the has-duplicates or the no-duplicates page; on failure it clears the scanning flag.
 * Both click handlers go through SingleClickAspect, and the bus registration in onCreate is undone
 * in onDestroy, so the two must stay paired.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import app.user.action.DuplicateScanClosure;
import app.user.action.DuplicateScanExitClosure;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;

import io.reactivex.disposables.Disposable;

public class FileDuplicateRemovalScanViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * Bound scanning state: true from onCreate until a failed scan event arrives.
     */
    public final ObservableBoolean isScanning = new ObservableBoolean(false);
    /**
     * Disposable of a scan started by this page; stays null when onCreate finds a scan already
     * running.
     */
    public Disposable scanner;
    /**
     * Set false when this page starts a scan and true on any completion event; volatile so reads
     * from other threads see the latest write.
     */
    public volatile boolean scanFinished;

    @Override
    public void onCreate() {
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);
        isScanning.set(true);
        // A new scan starts only when no background scan is running; otherwise this page waits
        // for that scan's completion event. Its Disposable is kept in scanner.
        if (!UserManager.getInstance().scanRunning) {
            scanFinished = false;
            scanner = BaseBusinessLogicApiService.getInstance().scanDuplicateFiles();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to a destroyed view model.
        BusRegistry.InstanceHolder.instance.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event msgEvent) {
        // Events with any other tag are ignored.
        switch (msgEvent.tag) {
            case "from_user_file_duplicatebg_scanning_over_to_user"://后台扫描完成
                // Set before the payload checks, so even a null or non-Boolean payload marks the
                // scan finished while the page stays as it is.
                scanFinished = true;
                if (msgEvent.payload == null) {
                    break;
                }
                if (!(msgEvent.payload instanceof Boolean)) {
                    break;
                }
                // A true payload is success: the cached user_duplicate_file bean picks the next
                // page, and a missing or null-object bean leads to the no-duplicate page; either
                // way this page then finishes.
                if ((boolean) msgEvent.payload) {
                    showToast(R.string.user_file_duplicate_removal_success);
                    FileDuplicateBean duplicateBean = CacheManager.getInstance()
                            .getObject(Cacheable.CACHETYPE.DISK, "user_duplicate_file", FileDuplicateBean.class);
                    if (null != duplicateBean && !duplicateBean.isNullObject()) {
                        // Only a boolean flag travels with the route, not the bean itself.
                        ARouter.getInstance().build("/user/user_has_duplicate_file").withBoolean("mDuplicateBean", true).navigation();
                    } else {
                        startActivityByARouter("/user/user_no_duplicate_file");
                    }
                    finish();
                } else {
                    showToast(R.string.user_file_duplicate_removal_failed);
                    // On failure the page stays open and isScanning is cleared, so the view leaves
                    // its scanning state.
                    isScanning.set(false);
                }
                break;
        }
    }

    /**
     * Filled in the static initializer together with backgroundScanJoinPoint.
     */
    public static JoinPoint.StaticPart cancelScanJoinPoint;

    @SingleClick
    public void onBackgroundScanClick(View view) {
        // Wraps the click for SingleClickAspect; the closure receives this view model and the
        // View.
        JoinPoint joinPoint = Factory.makeJP(backgroundScanJoinPoint, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();

        try {
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new DuplicateScanClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onCancelScanClick(View view) {
        // Same wrapping, with DuplicateScanExitClosure as the closure.
        JoinPoint joinPoint = Factory.makeJP(cancelScanJoinPoint, this, this, view);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();

        try {
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new DuplicateScanExitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart backgroundScanJoinPoint;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The signature strings must match onCancelScanClick and onBackgroundScanClick, or the
        // join points describe the wrong methods.
        Factory factory = new Factory("FileDuplicateRemovalScanViewModel.java", FileDuplicateRemovalScanViewModel.class);
        cancelScanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancelScanClick", "com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel", "android.view.View", "view", "", "void"), 91);
        backgroundScanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackgroundScanClick", "com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel", "android.view.View", "view", "", "void"), 106);
    }
}
