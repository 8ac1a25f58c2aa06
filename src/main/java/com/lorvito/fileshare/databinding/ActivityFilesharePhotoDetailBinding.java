/*
 * Declares the binding type for the photo detail screen. It holds one final field for each layout
 * view that has an id, plus the bound PhotoDetailViewModel. A concrete subclass supplies
 * setViewModel and the view-model updates. Callers get an instance from the static inflate or bind
 * methods, which pass this layout's resource id to ViewDataBinding.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;
import com.lorvito.library.widget.AutoWrapLayout;

public abstract class ActivityFilesharePhotoDetailBinding extends ViewDataBinding {
    @Bindable
    protected PhotoDetailViewModel mViewModel;
    public final AutoWrapLayout autoWrapLayoutSite;

    public final TextView bottomWindowCollect;

    public final TextView bottomWindowDelete;

    public final TextView bottomWindowDownload;

    public final LinearLayout bottomWindowLl;

    public final TextView bottomWindowMore;

    public final TextView bottomWindowShare;

    public final TextView intelligentRecognitionTxt;

    public final ImageView ivBack;

    public final TextView photoInfoTxt;

    public final TextView photoNameTitle;

    public final TextView photoNameTxt;

    public final TextView photoPathTitle;

    public final TextView photoPathTxt;

    public final TextView photoSizeTitle;

    public final TextView photoSizeTxt;

    public final TextView photoTimeTitle;

    public final TextView photoTimeTxt;

    public final ConstraintLayout titleBar;

    public final ViewPager viewPager;

    /**
     * Subclasses pass the views already found in the inflated tree, along with the number of
     * observable slots they use. This constructor only stores them.
     */
    protected ActivityFilesharePhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoWrapLayout autoWrapLayoutSite, TextView bottomWindowCollect, TextView bottomWindowDelete, TextView bottomWindowDownload, LinearLayout bottomWindowLl, TextView bottomWindowMore, TextView bottomWindowShare, TextView intelligentRecognitionTxt, ImageView ivBack, TextView photoInfoTxt, TextView photoNameTitle, TextView photoNameTxt, TextView photoPathTitle, TextView photoPathTxt, TextView photoSizeTitle, TextView photoSizeTxt, TextView photoTimeTitle, TextView photoTimeTxt, ConstraintLayout titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoWrapLayoutSite = autoWrapLayoutSite;
        this.bottomWindowCollect = bottomWindowCollect;
        this.bottomWindowDelete = bottomWindowDelete;
        this.bottomWindowDownload = bottomWindowDownload;
        this.bottomWindowLl = bottomWindowLl;
        this.bottomWindowMore = bottomWindowMore;
        this.bottomWindowShare = bottomWindowShare;
        this.intelligentRecognitionTxt = intelligentRecognitionTxt;
        this.ivBack = ivBack;
        this.photoInfoTxt = photoInfoTxt;
        this.photoNameTitle = photoNameTitle;
        this.photoNameTxt = photoNameTxt;
        this.photoPathTitle = photoPathTitle;
        this.photoPathTxt = photoPathTxt;
        this.photoSizeTitle = photoSizeTitle;
        this.photoSizeTxt = photoSizeTxt;
        this.photoTimeTitle = photoTimeTitle;
        this.photoTimeTxt = photoTimeTxt;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Left to the subclass, which also records the changes that bindings depend on.
     */
    public abstract void setViewModel(@Nullable PhotoDetailViewModel viewModel);

    @Nullable
    public PhotoDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFilesharePhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent. The overloads that take an explicit
        // component are deprecated, so this form is the one to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilesharePhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_fileshare_photo_detail under root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityFilesharePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_fileshare_photo_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilesharePhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilesharePhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFilesharePhotoDetailBinding>inflateInternal(inflater, R.layout.activity_fileshare_photo_detail, null, false, component);
    }

    public static ActivityFilesharePhotoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilesharePhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from this layout. The cast assumes the view
        // came from activity_fileshare_photo_detail.
        return (ActivityFilesharePhotoDetailBinding)bind(component, view, R.layout.activity_fileshare_photo_detail);
    }
}
