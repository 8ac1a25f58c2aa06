/*
 * Declares the binding for the activity_home_album layout: fields for its tab strip, ViewPager and
 * included title bar binding, plus a bindable AlbumViewModel whose setter a subclass supplies. The
 * static inflate and bind methods all pass that layout id to the base class; the overloads that
 * take no component use DataBindingUtil's default one.
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumViewModel;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class ActivityHomeAlbumBinding extends ViewDataBinding {

    @NonNull
    public final PagerSlidingTabStrip pagerTab;
    @NonNull
    public final ViewHomeAlbumTitlebarBinding titleBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected AlbumViewModel mViewModel;

    protected ActivityHomeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PagerSlidingTabStrip pagerTab
        , ViewHomeAlbumTitlebarBinding titleBar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTab = pagerTab;
        this.titleBar = titleBar;
        // Links the included title bar binding to this one as its containing binding.
        setContainedBinding(this.titleBar);
        this.viewPager = viewPager;
    }
    /**
     * Implemented by the concrete subclass; getViewModel returns null until a model is set.
     */
    public abstract void setViewModel(@Nullable AlbumViewModel ViewModel);

    @Nullable
    public AlbumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_home_album under the given parent, attaching to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityHomeAlbumBinding>inflateInternal(inflater, R.layout.activity_home_album, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is not attached and gets no layout params from
        // a container.
        return ViewDataBinding.<ActivityHomeAlbumBinding>inflateInternal(inflater, R.layout.activity_home_album, null, false, component);
    }
    @NonNull
    public static ActivityHomeAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // activity_home_album.
        return (ActivityHomeAlbumBinding)bind(component, view, R.layout.activity_home_album);
    }
}
