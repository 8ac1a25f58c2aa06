/*
 * Shows the user's call-log backup records from the server as a paged list, and lets each row be
 * opened, deleted or restored. onCreate registers for download events, creates the API service and
 * loads page 1; loadMore, refresh and retry all go through loadRecords, which keeps the page
 * counter and the items list in step with server replies. Tapping delete or restore stores the row
 * in selectedRecord and opens a confirm dialog whose callback id picks the action in
 * onSureHandler. When a download whose file name matches selectedRecord ends, onEndDownload either
 * restores from the local file through restoreFromFile or reports failure; a successful restore
 * shows a toast and, while the app is in the background, also posts a notification.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import app.home.handlers.CallLogsBackupHistoryConsumer;
import app.home.handlers.CallLogsBackupHistoryDeleteErrorConsumer;
import app.home.handlers.CallLogsRestoreTask;

import app.utils.AppUtils;
import app.backup.BackupUtils;
import app.eventbus.BusRegistry;
import app.cloud.request.NetworkErrorHandler;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.CallLogsBackupHistoryActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CallLogsBackupHistoryViewModel extends BaseRefreshRecyclerViewModel implements OnDownloadListener {
    // Join point used by the permission aspect around restoreRecord()
    public static org.aspectj.lang.JoinPoint.StaticPart restoreRecordJoinPoint;
    public static final String logTag;
    public IBaseBusinessLogicApiService apiService;
    /**
     * Row last tapped for delete or restore, read by onSureHandler and onEndDownload; it stays
     * null until a row's child view is tapped.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords selectedRecord;
    /**
     * Page number of the most recent request, written by loadRecords; the first page is 1.
     */
    public int page = 1;

    static {
        // Runs once when the class loads, so restoreRecordJoinPoint exists before the first
        // restoreRecord call reads it.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallLogsBackupHistoryViewModel.java", CallLogsBackupHistoryViewModel.class);
        restoreRecordJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restoreRecord", "com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel", "", "", "",
                        "void"), 263);
        logTag = CallLogsBackupHistoryViewModel.class.getSimpleName();
    }

    /**
     * Posts a high-importance notification saying the call-log restore succeeded; tapping it
     * reopens CallLogsBackupHistoryActivity. On Android O and later the "call_logs_restore"
     * channel is set up first, because notifications there must name an existing channel.
     */
    public static void showRestoreNotification(CallLogsBackupHistoryViewModel viewModel) {
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("call_logs_restore",
                    viewModel.getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);
            AppUtils.setupChannel(channel, true, true, notificationManager, channel);
        }
        Intent intent = new Intent(viewModel.getAppContext(), CallLogsBackupHistoryActivity.class);
        // FLAG_CANCEL_CURRENT with request code 1 replaces any pending intent this method created
        // earlier.
        PendingIntent pendingIntent = PendingIntent.getActivity(viewModel.getAppContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = AppUtils.setupBuilder(new NotificationCompat.Builder(viewModel.getAppContext(),
                "call_logs_restore").setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(viewModel.getString(R.string.home_call_logs_restore_success_notify))
                .setWhen(System.currentTimeMillis()), R.drawable.notification_icon, true, -1, pendingIntent);
        // Lollipop and later get the extra builder setup from AppUtils; older versions get only a
        // ticker text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setupLollipopBuilder(builder, pendingIntent, true, 1, "msg");
        } else {
            builder.setTicker(viewModel.getString(R.string.home_call_logs_restore_success_notify));
        }
        // The fixed id 2 makes a second successful restore update the same notification instead of
        // adding another.
        notificationManager.notify(2, builder.build());
    }

    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, Object data) {
        PhoneBackupRecordsResp.PhoneBackupRecords record = (PhoneBackupRecordsResp.PhoneBackupRecords) data;
        super.onItemBindHandler(itemBinding, position, record);
        itemBinding.bindExtra(10, onItemChildClickListener);
        // Only the row at position 0 is flagged as nearest, so the first record in the order the
        // server sent is the one marked.
        record.setNearest(position == 0);
    }

    @Override
    public void onItemChildClickHandler(View view, Object data) {
        // selectedRecord is replaced before the view id is checked, so a tap on a view that opens
        // no dialog still replaces it.
        selectedRecord = (PhoneBackupRecordsResp.PhoneBackupRecords) data;
        BgLoadingSureCancelDialogViewModel.DialogParams dialogConfig;
        int requestCode;
        if (view.getId() == R.id.delete_txt) {
            dialogConfig = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogConfig.titleTxt = getString(R.string.sweet_tips);
            dialogConfig.msgTxt = getString(R.string.homebackup_history_delete_ask);
            dialogConfig.sureTxt = getString(R.string.sure);
            dialogConfig.cancelTxt = getString(R.string.cancel);
            requestCode = 1;
        } else {
            if (view.getId() != R.id.restore_txt) {
                return;
            }
            dialogConfig = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogConfig.titleTxt = getString(R.string.sweet_tips);
            dialogConfig.msgTxt = getString(R.string.homebackup_call_logs_history_restore_ask);
            dialogConfig.sureTxt = getString(R.string.sure);
            dialogConfig.cancelTxt = getString(R.string.cancel);
            requestCode = 2;
        }
        // callbackId comes back as requestCode in onSureHandler: 1 means delete, 2 means restore.
        dialogConfig.callbackId = requestCode;
        showDialog(dialogConfig);
    }

    @Override
    public void onItemClickHandler(View view, Object data) {
        PhoneBackupRecordsResp.PhoneBackupRecords record = (PhoneBackupRecordsResp.PhoneBackupRecords) data;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_call_logs_history_detail").withParcelable("phoneBackupRecords", record)
                .navigation(getCurrentActivity());
    }

    @Override
    public void onSureHandler(int requestCode) {
        super.onSureHandler(requestCode);
        if (requestCode == 1) {
            if (selectedRecord != null) {
                // Deletion sends a one-element id list built from selectedRecord; the handler
                // classes passed to subscribe receive the reply and any error, and nothing is sent
                // if no row was selected.
                ArrayList<String> ids = new ArrayList<>();
                ids.add(selectedRecord.getId());
                showLoadingDialog(R.string.deleting);
                apiService.deleteBackupRecords(ids).compose(bindUntilEventDestroy())
                        .subscribe(new CallLogsBackupHistoryConsumer(this), new CallLogsBackupHistoryDeleteErrorConsumer(this));
            }
        } else if (requestCode == 2) {
            // A confirmed restore reaches the restore body only through restoreRecord's permission
            // check.
            restoreRecord();
        }
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void restoreRecord() {
        // Woven entry point: the permission aspect runs the actual body once permissions are granted
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(restoreRecordJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CallLogsRestoreTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the body is rethrown unchanged through sneakyThrow,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public void onDelay(Long time) throws Exception {
        // Only a value of exactly 0 triggers a full, non-silent reload of page 1; every other
        // value is ignored.
        if (time.longValue() == 0L) {
            loadRecords(false, true, 1);
        }
    }

    public final void restoreFromFile(String path) {
        // BackupUtils.restoreCallLogs runs inside the Observable, on the schedulers chosen by
        // applySchedulers, and true is emitted only if it returns without throwing; a throw goes
        // to the error consumer, which hides the loading dialog and shows the failure toast.
        app.binding3.AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                BackupUtils.restoreCallLogs(CallLogsBackupHistoryViewModel.this.getAppContext(), path);
                emitter.onNext(true);
                emitter.onComplete();
            }
        })).compose(bindUntilEventDestroy()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                CallLogsBackupHistoryViewModel.this.dismissLoadingDialog();
                CallLogsBackupHistoryViewModel.this.showToast(R.string.home_backup_restore_success);
                // The notification is posted only while the app is in the background; in the
                // foreground the toast is the only feedback.
                if (!BaseApplication.instance.inForeground) {
                    CallLogsBackupHistoryViewModel.showRestoreNotification(CallLogsBackupHistoryViewModel.this);
                }
                // Reached only on success, after the loading dialog and the toast have been
                // handled.
                AppUtils.concatObject("from_home_call_logs_restore_to_others", BusRegistry.InstanceHolder.instance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                CallLogsBackupHistoryViewModel.this.dismissLoadingDialog();
                CallLogsBackupHistoryViewModel.this.showToast(R.string.home_backup_restore_failed);
            }
        });
    }

    /**
     * silent skips all loading UI, and clearItems makes the reply replace the list instead of
     * extending it. A non-silent load on an empty list shows the full-screen loading state;
     * otherwise it shows a loading dialog.
     */
    public final void loadRecords(boolean silent, boolean clearItems, int pageIndex) {
        page = pageIndex;
        if (!silent) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }
        apiService.getCallLogsBackupRecords(pageIndex).compose(bindUntilEventDestroy()).subscribe(new Consumer<PhoneBackupRecordsResp>() {
            @Override
            public void accept(PhoneBackupRecordsResp responseBody) throws Exception {
                CallLogsBackupHistoryViewModel.this.finishLoading();
                if (clearItems) {
                    CallLogsBackupHistoryViewModel.this.items.clear();
                }
                // The reply is added after the optional clear, so a refresh replaces the list and
                // a load-more extends it.
                CallLogsBackupHistoryViewModel.this.items.addAll(responseBody.getList());
                CallLogsBackupHistoryViewModel.this.dismissAll();
                CallLogsBackupHistoryViewModel.this.dismissLoadingDialog();
                if (CallLogsBackupHistoryViewModel.this.items.isEmpty()) {
                    CallLogsBackupHistoryViewModel.this.showEmpty(R.string.home_call_logs_backup_empty,
                            R.drawable.home_no_backup);
                }
                // A reply shorter than 20 records triggers setRefreshing; for example, 7 records
                // on page 3 does, while a full page of 20 does not.
                if (responseBody.getList().size() < 20) {
                    CallLogsBackupHistoryViewModel.this.setRefreshing();
                }
            }
        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable t) throws Exception {
                super.accept(t);
                // A failed load more steps back so the next load more asks for the same page.
                if (!clearItems && page == pageIndex) {
                    page--;
                }
                CallLogsBackupHistoryViewModel.this.finishLoading();
                CallLogsBackupHistoryViewModel.this.dismissAll();
                CallLogsBackupHistoryViewModel.this.dismissLoadingDialog();
                CallLogsBackupHistoryViewModel.this.showThrowableIfNeed();
            }
        });
    }

    @Override
    public void loadMore() {
        // Pre-increment, so page equals the page requested; a failed request steps it back.
        loadRecords(true, false, ++page);
    }

    @Override
    public void refresh() {
        // Silent reload of page 1 that replaces the current list.
        loadRecords(true, true, 1);
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_call_logs_backup_history;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public void onCancelHandler(int requestCode) {
        super.onCancelHandler(requestCode);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers for download events before the first load, and onDestroy unregisters.
        // apiService must be set before loadRecords runs, because loadRecords calls it straight
        // away.
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        apiService = new BaseBusinessLogicApiService();
        loadRecords(false, true, 1);
    }

    @Override
    public void onDestroy() {
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    @Override()
    public void onEndDownload(DownloadTask task, EndCause cause) {
        // Downloads are matched to the selected record only by file name, so other files are
        // ignored; nothing happens if no row was selected.
        if (selectedRecord != null && selectedRecord.getName().equals(task.getFilename())) {
            if (EndCause.COMPLETED == cause) {
                // The local path is the folder from Util.getFloder joined directly with the record
                // name; no separator is added here.
                restoreFromFile(Util.getFloder(getAppContext()) + selectedRecord.getName());
            } else {
                dismissLoadingDialog();
                showToast(R.string.home_backup_restore_failed);
            }
        }
    }

    @Override()
    public void onProgressDownload(DownloadTask task, long downSize, String speedText) {
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        // Retry reloads page 1 non-silently, so the loading state shows again.
        loadRecords(false, true, 1);
    }

    @Override()
    public void onStartDownload(DownloadTask task) {
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
