/*
 * Shows the device's status in a dialog-style screen and offers shutdown and reboot from a popup
 * menu. onCreate registers an observer on the view model's deviceStatusField, builds the menu, and
 * makes the arrow and the power text open it. onDestroy removes that observer. updateStatus reads
 * the latest DeviceStatusResp and fills labels, colours and two progress bars. It applies the disk
 * check after the CPU and memory level, so a disk fault overrides the hint text. A menu choice
 * only asks the view model to show a confirmation dialog, tagged with a different number for each
 * action.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.DeviceStatusBinding;

import app.home.callbacks.DeviceStatusObserver;

@Route(path = "/home/home_device_status")
public class DeviceStatusActivity extends BaseDialogActivity {
    /**
     * Kept so onDestroy can remove the same instance that onCreate added.
     */
    public Observable.OnPropertyChangedCallback statusCallback;
    /**
     * If this is still null when the arrow is clicked, it is rebuilt before being shown.
     */
    public PopupMenu popupMenu;

    @Override
    public BaseViewModel getViewModel() {
        return (DeviceStatusViewModel) getViewModelByProviders(DeviceStatusViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a view model nothing is registered or wired, and neither the arrow nor the power
        // text reacts to taps.
        if (null != viewModel) {
            // 接收设备状态通知
            if (null == statusCallback) {
                // Created only once; an existing instance is reused.
                statusCallback = new DeviceStatusObserver(this);
            }
            ((DeviceStatusViewModel) viewModel).deviceStatusField.addOnPropertyChangedCallback(statusCallback);
            createPopupMenu();
            ((DeviceStatusBinding) binding).statusArrow.setOnClickListener(v -> {
                if (null == popupMenu) {
                    createPopupMenu();
                }
                popupMenu.show();
            });
            // Tapping the power text acts exactly like tapping the arrow.
            findViewById(R.id.home_device_status_power_word).setOnClickListener(v -> ((DeviceStatusBinding) binding).statusArrow.performClick());
        }
    }

    /**
     * Static, and given the activity explicitly; it does nothing while deviceStatusField holds
     * null.
     */
    public static void updateStatus(DeviceStatusActivity activity) {
        if (((DeviceStatusViewModel) activity.viewModel).deviceStatusField.get() != null) {
            DeviceStatusResp field = ((DeviceStatusViewModel) activity.viewModel).deviceStatusField.get();
            DeviceStatusBinding statusBinding = (DeviceStatusBinding) activity.binding;
            int cpuIdle = field.getCpu_idle();
            int memoryUsage = field.getMemory_usage();
            // CPU和内存
            if (cpuIdle > 90 || memoryUsage > 90) {
                // The red level applies when either cpuIdle or memoryUsage exceeds 90. Yellow
                // applies when either exceeds 80 but neither exceeds 90, and green applies
                // otherwise. For example, 85 and 40 gives yellow, and 95 and 10 gives red.
                statusBinding.hintLabel1.setText(activity.getString(R.string.home_device_status_red));
                statusBinding.hintLabel1.setTextColor(activity.getResources().getColor(R.color.home_device_status_red));
                statusBinding.hintLabel2.setText(activity.getString(R.string.home_device_status_red_tips));
            } else if (cpuIdle > 80 || memoryUsage > 80) {
                statusBinding.hintLabel1.setText(activity.getString(R.string.home_device_status_yellow));
                statusBinding.hintLabel1.setTextColor(activity.getResources().getColor(R.color.home_device_status_yellow));
                statusBinding.hintLabel2.setText(activity.getString(R.string.home_device_status_yellow_tips));
            } else {
                statusBinding.hintLabel1.setText(activity.getString(R.string.home_device_status_green));
                statusBinding.hintLabel1.setTextColor(activity.getResources().getColor(R.color.home_device_status_green));
                statusBinding.hintLabel2.setText(activity.getString(R.string.home_device_status_green_tips));
            }

            // 硬盘
            if (!field.getHdd_status().equals("PASSED")) {
                // Any disk status other than exactly "PASSED" overwrites the level text just set
                // with the fault text and marks the disk for replacement, even when CPU and memory
                // were green.
                statusBinding.hintLabel1.setText(activity.getString(R.string.home_device_status_fault));
                statusBinding.hintLabel1.setTextColor(activity.getResources().getColor(R.color.home_device_status_red));
                statusBinding.hintLabel2.setText(activity.getString(R.string.home_device_status_fault_tips));
                statusBinding.statusLabel5.setText(activity.getString(R.string.home_device_status_hard_disk_need_replace));
                statusBinding.statusLabel5.setTextColor(activity.getResources().getColor(R.color.home_device_status_red));
            } else {
                statusBinding.statusLabel5.setText(activity.getString(R.string.home_device_status_hard_disk_healthy));
                statusBinding.statusLabel5.setTextColor(activity.getResources().getColor(R.color.home_device_status_green));
            }

            // 第一个进度显示CPU数据
            statusBinding.statusProgress.setProgress(cpuIdle);
            // 第二个进度显示的是内存占用率
            statusBinding.secondaryProgress.setProgress(memoryUsage);

            // The remaining values are shown as the response gives them, with no formatting:
            // footerLabel1 gets the write rate and statusLabel3 the read rate.
            statusBinding.footerLabel1.setText(field.getWritex_Bps());
            statusBinding.statusLabel3.setText(field.getReadx_Bps());
            statusBinding.statusTitle.setText(field.getHdd_temperature());
            statusBinding.statusLabel4.setText(field.getHddUsage());

            statusBinding.footerLabel2.setText(field.getHdd_running_time_hour());
            statusBinding.statusAction.setText(field.getDeviceId());

            statusBinding.statusDetail.setText(field.getVersion());
            statusBinding.statusLabel2.setText(field.getMemory_all());
        }
    }

    /**
     * Replaces any existing popupMenu with a new one anchored to the status arrow at its bottom.
     */
    public final void createPopupMenu() {
        popupMenu = new PopupMenu(this, ((DeviceStatusBinding) binding).statusArrow, Gravity.BOTTOM);
        popupMenu.inflate(R.menu.home_shutdown_and_reboot_menu);
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (R.id.popup_menu_shutdown == itemId) {
                DeviceStatusViewModel model = (DeviceStatusViewModel) viewModel;
                // The last argument, 6 here and 3 for reboot, is the only thing that tells the
                // view model which action is being confirmed.
                model.showDialog(model.getString(R.string.home_device_status_device_shutdown_title),
                        model.getString(R.string.home_device_status_device_reboot_hint),
                        model.getString(R.string.sure),
                        model.getString(R.string.cancel), 6);
            } else if (R.id.popup_menu_reboot == itemId) {
                DeviceStatusViewModel model = (DeviceStatusViewModel) viewModel;
                model.showDialog(model.getString(R.string.home_device_status_device_reboot_title),
                        model.getString(R.string.home_device_status_device_reboot_hint),
                        model.getString(R.string.sure),
                        model.getString(R.string.cancel), 3);
            }
            // Returning false reports the menu click as not consumed.
            return false;
        });
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_device_status;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the observer stops deviceStatusField updates from reaching this activity after
        // it is destroyed.
        if (null != statusCallback) {
            ((DeviceStatusViewModel) viewModel).deviceStatusField.removeOnPropertyChangedCallback(statusCallback);
        }
    }
}
