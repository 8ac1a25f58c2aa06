/*
 * Declares the view fields and factory methods for the activity_home_person_photo_no_he layout,
 * which holds a PersonPhotoNoHeViewModel. The constructor only stores view references handed in
 * after the layout has been mapped, and subclasses supply setViewModel. Every inflate overload
 * routes to inflateInternal with that layout id, using the default DataBindingComponent unless one
 * is passed, while bind wraps a view already inflated from the same layout.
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
import android.widget.TextView;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityHomePersonPhotoNoHeBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivPhotoNoHe;

    @NonNull
    public final View photoNotPersonLine;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvPhotoNoPerson;

    @NonNull
    public final TextView tvPhotoNotBelowPerson;

    @Bindable
    protected PersonPhotoNoHeViewModel mViewModel;

    protected ActivityHomePersonPhotoNoHeBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivPhotoNoHe, View photoNotPersonLine, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView tvPhotoNoPerson, TextView tvPhotoNotBelowPerson) {
        // _localFieldCount sizes the base class's table of observed fields; the view references
        // are then stored unchanged, non-null per their annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoNoHe = ivPhotoNoHe;
        this.photoNotPersonLine = photoNotPersonLine;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvPhotoNoPerson = tvPhotoNoPerson;
        this.tvPhotoNotBelowPerson = tvPhotoNotBelowPerson;
    }

    public abstract void setViewModel(@Nullable PersonPhotoNoHeViewModel viewModel);

    @Nullable
    public PersonPhotoNoHeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomePersonPhotoNoHeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePersonPhotoNoHeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHomePersonPhotoNoHeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_person_photo_no_he, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomePersonPhotoNoHeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomePersonPhotoNoHeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params the root declares for a
        // parent are not applied.
        return (ActivityHomePersonPhotoNoHeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_person_photo_no_he, null, false, component);
    }

    public static ActivityHomePersonPhotoNoHeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomePersonPhotoNoHeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id; the cast holds only when the view
        // was inflated from activity_home_person_photo_no_he.
        return (ActivityHomePersonPhotoNoHeBinding) bind(component, view, R.layout.activity_home_person_photo_no_he);
    }
}
