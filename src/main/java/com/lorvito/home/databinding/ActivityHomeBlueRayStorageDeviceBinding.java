/*
 * Describes the storage-device screen's layout binding. It holds a public final field for each
 * referenced view of activity_home_blue_ray_storage_device and the bound
 * BlueRayStorageDeviceViewModel. A subclass receives the views through the constructor and
 * implements setViewModel, while getViewModel returns whatever was last stored in mViewModel. The
 * static inflate and bind helpers all resolve to that one layout resource, and the short forms
 * pass DataBindingUtil's default component to the longer ones.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.LoadingProgressView;
import com.lorvito.library.widget.TitleBar;

/**
 * This class is abstract because setViewModel and the update logic must come from a subclass.
 * Instances are therefore obtained through inflate or bind.
 */
public abstract class ActivityHomeBlueRayStorageDeviceBinding extends ViewDataBinding {
    /**
     * Each view is assigned once by the constructor and exposed directly, so callers can reach it
     * without a findViewById lookup.
     */
    public final FrameLayout contentFragment;
    public final Button discListNewBurn;
    public final Button discListPopCdRom;
    public final TextView downloadMobile;
    public final ConstraintLayout homeBlueRayBottomToolbar;
    public final ConstraintLayout homeBlueRayCdromLayout;
    public final ImageView homeBlueRayStorageDeviceIv;
    public final Button homeBlueRayStorageDeviceNewBurn;
    public final Button homeBlueRayStorageDevicePopCdRom;
    public final Button homeBlueRayStorageDeviceReadCd;
    public final TextView homeBlueRayStorageDeviceRefresh;
    public final TextView homeBlueRayStorageDeviceTv;
    public final ConstraintLayout homeMyShareLayout;
    public final LoadingProgressView progressBar;
    public final Button progressNewBurn;
    public final TextView progressTv;
    public final RecyclerView recyclerView;
    public final TextView saveCloud;
    public final TextView searchTxt;
    public final TitleBar titleBar;
    public final WebView webView;
    public final ImageView webViewIv;
    public final TextView webviewBlueRayBuy;
    public final CountDownButton webviewCloseVideoBtn;
    public final TextView webviewHintTv;
    public final ConstraintLayout webviewLayout;
    @Bindable
    protected BlueRayStorageDeviceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass will register through
     * updateRegistration. It is passed straight to ViewDataBinding, and the views follow in field
     * order.
     */
    protected ActivityHomeBlueRayStorageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFragment, Button discListNewBurn, Button discListPopCdRom, TextView downloadMobile, ConstraintLayout homeBlueRayBottomToolbar, ConstraintLayout homeBlueRayCdromLayout, ImageView homeBlueRayStorageDeviceIv, Button homeBlueRayStorageDeviceNewBurn, Button homeBlueRayStorageDevicePopCdRom, Button homeBlueRayStorageDeviceReadCd, TextView homeBlueRayStorageDeviceRefresh, TextView homeBlueRayStorageDeviceTv, ConstraintLayout homeMyShareLayout, LoadingProgressView progressBar, Button progressNewBurn, TextView progressTv, RecyclerView recyclerView, TextView saveCloud, TextView searchTxt, TitleBar titleBar, WebView webView, ImageView webViewIv, TextView webviewBlueRayBuy, CountDownButton webviewCloseVideoBtn, TextView webviewHintTv, ConstraintLayout webviewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFragment = contentFragment;
        this.discListNewBurn = discListNewBurn;
        this.discListPopCdRom = discListPopCdRom;
        this.downloadMobile = downloadMobile;
        this.homeBlueRayBottomToolbar = homeBlueRayBottomToolbar;
        this.homeBlueRayCdromLayout = homeBlueRayCdromLayout;
        this.homeBlueRayStorageDeviceIv = homeBlueRayStorageDeviceIv;
        this.homeBlueRayStorageDeviceNewBurn = homeBlueRayStorageDeviceNewBurn;
        this.homeBlueRayStorageDevicePopCdRom = homeBlueRayStorageDevicePopCdRom;
        this.homeBlueRayStorageDeviceReadCd = homeBlueRayStorageDeviceReadCd;
        this.homeBlueRayStorageDeviceRefresh = homeBlueRayStorageDeviceRefresh;
        this.homeBlueRayStorageDeviceTv = homeBlueRayStorageDeviceTv;
        this.homeMyShareLayout = homeMyShareLayout;
        this.progressBar = progressBar;
        this.progressNewBurn = progressNewBurn;
        this.progressTv = progressTv;
        this.recyclerView = recyclerView;
        this.saveCloud = saveCloud;
        this.searchTxt = searchTxt;
        this.titleBar = titleBar;
        this.webView = webView;
        this.webViewIv = webViewIv;
        this.webviewBlueRayBuy = webviewBlueRayBuy;
        this.webviewCloseVideoBtn = webviewCloseVideoBtn;
        this.webviewHintTv = webviewHintTv;
        this.webviewLayout = webviewLayout;
    }

    public abstract void setViewModel(BlueRayStorageDeviceViewModel viewModel);

    /**
     * Returns null until a subclass's setViewModel has stored a model.
     */
    public BlueRayStorageDeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default DataBindingComponent. root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    public static ActivityHomeBlueRayStorageDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBlueRayStorageDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and builds its binding. The cast holds only
        // when that layout's binding is of this type.
        return (ActivityHomeBlueRayStorageDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_blue_ray_storage_device, root, attachToRoot, component);
    }
    public static ActivityHomeBlueRayStorageDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBlueRayStorageDeviceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityHomeBlueRayStorageDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_blue_ray_storage_device, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from this same layout.
     */
    public static ActivityHomeBlueRayStorageDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBlueRayStorageDeviceBinding bind(View view, Object component) {
        // The layout id is passed along so that the lookup can match the view to this layout's
        // binding.
        return (ActivityHomeBlueRayStorageDeviceBinding)bind(component, view, R.layout.activity_home_blue_ray_storage_device);
    }
}
