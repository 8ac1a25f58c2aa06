/*
 * Drives a paged list of SMS backup records: pages are fetched from the service, appended to
 * `items`, and each bound row marks whether it sits at position 0. Delete and restore buttons
 * store the clicked record in `selectedRecord` and open a confirmation dialog whose `callbackId`
 * (1, 2 or `defaultSmsRequestCode`) picks the branch in `onSureHandler`. Restoring requires the
 * app to be the default SMS app; if it is not, a prompt leads to a system request whose answer
 * returns through `onActivityResult`, and `restoreRecord` then runs under a storage-permission
 * aspect. `onEndDownload`, received through the listener registered in `onCreate`, matches the
 * finished file against `selectedRecord` and hands a completed file to `restoreFromFile`, which
 * reports through a toast, a bus event and, when the app is in the background, a notification.
 */
package com.lorvito.home.viewmodel;

import org.aspectj.lang.JoinPoint;
import app.backup.BackupUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.cloud.request.NetworkErrorHandler;
import util.DeviceUtils;
import app.eventbus.BusRegistry;
import io.reactivex.functions.Consumer;
import app.home.handlers.SmsBackupDeleteErrorHandler;
import app.home.handlers.SmsBackupHistoryConsumer;
import app.home.handlers.SmsRestoreTask;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import app.utils.AppUtils;
import org.aspectj.runtime.reflect.Factory;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.SmsBackupHistoryActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SmsBackupHistoryViewModel extends BaseRefreshRecyclerViewModel implements OnDownloadListener {

    public static final String TAG = SmsBackupHistoryViewModel.class.getSimpleName();

    /**
     * Static join point describing the execution of `restoreRecord`, built once in the static
     * block and reused by each call to `Factory.makeJP`, so the permission aspect sees the method
     * signature.
     */
    public static JoinPoint.StaticPart restoreRecordStaticPart;

    static {
        Factory factory = new Factory("SmsBackupHistoryViewModel.java", SmsBackupHistoryViewModel.class);
        restoreRecordStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restoreRecord", "com.lorvito.home.viewmodel.SmsBackupHistoryViewModel",
                        "", "", "", "void"), 306);
    }

    /**
     * Last page requested; `refresh` and `onDelayFinished` reset it to 1, `loadMore` raises it
     * before requesting, and the error handler in `loadRecords` lowers it again when that same
     * page fails.
     */
    public int nextPage = 1;

    /**
     * Assigned in `onCreate`; `loadRecords` and the delete branch dereference it, so they must not
     * run before `onCreate`.
     */
    public IBaseBusinessLogicApiService service;
    /**
     * Record whose delete or restore button was clicked last; `onSureHandler` and `onEndDownload`
     * both read it later, so a newer click replaces the target of a pending dialog or download.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords selectedRecord;

    /**
     * Request code handed to `requestDefaultSmsApp` and matched in `onActivityResult`.
     */
    public int restoreRequestCode = 39321;
    /**
     * Dialog `callbackId` for the default-SMS prompt; it must differ from the ids 1 (delete) and 2
     * (restore) that `onItemChildClickHandler` uses.
     */
    public int defaultSmsRequestCode = 3;

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_home_sms_backup_history;
    }

    @Override
    public int getItemVariableId(int itemType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        PhoneBackupRecordsResp.PhoneBackupRecords backupRecord = (PhoneBackupRecordsResp.PhoneBackupRecords) item;
        super.onItemBindHandler(itemBinding, position, backupRecord);
        itemBinding.bindExtra(10, onItemChildClickListener);
        backupRecord.setNearest(0 == position);
    }

    @Override
    public void onItemChildClickHandler(View v, Object object) {
        selectedRecord = (PhoneBackupRecordsResp.PhoneBackupRecords) object;
        BgLoadingSureCancelDialogViewModel.DialogParams param;

        if (v.getId() == R.id.delete_txt) {
            param = new BgLoadingSureCancelDialogViewModel.DialogParams();
            param.titleTxt = getString(R.string.sweet_tips);
            param.msgTxt = getString(R.string.homebackup_history_delete_ask);
            param.sureTxt = getString(R.string.sure);
            param.cancelTxt = getString(R.string.cancel);
            // Id 1 routes the confirmation to the delete branch of `onSureHandler`.
            param.callbackId = 1;

            showDialog(param);
        } else if (v.getId() == R.id.restore_txt) {
            param = new BgLoadingSureCancelDialogViewModel.DialogParams();
            param.titleTxt = getString(R.string.sweet_tips);
            param.msgTxt = getString(R.string.homebackup_sms_history_restore_ask);
            param.sureTxt = getString(R.string.sure);
            param.cancelTxt = getString(R.string.cancel);
            // Id 2 routes the confirmation to the restore branch of `onSureHandler`.
            param.callbackId = 2;

            showDialog(param);
        }
    }

    @Override
    public void onItemClickHandler(View v, Object object) {
        PhoneBackupRecordsResp.PhoneBackupRecords backupRecord = (PhoneBackupRecordsResp.PhoneBackupRecords) object;

        ARouter.getInstance()
                .build("/home/home_sms_history_detail")
                .withParcelable("phoneBackupRecords", backupRecord)
                .navigation(getCurrentActivity());
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        // Nothing is sent when `selectedRecord` is null, and the delete request always carries a
        // single id.
        if (callbackId == 1) {
            if (selectedRecord != null) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(selectedRecord.getId());

                showLoadingDialog(R.string.deleting);

                // Success and failure go to handler objects that receive this view model;
                // `bindUntilEventDestroy` ends the subscription when the screen is destroyed.
                service.getNoneBusinessGroup(ids)
                        .compose(bindUntilEventDestroy())
                        .subscribe(new SmsBackupHistoryConsumer(this),
                                new SmsBackupDeleteErrorHandler(this));
            }
        } else if (callbackId == 2) {
            // The prompt is shown after a 200 ms delay, and only a tick value of 0 shows it. Its
            // `callbackId` of `defaultSmsRequestCode` sends "sure" to the system request below and
            // "cancel" to the toast in `onCancelHandler`.
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long data) throws Exception {
                                if (data == 0L) {
                                    BgLoadingSureCancelDialogViewModel.DialogParams param = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                    param.titleTxt = "";
                                    param.msgStartDrawable = SmsBackupHistoryViewModel.this.getAppContext().getResources()
                                            .getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                    param.msgTxt = SmsBackupHistoryViewModel.this.getString(R.string.home_sms_restore_default_sms_app);
                                    param.sureTxt = SmsBackupHistoryViewModel.this.getString(R.string.sure);
                                    param.cancelTxt = SmsBackupHistoryViewModel.this.getString(R.string.cancel);
                                    param.canCancel = false;
                                    param.callbackId = defaultSmsRequestCode;
                                    showDialog(param);
                                }
                            }
                        });
            } else {
                restoreRecord();
            }
        } else if (callbackId == defaultSmsRequestCode) {
            // The user's answer arrives in `onActivityResult` under `restoreRequestCode`, which
            // checks the default-SMS state again before restoring.
            DeviceUtils.requestDefaultSmsApp(getCurrentActivity(), restoreRequestCode);
        }
    }

    /**
     * Builds a join point for this call and passes an `SmsRestoreTask` closure, holding this
     * instance and the join point, to the around advice of `NeedPermissionAspect`. The advice
     * checks the read and write storage permissions named in the annotation, using the rationale
     * and reject keys.
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void restoreRecord() {
        try {
            // The actual restore runs inside the closure once the permission aspect allows it
            JoinPoint joinPoint = Factory.makeJP(restoreRecordStaticPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new SmsRestoreTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public final void restoreFromFile(final String filePath) {
        // `restoreSms` runs inside the Observable wrapped by `AppUtils.applySchedulers`. A single
        // `true` is emitted only after it returns; anything it throws goes to the error consumer
        // instead.
        AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                BackupUtils.restoreSms(SmsBackupHistoryViewModel.this.getAppContext(), filePath);
                e.onNext(true);
                e.onComplete();
            }
        })).compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // Both outcomes dismiss the loading dialog. On success, the notification
                        // is added only while `BaseApplication` reports the app as not in the
                        // foreground, and a bus string tells other listeners that an SMS restore
                        // finished.
                        dismissLoadingDialog();
                        showToast(R.string.home_backup_restore_success);
                        if (!BaseApplication.instance.inForeground) {
                            showRestoreNotification(SmsBackupHistoryViewModel.this);
                        }
                        AppUtils.dispatchString("from_home_sms_restore_to_others", BusRegistry.InstanceHolder.instance);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showToast(R.string.home_backup_restore_failed);
                    }
                });
    }

    /**
     * On API O and above, the `"sms_restore"` channel is configured before notifying. Tapping the
     * notification opens `SmsBackupHistoryActivity`, and the fixed id 2 makes a later restore
     * replace this notification rather than add another.
     */
    public static void showRestoreNotification(SmsBackupHistoryViewModel viewModel) {
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("sms_restore", viewModel.getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);

            AppUtils.configureChannel(channel, true, true, notificationManager, channel);
        }

        Intent intent = new Intent(viewModel.getAppContext(), SmsBackupHistoryActivity.class);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 1 for this
        // activity before creating this one; the backup notification's code 0 is left alone.
        PendingIntent pendingIntent = PendingIntent.getActivity(viewModel.getAppContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(viewModel.getAppContext(), "sms_restore")
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(viewModel.getString(R.string.home_sms_restore_success_notify))
                .setWhen(System.currentTimeMillis());

        notification = AppUtils.configureNotification(notification, R.drawable.notification_icon, true, NotificationCompat.PRIORITY_LOW, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later get full-screen intent and public visibility settings; older
            // versions show the success text as the ticker.
            AppUtils.configureFullScreenIntent(notification, pendingIntent, true, NotificationCompat.VISIBILITY_PUBLIC, "msg");
        } else {
            notification.setTicker(viewModel.getString(R.string.home_sms_restore_success_notify));
        }

        notificationManager.notify(2, notification.build());
    }

    public void onDelayFinished(Long data) throws Exception {
        // Only a value of 0 triggers the reload: page 1, non-silent, clearing the list.
        if (data == 0L) {
            nextPage = 1;
            loadRecords(false, true, 1);
        }
    }

    /**
     * When `silent` is false, an empty list gets the full-page loading view and a filled list gets
     * a loading dialog instead. Old items stay visible until a response arrives, because clearing
     * happens only in the success consumer.
     */
    public final void loadRecords(boolean silent, final boolean clear, final int pageIndex) {
        if (!silent) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }
        service.getPhoneBackupRecordsPaged(pageIndex)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<PhoneBackupRecordsResp>() {
                    @Override
                    public void accept(PhoneBackupRecordsResp phoneBackupHistoryResp) throws Exception {
                        SmsBackupHistoryViewModel.this.finishLoading();
                        if (clear) {
                            items.clear();
                        }
                        items.addAll(phoneBackupHistoryResp.getList());
                        dismissAll();
                        dismissLoadingDialog();

                        if (items.isEmpty()) {
                            showEmpty(R.string.home_sms_backup_empty, R.drawable.home_no_backup);
                        }

                        // The page size here is 20. For example, a page returning 7 records calls
                        // `setRefreshing`, while a full page of 20 leaves more loading possible.
                        if (phoneBackupHistoryResp.getList().size() < 20) {
                            // 仅仅当返回记录 < 每页记录，才可以stop the load
                            setRefreshing();
                        }
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // Rolls back `loadMore`'s increment. For example, `nextPage` moves from 2
                        // to 3, page 3 fails, and `nextPage` returns to 2, so the next `loadMore`
                        // asks for page 3 again. Clearing loads are skipped because they always
                        // request page 1.
                        if (!clear && nextPage == pageIndex) {
                            nextPage -= 1;
                        }
                        SmsBackupHistoryViewModel.this.finishLoading();
                        dismissAll();
                        dismissLoadingDialog();

                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public void refresh() {
        nextPage = 1;
        loadRecords(true, true, 1);
    }

    @Override
    public void loadMore() {
        nextPage += 1;
        loadRecords(true, false, nextPage);
    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        loadRecords(false, true, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == restoreRequestCode) { // 默认短信
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                showToast(R.string.home_sms_not_default_sms_app);
            } else {
                restoreRecord();
            }
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        if (callbackId == defaultSmsRequestCode) {
            showToast(R.string.home_sms_not_default_sms_app);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        service = new BaseBusinessLogicApiService();
        loadRecords(false, true, 1);
    }

    @Override
    public void onDestroy() {
        // Unregisters before `super.onDestroy()`, so later download callbacks no longer reach this
        // view model.
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    @Override
    public void onStartDownload(DownloadTask task) {

    }

    @Override
    public void onProgressDownload(DownloadTask task, long progress, String speed) {

    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        if (selectedRecord != null && selectedRecord.getName().equals(task.getFilename())) {
            if (EndCause.COMPLETED == cause) {
                restoreFromFile(Util.getFloder(getAppContext()) + selectedRecord.getName());
            } else {
                dismissLoadingDialog();
                showToast(R.string.home_backup_restore_failed);
            }
        }
    }

    /**
     * The unchecked cast to `T` is erased, so the original `Throwable` is thrown as is while the
     * caller needs no `throws` clause. The `RuntimeException` return type lets callers write
     * `throw rethrow$(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
