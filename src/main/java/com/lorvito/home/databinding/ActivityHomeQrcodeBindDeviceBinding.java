/*
 * Declares the abstract binding type for the activity_home_qrcode_bind_device layout, holding
 * final references to its views (success, failure and progress sections, retry and scan-again
 * buttons, title bar) and the bindable QRCodeBindDeviceViewModel. The static inflate and bind
 * methods pass that layout id to ViewDataBinding.inflateInternal or bind and cast the result to
 * this type. Storing the view model is left to a subclass through setViewModel.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;

public abstract class ActivityHomeQrcodeBindDeviceBinding extends android.databinding.ViewDataBinding {

    public final android.support.constraint.ConstraintLayout bindFailedLayout;
    public final android.support.constraint.ConstraintLayout bindSuccessLayout;
    public final android.widget.TextView bindingErrorReasonTxt;
    public final android.widget.TextView bindingErrorTxt;
    public final android.widget.ImageView failedImg;
    public final android.widget.ImageView ivSearchDevice;
    public final android.widget.TextView loadingTxt;
    public final com.lorvito.library.widget.LoadingProgressView progressBar;
    public final android.support.constraint.ConstraintLayout progressLayout;
    public final android.widget.TextView qrcodeBindFailCourseTxt;
    public final android.widget.Button scanAgainBtn;
    public final com.lorvito.library.widget.TitleBar titleBar;
    public final android.widget.Button tvSearchDeviceSearchFailRetry;
    public final android.widget.TextView tvSearchDeviceSearching;
    @Bindable
    protected com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields a subclass may register; each view
     * argument is stored as given, with no null check.
     */
    protected ActivityHomeQrcodeBindDeviceBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.constraint.ConstraintLayout bindFailedLayout
        , android.support.constraint.ConstraintLayout bindSuccessLayout
        , android.widget.TextView bindingErrorReasonTxt
        , android.widget.TextView bindingErrorTxt
        , android.widget.ImageView failedImg
        , android.widget.ImageView ivSearchDevice
        , android.widget.TextView loadingTxt
        , com.lorvito.library.widget.LoadingProgressView progressBar
        , android.support.constraint.ConstraintLayout progressLayout
        , android.widget.TextView qrcodeBindFailCourseTxt
        , android.widget.Button scanAgainBtn
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.Button tvSearchDeviceSearchFailRetry
        , android.widget.TextView tvSearchDeviceSearching
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.bindFailedLayout = bindFailedLayout;
        this.bindSuccessLayout = bindSuccessLayout;
        this.bindingErrorReasonTxt = bindingErrorReasonTxt;
        this.bindingErrorTxt = bindingErrorTxt;
        this.failedImg = failedImg;
        this.ivSearchDevice = ivSearchDevice;
        this.loadingTxt = loadingTxt;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.qrcodeBindFailCourseTxt = qrcodeBindFailCourseTxt;
        this.scanAgainBtn = scanAgainBtn;
        this.titleBar = titleBar;
        this.tvSearchDeviceSearchFailRetry = tvSearchDeviceSearchFailRetry;
        this.tvSearchDeviceSearching = tvSearchDeviceSearching;
    }
    public abstract void setViewModel(com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel viewModel);
    public com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root
     * only supplies layout parameters.
     */
    public static ActivityHomeQrcodeBindDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeQrcodeBindDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The explicit-component form the non-deprecated root variant delegates to; the result is
        // cast to this type.
        return (ActivityHomeQrcodeBindDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.activity_home_qrcode_bind_device, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeQrcodeBindDeviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeQrcodeBindDeviceBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
        return (ActivityHomeQrcodeBindDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.activity_home_qrcode_bind_device, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityHomeQrcodeBindDeviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeQrcodeBindDeviceBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells bind which binding type to create for the view before the cast.
        return (ActivityHomeQrcodeBindDeviceBinding)bind(bindingComponent, view, com.lorvito.home.R.layout.activity_home_qrcode_bind_device);
    }
}
