/*
 * Shows the messages of one SMS backup file grouped by sender and lets the user pick groups and
 * restore them to the phone. onCreate registers with the shared UpDownloadManager and calls
 * getData, which goes through NeedPermissionAspect. When the download whose file name matches
 * phoneBackupRecord ends, onEndDownload either parses that file with parseData or shows the retry
 * view. parseData fills smsListByAddress and puts one message per group into items. Item clicks,
 * drag selection and restoreSms all look groups up in that map by the same address-or-body key.
 * restoreSms needs this app to be the default SMS app and, when it is not, goes through a dialog
 * and onActivityResult first.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.SmsHistoryDeleteTask;
import app.home.handlers.SmsHistoryDownloadAction;
import app.home.handlers.SmsRestoreErrorHandler;
import app.home.handlers.SmsRestoreSuccessConsumer;

import org.aspectj.lang.JoinPoint;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.cache.CacheManager;
import app.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alibaba.android.arouter.launcher.ARouter;
import util.DeviceUtils;
import org.aspectj.runtime.reflect.Factory;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.home.view.SmsBackupHistoryActivity;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class SmsHistoryDetailViewModel extends BaseRecyclerViewModel
        implements OnDownloadListener {
    /**
     * Static join-point description of getData, built once in the static block and passed with
     * each getData call to NeedPermissionAspect.
     */
    public static JoinPoint.StaticPart getDataStaticPart;
    public static final String TAG = SmsHistoryDetailViewModel.class.getSimpleName();
    /**
     * Backup record whose file this screen shows; onEndDownload ignores every download while this
     * is null or its name differs from the task's file name.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords phoneBackupRecord;
    //选中条数
    public final ObservableField<Integer> selectedCount = new ObservableField<>(0);
    /**
     * Groups parsed messages by address, or by body when the address is empty; each list holds
     * every message of a group in file order, while items holds only the first one of each group.
     */
    public Map<String, List<SystemSms>> smsListByAddress = new HashMap<>();
    /**
     * Request code passed to DeviceUtils.requestDefaultSms and matched again in onActivityResult.
     */
    public int defaultSmsRequestCode = 0x9999;
    /**
     * Callback id of the default-SMS dialog; onSureHandler and onCancelHandler react only to this
     * id.
     */
    public int dialogId = 3;

    static {
        Factory factory;
        getDataStaticPart = (factory = new Factory("SmsHistoryDetailViewModel.java", SmsHistoryDetailViewModel.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "getData", "com.lorvito.home.viewmodel.SmsHistoryDetailViewModel", "", "", "", "void"),
                        252);
    }

    @Override
    public void onCreate() {
        // The listener is registered before getData, so download end events after this point reach
        // onEndDownload; onDestroy removes it so the shared manager stops calling this model.
        super.onCreate();
        //单例
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        new BaseBusinessLogicApiService();
        initDragSelection();
        getData();
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
        // Finds the clicked group with the same key rule parseData used: the address first, the
        // body when the address is empty.
        SystemSms item = (SystemSms) o;
        String address = item.getAddress();
        if (TextUtils.isEmpty(address)) {
            address = item.getBody();
        }
        List<SystemSms> smsList = smsListByAddress.get(address);

        //短信备份持久化到本地
        CacheManager.getInstance().put(
                Cacheable.CACHETYPE.DISK,
                "key_home_sms_history_detail_child",
                smsList);

        // The group's full message list is written to the disk cache under a fixed key before the
        // child screen route is opened.
        ARouter.getInstance().build("/home/home_sms_history_detail_child")
                .navigation(getCurrentActivity());
    }

    @Override
    public void onItemLongClickHandler(View view, Object o) {
        super.onItemLongClickHandler(view, o);
        SystemSms item = (SystemSms) o;
        // Starts drag selection at the pressed item's position, then recounts from items rather
        // than adjusting the count by one.
        mDragSelectTouchListener.startDragSelection(getPosition(item));
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Positions at or past the end of items are ignored, so the get below cannot go out of
        // range.
        if (position >= items.size()) return;
        SystemSms item = (SystemSms) items.get(position);
        item.setSelected(true);
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) return;
        SystemSms item = (SystemSms) items.get(position);
        item.setSelected(false);
        selectedCount.set(countSelected());
    }

    @Override
    public void onItemBindHandler(ItemBinding binding, int position, Object item) {
        super.onItemBindHandler(binding, position, (SystemSms) item);
        // Binds the child-click listener as an extra so taps on child views of the row reach
        // onItemChildClickHandler.
        binding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_sms_history_detail;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public void onItemChildClickHandler(View view, Object o) {
        SystemSms item = (SystemSms) o;
        // Toggles the item and moves the count by one instead of rescanning: with 3 selected,
        // unticking one leaves 2.
        item.setSelected(!item.isSelected());
        boolean checked = item.isSelected();
        selectedCount.set(
                checked ? selectedCount.get() + 1 : selectedCount.get() - 1
        );

        // Only the row at the item's index in items is redrawn.
        adapter.notifyItemChanged(items.indexOf(item));
    }

    /**
     * Counts selected entries by a full scan of items; used after long-press and drag changes,
     * where the incremental count in onItemChildClickHandler is not used.
     */
    public int countSelected() {
        int count = 0;
        for (SystemSms item : (java.util.List<SystemSms>) items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the default-SMS request started in onSureHandler; the role is checked again
        // because the user may have declined, and only when it is now held does restoreSms run,
        // this time taking its restore branch.
        if (requestCode == defaultSmsRequestCode) {
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                showToast(R.string.home_sms_not_default_sms_app);
            } else {
                restoreSms();
            }
        }
    }

    @Override
    public void onCancelHandler(int which) {
        super.onCancelHandler(which);
        // Declining the dialog leaves the app without the default SMS role, so only a toast is
        // shown and nothing is restored.
        if (which == dialogId) {
            showToast(R.string.home_sms_not_default_sms_app);
        }
    }

    @Override
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        if (which == dialogId) {
            //请求使设置默认短信应用
            DeviceUtils.requestDefaultSms(
                    getCurrentActivity(), defaultSmsRequestCode);
        }
    }

    /**
     * 恢复到手机
     */
    public void restoreSms() {
        // Restoring needs the default SMS role; without it a non-cancelable dialog with callback
        // id dialogId is shown and the flow continues in onSureHandler and onActivityResult.
        if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
            //弹框
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            params.msgTxt = getString(R.string.home_sms_restore_default_sms_app);
            params.sureTxt = getString(R.string.sure);
            params.cancelTxt = getString(R.string.cancel);
            //非可取消弹框
            params.canCancel = false;
            params.callbackId = dialogId;
            showDialog(params);
        } else {
            // Expands each selected row into its whole group from smsListByAddress, using the same
            // address-or-body key, so one ticked row restores every message of that sender; for
            // example, a ticked row whose address has 4 messages adds 4 entries.
            List<SystemSms> accum = new ArrayList<>();
            for (SystemSms systemSms : (java.util.List<SystemSms>) items) {
                if (systemSms.isSelected()) {
                    String address = systemSms.getAddress();
                    if (TextUtils.isEmpty(address)) {
                        address = systemSms.getBody();
                    }
                    List<SystemSms> accumList = smsListByAddress.get(address);
                    accum.addAll(accumList);
                }
            }
            // The loading dialog is shown before the Observable built from SmsHistoryDeleteTask
            // and the collected messages is subscribed; the subscription is composed with
            // bindUntilEventDestroy, and its result goes to SmsRestoreSuccessConsumer or
            // SmsRestoreErrorHandler.
            showLoadingDialog();
            app.binding3.AppUtils.applySchedulers(Observable
                    .create(new SmsHistoryDeleteTask(this, accum)))
                    .compose(bindUntilEventDestroy())
                    .subscribe(
                            new SmsRestoreSuccessConsumer(this),
                            new SmsRestoreErrorHandler(this)
                    );
        }
    }

    /**
     * 短信恢复成功通知
     */
    public static void showRestoreNotification(SmsHistoryDetailViewModel viewModel) {
        // Static, taking the view model explicitly; the model is used only for its context and
        // strings.
        NotificationManager mNotificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        //设置通知消息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; this channel id is the same one given
            // to the builder below.
            NotificationChannel mNotificationChannel
                    = new NotificationChannel(
                    "sms_restore", viewModel.getString(R.string.home_backup_notify_desc),
                    NotificationManager.IMPORTANCE_HIGH);// The user-visible
            // name of the channel.
            AppUtils.configureChannel(
                    mNotificationChannel, true, true,
                    mNotificationManager, mNotificationChannel);
        }
        Intent intent = new Intent(viewModel.getAppContext(), SmsBackupHistoryActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1 (the backup
        // notification uses 0), so the tap always opens a fresh intent.
        PendingIntent contentIntent = PendingIntent.getActivity(viewModel.getAppContext(), 1, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // The builder is given PRIORITY_LOW, but on Android O and later the channel's high
        // importance governs how the notification is shown.
        NotificationCompat.Builder notify = AppUtils.configureNotification(
                new NotificationCompat.Builder(viewModel.getAppContext(), "sms_restore")
                        .setContentTitle(viewModel.getString(R.string.app_name))
                        .setContentText(viewModel.getString(R.string.home_sms_restore_success_notify))
                        .setWhen(System.currentTimeMillis()),
                R.drawable.notification_icon, true,
                NotificationCompat.PRIORITY_LOW, contentIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(notify,
                    contentIntent, true,
                    NotificationCompat.VISIBILITY_PUBLIC, "msg");
        } else {
            notify.setTicker(viewModel.getString(R.string.home_sms_restore_success_notify));
        }
        // Posts under the fixed id 2, so a later restore notification replaces the earlier one
        // instead of stacking.
        mNotificationManager.notify(2, notify.build());
    }

    public static Context contextOf(SmsHistoryDetailViewModel viewModel) {
        return viewModel.getAppContext();
    }

    /**
     * Reads and parses the file inside Observable.create, then the subscriber appends the display
     * rows to items; any read or parse error ends in the retry view.
     */
    public final void parseData(String filePath) {
        app.binding3.AppUtils.applySchedulers(
                Observable.create(new ObservableOnSubscribe<List<SystemSms>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<SystemSms>> emitter) throws Exception {
                        File smsFile = new File(filePath);
                        //文件读取的地址转为SystemSms的List
                        List<SystemSms> smsList = new ArrayList<>();
                        List<SystemSms> displaySmsList = new ArrayList<>();
                        // Any read or parse failure is caught here and passed to the subscriber
                        // as an error, so the retry path runs.
                        try {
                            String smsJson = FileUtils.readFileToString(smsFile);
                            // An empty file yields no rows but still completes normally, so the
                            // screen shows an empty list rather than the retry view.
                            if (!TextUtils.isEmpty(smsJson)) {
                                Type type = (new TypeToken<List<SystemSms>>() {
                                }).getType();
                                Gson parser = new Gson();
                                smsList.addAll((Collection<? extends SystemSms>) parser
                                        .fromJson(smsJson, type));
                                //组织数据展示
                                for (SystemSms systemSms : smsList) {
                                    String key = systemSms.getAddress();
                                    if (TextUtils.isEmpty(key)) {
                                        key = systemSms.getBody();
                                    }
                                    // Messages whose address and body are both empty have no key
                                    // and are left out of both the map and the display list.
                                    if (!TextUtils.isEmpty(key)) {
                                        List<SystemSms> accumSmsList = smsListByAddress.get(key);
                                        // The first message seen for a key becomes that group's
                                        // display row; for example, A and B from address 100 and C
                                        // with no address and body hi give display rows A and C,
                                        // and map entries 100 to A, B and hi to C.
                                        if (accumSmsList == null) {
                                            displaySmsList.add(systemSms);
                                            accumSmsList = new ArrayList<>();
                                        }
                                        accumSmsList.add(systemSms);
                                        smsListByAddress.put(key, accumSmsList);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            emitter.onError(e);
                            return;
                        }
                        emitter.onNext(displaySmsList);
                        emitter.onComplete();
                    }
                }))
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<SystemSms>>() {
                    @Override
                    public void accept(List<SystemSms> smsList) throws Exception {
                        // items gains only the display rows; the full groups stay in
                        // smsListByAddress.
                        items.addAll(smsList);
                        dismissAll();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissAll();
                        showRetry();
                    }
                });
    }

    /**
     * Wrapped by NeedPermissionAspect with the storage permissions listed here: a
     * SmsHistoryDownloadAction closure linked to this call's join point is handed to the aspect's
     * aroundJoinPoint. onRetryClick calls this again.
     */
    @NeedPermission(
            permissions = {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
            },
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission"
    )
    public void getData() {
        // 经 NeedPermissionAspect 织入执行
        try {
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            aspect.aroundJoinPoint(new SmsHistoryDownloadAction(new Object[]{this,
                    Factory.makeJP(getDataStaticPart, this, this)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unwrapped through rethrow, so getData needs no
            // throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        getData();
    }

    @Override
    public void onStartDownload(DownloadTask task) {
    }

    @Override
    public void onProgressDownload(DownloadTask task, long readSize, String speedStr) {
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        // The manager is shared, so end events of unrelated downloads arrive here too; only the
        // one whose file name equals phoneBackupRecord's name is handled.
        if (phoneBackupRecord != null && phoneBackupRecord.getName().equals(task.getFilename())) {
            if (EndCause.COMPLETED == cause) {
                // The path is the folder string from Util.getFloder and the file name joined with
                // no separator added here.
                parseData(Util.getFloder(getAppContext()) + phoneBackupRecord.getName());
            } else {
                // Any end cause other than COMPLETED clears the loading views and offers retry,
                // which calls getData again.
                dismissAll();
                showRetry();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so the shared manager no longer holds this model.
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    // 不声明受检异常而重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is, without wrapping;
        // the RuntimeException return type only lets callers write throw rethrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
