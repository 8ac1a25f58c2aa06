/*
 * Binding for layout item_fileshare_single_text, exposing its single text view, tvTime, and
 * declaring no bindable variables. The static inflate and bind methods create or attach it, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.fileshare.R;

public abstract class ItemFileshareSingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;

    /**
     * tvTime is the view already found in the inflated layout; _localFieldCount is the number of
     * observed objects a subclass tracks.
     */
    protected ItemFileshareSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }
    @NonNull
    public static ItemFileshareSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root with attachToRoot false supplies only layout
        // params for the new view.
        return ViewDataBinding.<ItemFileshareSingleTextBinding>inflateInternal(inflater, R.layout.item_fileshare_single_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFileshareSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFileshareSingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the view is inflated with no parent layout params and is not attached.
        return ViewDataBinding.<ItemFileshareSingleTextBinding>inflateInternal(inflater, R.layout.item_fileshare_single_text, null, false, component);
    }
    public static ItemFileshareSingleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFileshareSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_fileshare_single_text, or the cast fails.
        return (ItemFileshareSingleTextBinding)bind(component, view, R.layout.item_fileshare_single_text);
    }
}
