/*
 * Binds the activity_test_file layout. It exposes the layout's FrameLayout and holds a nullable
 * BaseViewModel that a subclass stores through setViewModel. Each static factory either inflates
 * the layout through ViewDataBinding.inflateInternal or attaches to an existing view through bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.lorvito.file.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvito.file.R;
import com.lorvito.library.viewmodel.BaseViewModel;

public abstract class ActivityTestFileBinding extends ViewDataBinding {

    /**
     * Reference to the layout's FrameLayout, assigned once in the constructor and annotated as
     * never null.
     */
    @NonNull
    public final FrameLayout contentFragment;

    @Bindable
    protected BaseViewModel mViewModel;

    protected ActivityTestFileBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFragment = contentFragment;
    }

    /**
     * A subclass decides how storing the model affects pending bindings.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTestFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets inflateInternal create the matching binding class. When attachToRoot
        // is true, the inflated view is added to root.
        return ViewDataBinding.<ActivityTestFileBinding>inflateInternal(inflater, R.layout.activity_test_file, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTestFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attach returns the inflated view without a parent.
        return ViewDataBinding.<ActivityTestFileBinding>inflateInternal(inflater, R.layout.activity_test_file, null, false, component);
    }
    @NonNull
    public static ActivityTestFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_test_file, because the layout
        // id picks which binding class is created.
        return (ActivityTestFileBinding)bind(component, view, R.layout.activity_test_file);
    }
}
