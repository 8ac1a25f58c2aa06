/*
 * Declares the typed holder for the device status layout: public references to its views, the
 * bound DeviceStatusViewModel, and static factories that inflate or attach that layout. A concrete
 * subclass passes the views to the constructor and implements setViewModel, while getViewModel
 * only returns the mViewModel field. Every factory hands the layout id activity_home_device_status
 * to the data binding library. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.widget.CircleProgressBar;

public abstract class ActivityHomeDeviceStatusBinding extends ViewDataBinding {

    /**
     * The view references are final and assigned once in the constructor, so they cannot be
     * swapped later; the class has no setters for them.
     */
    public final ImageView backImg;

    public final CircleProgressBar cpuUsedPb;

    public final TextView cpuUsedRateTxt;

    public final TextView currentTemperatureTitleTxt;

    public final TextView currentTemperatureTxt;

    public final TextView deviceHardwareVersionTitleTxt;

    public final TextView deviceHardwareVersionTxt;

    public final TextView deviceIdTitleTxt;

    public final TextView deviceIdTxt;

    public final TextView deviceInfoTxt;

    public final TextView deviceSysMemoryTitleTxt;

    public final TextView deviceSysMemoryTxt;

    public final TextView downloadSpeedTitleTxt;

    public final TextView downloadSpeedTxt;

    public final TextView hardDiskCapacityTitleTxt;

    public final TextView hardDiskCapacityTxt;

    public final TextView hardDiskTitleTxt;

    public final TextView hardDiskTxt;

    public final TextView hardDiskTypeTitleTxt;

    public final TextView hardDiskTypeTxt;

    public final TextView hardwareStatusTxt;

    public final CircleProgressBar memoryUsedPb;

    public final TextView memoryUsedRateTxt;

    public final ImageView powerOffImg;

    public final ConstraintLayout rootLayout;

    public final TextView tvRunStatus;

    public final TextView tvRunStatusTips;

    public final Button unbindDeviceBtn;

    public final TextView uploadSpeedTitleTxt;

    public final TextView uploadSpeedTxt;

    public final TextView usedTimeTitleTxt;

    public final TextView usedTimeTxt;

    @Bindable
    protected DeviceStatusViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
     * subclass may register. Many parameters share the TextView type, so a swapped argument would
     * still compile but wire the wrong view; the order must match the field list.
     */
    protected ActivityHomeDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImg
        , CircleProgressBar cpuUsedPb
        , TextView cpuUsedRateTxt
        , TextView currentTemperatureTitleTxt
        , TextView currentTemperatureTxt
        , TextView deviceHardwareVersionTitleTxt
        , TextView deviceHardwareVersionTxt
        , TextView deviceIdTitleTxt
        , TextView deviceIdTxt
        , TextView deviceInfoTxt
        , TextView deviceSysMemoryTitleTxt
        , TextView deviceSysMemoryTxt
        , TextView downloadSpeedTitleTxt
        , TextView downloadSpeedTxt
        , TextView hardDiskCapacityTitleTxt
        , TextView hardDiskCapacityTxt
        , TextView hardDiskTitleTxt
        , TextView hardDiskTxt
        , TextView hardDiskTypeTitleTxt
        , TextView hardDiskTypeTxt
        , TextView hardwareStatusTxt
        , CircleProgressBar memoryUsedPb
        , TextView memoryUsedRateTxt
        , ImageView powerOffImg
        , ConstraintLayout rootLayout
        , TextView tvRunStatus
        , TextView tvRunStatusTips
        , Button unbindDeviceBtn
        , TextView uploadSpeedTitleTxt
        , TextView uploadSpeedTxt
        , TextView usedTimeTitleTxt
        , TextView usedTimeTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.cpuUsedPb = cpuUsedPb;
        this.cpuUsedRateTxt = cpuUsedRateTxt;
        this.currentTemperatureTitleTxt = currentTemperatureTitleTxt;
        this.currentTemperatureTxt = currentTemperatureTxt;
        this.deviceHardwareVersionTitleTxt = deviceHardwareVersionTitleTxt;
        this.deviceHardwareVersionTxt = deviceHardwareVersionTxt;
        this.deviceIdTitleTxt = deviceIdTitleTxt;
        this.deviceIdTxt = deviceIdTxt;
        this.deviceInfoTxt = deviceInfoTxt;
        this.deviceSysMemoryTitleTxt = deviceSysMemoryTitleTxt;
        this.deviceSysMemoryTxt = deviceSysMemoryTxt;
        this.downloadSpeedTitleTxt = downloadSpeedTitleTxt;
        this.downloadSpeedTxt = downloadSpeedTxt;
        this.hardDiskCapacityTitleTxt = hardDiskCapacityTitleTxt;
        this.hardDiskCapacityTxt = hardDiskCapacityTxt;
        this.hardDiskTitleTxt = hardDiskTitleTxt;
        this.hardDiskTxt = hardDiskTxt;
        this.hardDiskTypeTitleTxt = hardDiskTypeTitleTxt;
        this.hardDiskTypeTxt = hardDiskTypeTxt;
        this.hardwareStatusTxt = hardwareStatusTxt;
        this.memoryUsedPb = memoryUsedPb;
        this.memoryUsedRateTxt = memoryUsedRateTxt;
        this.powerOffImg = powerOffImg;
        this.rootLayout = rootLayout;
        this.tvRunStatus = tvRunStatus;
        this.tvRunStatusTips = tvRunStatusTips;
        this.unbindDeviceBtn = unbindDeviceBtn;
        this.uploadSpeedTitleTxt = uploadSpeedTitleTxt;
        this.uploadSpeedTxt = uploadSpeedTxt;
        this.usedTimeTitleTxt = usedTimeTitleTxt;
        this.usedTimeTxt = usedTimeTxt;
    }

    /**
     * Abstract: the concrete subclass decides how the new model is stored and which views refresh.
     */
    public abstract void setViewModel(DeviceStatusViewModel ViewModel);

    public DeviceStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    public static ActivityHomeDeviceStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeDeviceStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is typed as Object and passed through unchanged; the library's result is
        // cast to this binding type.
        return ((ActivityHomeDeviceStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_device_status, root, attachToRoot, component));
    }
    public static ActivityHomeDeviceStatusBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root gets layout parameters
        // only when it is later added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeDeviceStatusBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null as the parent and false for attaching matches the single-argument overload,
        // but uses the given component.
        return ((ActivityHomeDeviceStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_device_status, null, false, component));
    }
    public static ActivityHomeDeviceStatusBinding bind(View view) {
        // Wraps a view that is already inflated instead of creating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeDeviceStatusBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for this view, and the result is
        // cast to this type.
        return (ActivityHomeDeviceStatusBinding)bind(component, view, R.layout.activity_home_device_status);
    }
}
