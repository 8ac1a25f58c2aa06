/*
 * Shows SMS messages loaded from a disk cache entry as a selectable list and restores the selected
 * ones. A tap on a row's child view toggles one message and adjusts `selectedCount` by one; a long
 * press starts drag selection, and the range handlers set or clear flags before recounting the
 * whole list. `restoreSelected` requires the default SMS app: otherwise a dialog with callback 3
 * leads to a system request, and `onActivityResult` calls `restoreSelected` again. The restore
 * runs `SmsRestoreSubscriber` in an Observable whose consumers receive this view model; the static
 * helpers also take the view model as an argument.
 */
package com.lorvito.home.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.Observable;
import com.google.gson.reflect.TypeToken;
import app.utils.AppUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import app.home.handlers.SmsHistoryRestoreConsumer;
import app.home.handlers.SmsRestoreErrorConsumer;
import app.home.handlers.SmsRestoreSubscriber;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.home.view.SmsBackupHistoryActivity;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import app.cache.CacheManager;
import util.DeviceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SmsHistoryDetailChildViewModel extends BaseRecyclerViewModel {

    /**
     * Holds the address of the first cached message, set in `getData`; it stays unset when the
     * cache is empty or missing.
     */
    public final ObservableField<String> address = new ObservableField<>();
    /**
     * Bound selection count, starting at 0 and updated either by ±1 or by a full recount.
     */
    public final ObservableField<Integer> selectedCount = new ObservableField<>(0);
    /**
     * Request code passed to `requestDefaultSmsApp` and matched in `onActivityResult`.
     */
    public int defaultSmsRequestCode = 39321;
    /**
     * `restoreSelected` uses the literal 3 as its dialog id, so changing this field alone would
     * stop the sure and cancel branches from matching.
     */
    public int dialogSureRequestCode = 3;

    /**
     * Uses the same channel, text, target activity and notification id 2 as the backup list's
     * notification, so a restore from either screen replaces the same notification.
     */
    public static void showRestoreNotification(SmsHistoryDetailChildViewModel viewModel) {
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("sms_restore", viewModel.getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);

            AppUtils.configureChannel(channel, true, true, notificationManager, channel);
        }

        Intent intent = new Intent(viewModel.getAppContext(), SmsBackupHistoryActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(viewModel.getAppContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(viewModel.getAppContext(), "sms_restore")
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(viewModel.getString(R.string.home_sms_restore_success_notify))
                .setWhen(System.currentTimeMillis());

        notification = AppUtils.configureNotification(notification, R.drawable.notification_icon, true, NotificationCompat.PRIORITY_LOW, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(notification, pendingIntent, true, NotificationCompat.VISIBILITY_PUBLIC, "msg");
        } else {
            notification.setTicker(viewModel.getString(R.string.home_sms_restore_success_notify));
        }

        notificationManager.notify(2, notification.build());
    }

    public static Context appContextOf(SmsHistoryDetailChildViewModel viewModel) {
        return viewModel.getAppContext();
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_home_sms_history_detail_child;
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
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        SystemSms systemSms = (SystemSms) item;
        super.onItemBindHandler(itemBinding, position, systemSms);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemClickHandler(View view, Object object) {
        SystemSms systemSms = (SystemSms) object;
    }

    @Override
    public void onItemChildClickHandler(View v, Object object) {
        SystemSms systemSms = (SystemSms) object;
        systemSms.setSelected(!systemSms.isSelected());
        selectedCount.set(systemSms.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);

        adapter.notifyItemChanged(items.indexOf(systemSms));
    }

    @Override
    public void onItemLongClickHandler(View v, Object object) {
        SystemSms systemSms = (SystemSms) object;
        super.onItemLongClickHandler(v, object);
        int position = getPosition(systemSms);
        mDragSelectTouchListener.startDragSelection(position);

        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        SystemSms systemSms = (SystemSms) items.get(position);
        systemSms.setSelected(true);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        SystemSms systemSms = (SystemSms) items.get(position);
        systemSms.setSelected(false);
        selectedCount.set(getSelectedCount());
    }

    /**
     * Selected messages are collected in list order; with none selected, an empty list is still
     * passed to `SmsRestoreSubscriber`.
     */
    public void restoreSelected() {
        if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
            BgLoadingSureCancelDialogViewModel.DialogParams param = new BgLoadingSureCancelDialogViewModel.DialogParams();
            param.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            param.msgTxt = getString(R.string.home_sms_restore_default_sms_app);
            param.sureTxt = getString(R.string.sure);
            param.cancelTxt = getString(R.string.cancel);
            param.canCancel = false;
            param.callbackId = 3;
            showDialog(param);
        } else {
            List<SystemSms> selectedSms = new ArrayList<>();
            for (SystemSms sms : (java.util.List<SystemSms>) items) {
                if (sms.isSelected()) {
                    selectedSms.add(sms);
                }
            }

            showLoadingDialog();
            AppUtils.applySchedulers(Observable.create(new SmsRestoreSubscriber(SmsHistoryDetailChildViewModel.this, selectedSms)))
                    .compose(bindUntilEventDestroy())
                    .subscribe(new SmsHistoryRestoreConsumer(SmsHistoryDetailChildViewModel.this),
                            new SmsRestoreErrorConsumer(SmsHistoryDetailChildViewModel.this));
        }
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        if (callbackId == dialogSureRequestCode) {
            DeviceUtils.requestDefaultSmsApp(getCurrentActivity(), defaultSmsRequestCode);
        }
    }

    /**
     * Counts selected items by scanning `items`; used wherever several flags may have changed at
     * once.
     */
    public int getSelectedCount() {
        int count = 0;
        for (SystemSms sms : (java.util.List<SystemSms>) items) {
            if (sms.isSelected()) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == defaultSmsRequestCode) { // 默认短信
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                showToast(R.string.home_sms_not_default_sms_app);
            } else {
                restoreSelected();
            }
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        if (callbackId == dialogSureRequestCode) {
            showToast(R.string.home_sms_not_default_sms_app);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new BaseBusinessLogicApiService();

        initDragSelection();

        getData();
    }

    /**
     * Reads a `List<SystemSms>` stored under a fixed disk-cache key and appends it to `items`
     * without clearing them first. A missing entry adds nothing and leaves `address` unchanged.
     */
    public void getData() {
        Type type = new TypeToken<List<SystemSms>>() {
        }.getType();
        List<SystemSms> systemSmsList = (List<SystemSms>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK,
                "key_home_sms_history_detail_child", type);
        if (systemSmsList != null) {
            items.addAll(systemSmsList);
        }

        if (systemSmsList != null && !systemSmsList.isEmpty()) {
            address.set(systemSmsList.get(0).getAddress());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
