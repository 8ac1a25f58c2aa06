/*
 * Declares the typed view fields and the factory methods for the root-directory selection layout,
 * leaving setViewModel to a subclass. Every inflate and bind overload resolves to the
 * activity_fileshare_file_select_root_dirs layout, and the short forms supply DataBindingUtil's
 * default component. The result is cast to this type, so it must come from that layout.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityFileshareFileSelectRootDirsBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; it stays null until an implementation stores a model here.
     */
    @Bindable
    protected FileSelectRootDirsViewModel mViewModel;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ConstraintLayout clMySpace;
    @NonNull
    public final ConstraintLayout clShareMoment;
    @NonNull
    public final ConstraintLayout clUdisk;
    @NonNull
    public final ImageView imgIcon1;
    @NonNull
    public final ImageView imgIcon2;
    @NonNull
    public final ImageView imgIcon3;
    @NonNull
    public final ImageView imgSelectMySpace;
    @NonNull
    public final ImageView imgSelectShareMoment;
    @NonNull
    public final ImageView imgSelectUdisk;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvMySpace;
    @NonNull
    public final TextView tvShareMoment;
    @NonNull
    public final TextView tvUdisk;

    /**
     * Stores views that the subclass has already located; _localFieldCount tells ViewDataBinding
     * how many observables the subclass may register.
     */
    protected ActivityFileshareFileSelectRootDirsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCancel, Button btnSave, ConstraintLayout clMySpace,
        ConstraintLayout clShareMoment, ConstraintLayout clUdisk, ImageView imgIcon1,
        ImageView imgIcon2, ImageView imgIcon3, ImageView imgSelectMySpace,
        ImageView imgSelectShareMoment, ImageView imgSelectUdisk, TitleBar titleBar,
        TextView tvMySpace, TextView tvShareMoment, TextView tvUdisk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.clMySpace = clMySpace;
        this.clShareMoment = clShareMoment;
        this.clUdisk = clUdisk;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.imgIcon3 = imgIcon3;
        this.imgSelectMySpace = imgSelectMySpace;
        this.imgSelectShareMoment = imgSelectShareMoment;
        this.imgSelectUdisk = imgSelectUdisk;
        this.titleBar = titleBar;
        this.tvMySpace = tvMySpace;
        this.tvShareMoment = tvShareMoment;
        this.tvUdisk = tvUdisk;
    }

    /**
     * getViewModel only reflects a model that the implementation writes into mViewModel.
     */
    public abstract void setViewModel(@Nullable FileSelectRootDirsViewModel viewModel);

    @Nullable
    public FileSelectRootDirsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFileshareFileSelectRootDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFileshareFileSelectRootDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form lets the caller choose the binding component instead of using the
        // default one.
        return (ActivityFileshareFileSelectRootDirsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_file_select_root_dirs, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileshareFileSelectRootDirsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFileshareFileSelectRootDirsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent is available when the root's
        // layout params are resolved.
        return (ActivityFileshareFileSelectRootDirsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_file_select_root_dirs, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityFileshareFileSelectRootDirsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareFileSelectRootDirsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is checked against this layout's id before the cast.
        return (ActivityFileshareFileSelectRootDirsBinding)bind(component, view, R.layout.activity_fileshare_file_select_root_dirs);
    }
}
