/*
 * Declares the typed views and the view-model slot for the HDMI casting chooser screen, and leaves
 * the actual binding work to a subclass that implements setViewModel. The constructor registers
 * the two included layouts as contained bindings. The static inflate and bind helpers pass the
 * layout id and the default component to the data binding runtime, then cast the result to this
 * type.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.HdmiChooseCastingTitleBarBinding;

import com.lorvito.home.viewmodel.HDMIChooseCastingViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

/**
 * Base binding for activity_home_hdmi_choose_casting: the casting title bar and the
 * loading/empty/retry view are included layouts, next to the refreshable list of photos or videos.
 */
public abstract class ActivityHomeHdmiChooseCastingBinding extends ViewDataBinding {
    @NonNull
    public final ViewLoadingEmptyRetryBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final HdmiChooseCastingTitleBarBinding titleBar;
    /**
     * Holds the view model. Only the subclass's setViewModel writes it; getViewModel only reads
     * it. It stays null until a view model is set.
     */
    @Bindable
    protected HDMIChooseCastingViewModel mViewModel;

    protected ActivityHomeHdmiChooseCastingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewLoadingEmptyRetryBinding emptyLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , HdmiChooseCastingTitleBarBinding titleBar
        ) {
        // The local field count goes to the runtime, which sizes the observer slots from it; the
        // subclass passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // The included loading/empty/retry binding is registered as contained, so the runtime
        // treats it as part of this binding. The title bar gets the same treatment below.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    public abstract void setViewModel(@Nullable HDMIChooseCastingViewModel ViewModel);

    @Nullable
    public HDMIChooseCastingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeHdmiChooseCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the runtime with the default component. The runtime picks
        // the binding class from the layout id, so the cast targets this base type.
        return (ActivityHomeHdmiChooseCastingBinding) ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.activity_home_hdmi_choose_casting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeHdmiChooseCastingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (ActivityHomeHdmiChooseCastingBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.lorvito.home.R.layout.activity_home_hdmi_choose_casting);
    }
}
