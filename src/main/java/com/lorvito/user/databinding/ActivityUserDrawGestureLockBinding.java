/*
 * Declares the view fields and the view model slot for the gesture lock drawing screen, and offers
 * static inflate and bind entry points that go through the data binding library. The generated
 * subclass implements setViewModel and does the actual binding.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DrawGestureLockViewModel;
import com.lorvito.user.widget.gesturelockview.GestureLockView;

public abstract class ActivityUserDrawGestureLockBinding extends ViewDataBinding {


    /**
     * These view references are filled once in the constructor from the inflated layout.
     */
    public final GestureLockView gestureLockView;
    public final Button retryDrawBtn;
    public final TextView tipsTxt;
    public final TitleBar titleBar;

    @Bindable
    protected DrawGestureLockViewModel mViewModel;

    protected ActivityUserDrawGestureLockBinding(Object _bindingComponent, View _root, int _localFieldCount, GestureLockView gestureLockView, Button retryDrawBtn, TextView tipsTxt, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureLockView = gestureLockView;
        this.retryDrawBtn = retryDrawBtn;
        this.tipsTxt = tipsTxt;
        this.titleBar = titleBar;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(DrawGestureLockViewModel viewModel);

    public DrawGestureLockViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses the library's default binding component; the overloads that take a component are
     * deprecated.
     */
    public static ActivityUserDrawGestureLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityUserDrawGestureLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // All inflate overloads end here with the activity_user_draw_gesture_lock layout; the
        // versions without a root inflate with a null parent and without attaching.
        return ViewDataBinding.<ActivityUserDrawGestureLockBinding>inflateInternal(inflater, R.layout.activity_user_draw_gesture_lock, root, attachToRoot, component);
    }


    public static ActivityUserDrawGestureLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityUserDrawGestureLockBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityUserDrawGestureLockBinding>inflateInternal(inflater, R.layout.activity_user_draw_gesture_lock, null, false, component);
    }

    public static ActivityUserDrawGestureLockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserDrawGestureLockBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout and casts the result to this
        // type.
        return (ActivityUserDrawGestureLockBinding) bind(component, view, R.layout.activity_user_draw_gesture_lock);
    }
}
