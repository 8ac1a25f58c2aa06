/*
 * Shows a paged list of contact backup records fetched from the backend, and lets the user delete
 * a record or restore contacts from it after a confirm dialog. onCreate registers this view model
 * as a download listener and loads page 1. loadPage fills the shared items list and pageIndex, and
 * loadMore, refresh and retry all go through it. A tap on a row's delete or restore view stores
 * that row in selectedRecord and shows a dialog whose callbackId, 1 or 2, is what onSureHandler
 * switches on. Restore passes through a permission aspect first. When a download whose file name
 * matches selectedRecord ends as completed, restoreFromFile imports the contacts from the
 * downloaded file.
 */
package com.lorvito.home.viewmodel;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import app.backup.BackupUtils;
import app.eventbus.BusRegistry;
import app.home.handlers.ContactsBackupDeleteErrorHandler;
import app.home.handlers.ContactsBackupHistoryConsumer;
import app.home.handlers.ContactsBackupRestoreAction;
import app.cloud.request.NetworkErrorHandler;
import app.utils.AppUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.view.ContactsBackupHistoryActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @desc : 联系人备份历史记录
 */
public class ContactsBackupHistoryViewModel extends BaseRefreshRecyclerViewModel implements OnDownloadListener {

    /**
     * Built once in the static block and handed to Factory.makeJP on every restoreRecord call.
     */
    public static JoinPoint.StaticPart restoreRecordStaticPart;
    public static final String TAG = ContactsBackupHistoryViewModel.class.getSimpleName();
    /**
     * Only assigned in onCreate, so loading or deleting needs onCreate to have run first.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Last page requested; loadMore raises it before asking, and a failed load-more lowers it
     * again.
     */
    public int pageIndex = 1;
    /**
     * Row whose delete or restore view was tapped last; onSureHandler and onEndDownload both read
     * it, and each child click overwrites it.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords selectedRecord;

    // Join point used by NeedPermissionAspect around restoreRecord()
    static {
        Factory factory = new Factory("ContactsBackupHistoryViewModel.java", ContactsBackupHistoryViewModel.class);
        restoreRecordStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "restoreRecord", "com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel", "", "", "",
                        "void"), 252);
    }

    @Override
    public int getItemVariableId(int position) {
        // Same binding variable id for every row, whatever the position.
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        // Every row uses this one layout.
        return R.layout.item_home_contacts_backup_history;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        PhoneBackupRecordsResp.PhoneBackupRecords model = (PhoneBackupRecordsResp.PhoneBackupRecords) item;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        PhoneBackupRecordsResp.PhoneBackupRecords model = (PhoneBackupRecordsResp.PhoneBackupRecords) item;
        super.onItemBindHandler(itemBinding, position, model);
        // Gives each row the child-click listener, so its delete and restore views reach
        // onItemChildClickHandler.
        itemBinding.bindExtra(10, onItemChildClickListener);
        // Set on every bind, so the record at position 0 is marked true and every other bound
        // record is marked false.
        model.setNearest(position == 0);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        // Assigned before the view check, so a tap on any other child view still replaces the
        // selection but shows no dialog.
        selectedRecord = (PhoneBackupRecordsResp.PhoneBackupRecords) item;
        BgLoadingSureCancelDialogViewModel.DialogParams params;
        int callbackId = 0;

        // Delete uses callbackId 1 and restore uses 2; onSureHandler relies on these exact values.
        if (view.getId() == R.id.delete_txt) {
            callbackId = 1;
            params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(R.string.sweet_tips);
            params.msgTxt = getString(R.string.homebackup_history_delete_ask);
            params.sureTxt = getString(R.string.sure);
            params.cancelTxt = getString(R.string.cancel);
        } else if (view.getId() == R.id.restore_txt) {
            callbackId = 2;
            params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(R.string.sweet_tips);
            params.msgTxt = getString(R.string.homebackup_contacts_history_restore_ask);
            params.sureTxt = getString(R.string.sure);
            params.cancelTxt = getString(R.string.cancel);
        } else {
            return;
        }

        // The id travels with the dialog and comes back in onSureHandler or onCancelHandler.
        params.callbackId = callbackId;
        showDialog(params);
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);

        if (callbackId == 1) { //删除
            // With no record selected, confirming a delete does nothing.
            if (selectedRecord == null) {
                return;
            }

            ArrayList<String> ids = new ArrayList<>();
            ids.add(selectedRecord.getId());
            showLoadingDialog(R.string.deleting);
            // Sends only the selected record's id as a one-element list; bindUntilEventDestroy
            // ties the request to this view model's lifetime.
            apiService.deleteAddressBook(ids).compose(bindUntilEventDestroy()).subscribe(new ContactsBackupHistoryConsumer(this), new ContactsBackupDeleteErrorHandler(this));
        } else if (callbackId == 2) { //恢复
            restoreRecord();
        }
    }

    // Reloads the first page once the delete request reports 0
    public void handleDeleteResult(Long result) throws Exception {
        // Only a result of 0 reloads page 1 as a refresh; since items is not empty then, the
        // reload shows a loading dialog rather than the full-screen loader.
        if (result.longValue() == 0L) {
            loadPage(false, true, 1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Removed again in onDestroy, so onEndDownload only fires while this view model is alive.
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        apiService = new BaseBusinessLogicApiService();
        loadPage(false, true, 1);
    }

    @Override
    public void onDestroy() {
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    //备份分页查询
    public final void loadPage(boolean isLoadPage, boolean isRefreshPage, int pageId) {
        // Set before the request so the error handler can tell whether a later load has moved
        // pageIndex since.
        pageIndex = pageId;
        // Pull-to-refresh and load-more pass true and use the list's own indicator; otherwise an
        // empty list gets the full-screen loader and a non-empty one a dialog.
        if (!isLoadPage) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }
        apiService.getPhoneBackupRecordsPage(pageId).compose(bindUntilEventDestroy()).subscribe(new Consumer<PhoneBackupRecordsResp>() {
            @Override
            public void accept(PhoneBackupRecordsResp phoneBackupRecords) throws Exception {
                finishLoading();
                if (isRefreshPage) {
                    // A refresh replaces the list, while load-more appends to it.
                    items.clear();
                }
                items.addAll(phoneBackupRecords.getList());

                dismissAll();
                dismissLoadingDialog();
                if (items.isEmpty()) {
                    showEmpty(R.string.home_contacts_backup_empty, R.drawable.home_no_backup);
                }

                // A short page, for example 7 records, calls setRefreshing; a full page of 20 does
                // not.
                if (phoneBackupRecords.getList().size() < 20) {
                    setRefreshing();
                }
            }
        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A failed load more steps back so the next load more asks for the same page.
                if (!isRefreshPage && pageIndex == pageId) {
                    // Example: pageIndex is 2, loadMore makes it 3, and page 3 fails; pageIndex
                    // goes back to 2, so the next loadMore asks for 3 again.
                    pageIndex--;
                }
                finishLoading();
                dismissAll();
                dismissLoadingDialog();
                showThrowableIfNeed();
            }
        });
    }

    @Override
    public void loadMore() {
        // Raised before the call, so loadPage receives the new page number.
        pageIndex++;
        loadPage(true, false, pageIndex);
    }

    @Override
    public void refresh() {
        // Starts again from page 1 and clears the list once the reply arrives.
        loadPage(true, true, 1);
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        loadPage(false, true, 1);
    }

    /************恢复备份*****************/
    @NeedPermission(
            permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission"
    )
    private void restoreRecord() {
        // The permission check runs through NeedPermissionAspect before the restore itself
        try {
            // The join point uses this view model as both the caller and the target of
            // restoreRecord.
            JoinPoint joinPoint = Factory.makeJP(restoreRecordStaticPart, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            // The aspect's aroundJoinPoint receives a closure built from this view model and the
            // join point.
            aspect.aroundJoinPoint(new ContactsBackupRestoreAction(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block an ending statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStartDownload(DownloadTask downloadTask) {
    }

    @Override
    public void onProgressDownload(DownloadTask downloadTask, long offset, String speed) {

    }

    @Override
    public void onEndDownload(DownloadTask downloadTask, EndCause endCause) {
        // Downloads of other files are ignored, matched by the selected record's name against the
        // task's file name; with nothing selected, nothing happens.
        if (selectedRecord != null && selectedRecord.getName().equals(downloadTask.getFilename())) {
            if (EndCause.COMPLETED == endCause) {
                // The restore path is the download folder plus the record name, so the file has to
                // have been saved under that name.
                restoreFromFile(Util.getFloder(getAppContext()) + selectedRecord.getName());
            } else {
                // Any end cause other than COMPLETED closes the dialog and reports a failed
                // restore.
                dismissLoadingDialog();
                showToast(R.string.home_backup_restore_failed);
            }
        }
    }

    public final void restoreFromFile(String filePath) {
        app.binding3.AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                // Runs inside the Observable on the schedulers that applySchedulers sets; an
                // exception thrown here reaches the error consumer below.
                BackupUtils.restoreContacts(getAppContext(), filePath);
                subscriber.onNext(true);
                subscriber.onComplete();
            }
        })).compose(bindUntilEventDestroy()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                dismissLoadingDialog();
                showToast(R.string.home_backup_restore_success);

                // The notification is only shown while the app is not in the foreground; otherwise
                // the toast alone reports success.
                if (!BaseApplication.instance.inForeground) {
                    showRestoreNotification();
                }

                // Sends a string event on the bus so that other listeners can respond to a
                // finished contacts restore.
                AppUtils.dispatchString("from_home_contacts_restore_to_others", BusRegistry.InstanceHolder.instance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
                showToast(R.string.home_backup_restore_failed);
            }
        });
    }

    private void showRestoreNotification() {
        NotificationManager manager = (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; the channel id matches the one given to the builder
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("contacts_restore", getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);
            AppUtils.configureChannel(channel, true, true, manager, channel);
        }

        Intent intent = new Intent(getAppContext(), ContactsBackupHistoryActivity.class);
        // Tapping the notification opens the history screen; FLAG_CANCEL_CURRENT cancels any
        // earlier pending intent with request code 1 before creating this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(getAppContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getAppContext(), "contacts_restore")
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.home_contacts_restore_success_notify))
                .setWhen(System.currentTimeMillis());
        builder = AppUtils.configureNotification(builder, R.drawable.notification_icon, true, -1, pendingIntent);

        // From Lollipop on, the pending intent is also set as a full-screen intent; older versions
        // get ticker text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(builder, pendingIntent, true, 1, "msg");
        } else {
            builder.setTicker(getString(R.string.home_contacts_restore_success_notify));
        }

        // Fixed notification id 2, so a later restore notification replaces the earlier one.
        manager.notify(2, builder.build());
    }

    // Rethrows any throwable from the aspect call without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed at run time, so the original throwable is thrown
        // unchanged, without being wrapped.
        throw (T) thrown;
    }

}
