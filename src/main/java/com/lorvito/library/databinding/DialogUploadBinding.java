/*
 * Gives typed access to the views of the dialog_upload layout: one ImageView and six TextViews are
 * held as final fields, so callers need no findViewById lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_upload, and every bind overload ends in the
 * base class's bind with the same id, so both paths return this binding type. Each overload that
 * takes no component argument supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which does the work.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.R;

public abstract class DialogUploadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCloseUploadDialog;
    @NonNull
    public final TextView tvNewDir;
    @NonNull
    public final TextView tvUploadAudio;
    @NonNull
    public final TextView tvUploadDocument;
    @NonNull
    public final TextView tvUploadOtherFile;
    @NonNull
    public final TextView tvUploadPhoto;
    @NonNull
    public final TextView tvUploadVideo;

    /**
     * Stores the views handed over by the subclass that builds this binding; _localFieldCount goes
     * straight to the base class, which sizes its tracking of observed fields from it.
     */
    protected DialogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCloseUploadDialog, TextView tvNewDir, TextView tvUploadAudio,
            TextView tvUploadDocument, TextView tvUploadOtherFile, TextView tvUploadPhoto,
            TextView tvUploadVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseUploadDialog = imgCloseUploadDialog;
        this.tvNewDir = tvNewDir;
        this.tvUploadAudio = tvUploadAudio;
        this.tvUploadDocument = tvUploadDocument;
        this.tvUploadOtherFile = tvUploadOtherFile;
        this.tvUploadPhoto = tvUploadPhoto;
        this.tvUploadVideo = tvUploadVideo;
    }

    @NonNull
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent, so the deprecated overload receives null in that
        // case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree has no parent, so the layout_
        // attributes on its root element are not applied until the caller adds it to a container.
        return (DialogUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload, null, false, component);
    }

    public static DialogUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold the dialog_upload hierarchy; the layout id tells the base
        // class which binding to build for it.
        return (DialogUploadBinding)bind(component, view, R.layout.dialog_upload);
    }
}
