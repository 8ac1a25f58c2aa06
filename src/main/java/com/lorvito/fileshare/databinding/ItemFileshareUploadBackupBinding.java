/*
 * Holds typed references to the nine views of item_fileshare_upload_backup and provides static
 * factories that inflate or bind that layout. The views are a restart ImageView, a Fresco
 * SimpleDraweeView image, info, progress and speed TextViews, a CircleProgressBar from
 * com.lorvito.library.widget, a delete ImageView, a time TextView and a plain ProgressBar. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_fileshare_upload_backup, and each bind overload in ViewDataBinding.bind. The
 * component-less overloads use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor, whose parameter order is fixed.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;

/**
 * Generated form: the views and variables of item_fileshare_upload_backup.
 */
public abstract class ItemFileshareUploadBackupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView restartBtn;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView uploadCurrentImg;

    @NonNull
    public final android.widget.TextView uploadCurrentInfo;

    @NonNull
    public final android.widget.TextView uploadCurrentProgress;

    @NonNull
    public final android.widget.TextView uploadCurrentSpeed;

    /**
     * CircleProgressBar, the only custom widget in this layout. Its cast happens in the subclass
     * constructor.
     */
    @NonNull
    public final com.lorvito.library.widget.CircleProgressBar uploadCurrentStartStopPb;

    @NonNull
    public final android.widget.ImageView uploadFinishedDelete;

    @NonNull
    public final android.widget.TextView uploadFinishedTime;

    /**
     * Declared last, after the upload_* views. ItemFileshareUploadBackupBindingImpl fills it from
     * the view with id upload_backup_progress_bar in slot 9.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Views arrive in slot order 1 to 9 from the subclass, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemFileshareUploadBackupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView restartBtn, com.facebook.drawee.view.SimpleDraweeView uploadCurrentImg, android.widget.TextView uploadCurrentInfo, android.widget.TextView uploadCurrentProgress, android.widget.TextView uploadCurrentSpeed, com.lorvito.library.widget.CircleProgressBar uploadCurrentStartStopPb, android.widget.ImageView uploadFinishedDelete, android.widget.TextView uploadFinishedTime, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restartBtn = restartBtn;
        this.uploadCurrentImg = uploadCurrentImg;
        this.uploadCurrentInfo = uploadCurrentInfo;
        this.uploadCurrentProgress = uploadCurrentProgress;
        this.uploadCurrentSpeed = uploadCurrentSpeed;
        this.uploadCurrentStartStopPb = uploadCurrentStartStopPb;
        this.uploadFinishedDelete = uploadFinishedDelete;
        this.uploadFinishedTime = uploadFinishedTime;
        this.progressBar = progressBar;
    }

    /**
     * Attaches the result to root only if attachToRoot is true. A null root means no parent layout
     * params are applied.
     */
    @NonNull
    public static ItemFileshareUploadBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. inflateInternal inflates the layout and returns it typed as this
     * binding.
     */
    @NonNull
    @Deprecated
    public static ItemFileshareUploadBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFileshareUploadBackupBinding>inflateInternal(inflater, R.layout.item_fileshare_upload_backup, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent, through the component-taking overload.
     */
    @NonNull
    public static ItemFileshareUploadBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemFileshareUploadBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFileshareUploadBackupBinding>inflateInternal(inflater, R.layout.item_fileshare_upload_backup, null, false, component);
    }

    /**
     * The view must be the root of an item_fileshare_upload_backup layout.
     */
    public static ItemFileshareUploadBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up for view with this layout id and casts it to this type.
     */
    @Deprecated
    public static ItemFileshareUploadBackupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFileshareUploadBackupBinding)bind(component, view, R.layout.item_fileshare_upload_backup);
    }
}
