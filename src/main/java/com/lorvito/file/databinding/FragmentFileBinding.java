/*
 * Binds the fragment_file layout, giving direct references to its list, refresh container, search
 * text, category text views and share-operation row. It also holds the bindings of four included
 * layouts. The constructor stores each reference once and links each included binding to this one
 * with setContainedBinding. A subclass supplies setViewModel for the FileViewModel variable.
 * Static factories inflate or attach to fragment_file, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.file.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;
import com.lorvito.library.databinding.ViewUnbindDeviceBinding;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class FragmentFileBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ViewShareFileBottomWindowBinding bottomViewAction;

    @NonNull
    public final LinearLayout fileRootLl;

    @NonNull
    public final LinearLayout llShareOperate;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView searchTxt;

    /**
     * Another nested binding, typed to this module's ViewFileTitlebarBinding.
     */
    @NonNull
    public final ViewFileTitlebarBinding titleBar;

    @NonNull
    public final TextView tvDocument;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvShareOperateAudio;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final ViewUnbindDeviceBinding unbindDeviceLayout;

    @NonNull
    public final ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry;

    @Bindable
    protected FileViewModel mViewModel;

    /**
     * Parameters are ordered alphabetically by field name, so a caller must match positions
     * exactly. Several neighbours share a type, such as the four TextViews from tvDocument to
     * tvVideo, so a swap would still compile. _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewShareFileBottomWindowBinding bottomViewAction, LinearLayout fileRootLl,
        LinearLayout llShareOperate, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        TextView searchTxt, ViewFileTitlebarBinding titleBar, TextView tvDocument, TextView tvPhoto,
        TextView tvShareOperateAudio, TextView tvVideo, ViewUnbindDeviceBinding unbindDeviceLayout,
        ViewLoadingEmptyRetryBinding viewLoadingEmptyRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewAction = bottomViewAction;
        // Each included binding is linked right after it is stored, which makes this binding its
        // container so the child's rebind requests pass through this one. Only these four fields
        // are linked; the rest are plain views.
        setContainedBinding(this.bottomViewAction);
        this.fileRootLl = fileRootLl;
        this.llShareOperate = llShareOperate;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchTxt = searchTxt;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvDocument = tvDocument;
        this.tvPhoto = tvPhoto;
        this.tvShareOperateAudio = tvShareOperateAudio;
        this.tvVideo = tvVideo;
        this.unbindDeviceLayout = unbindDeviceLayout;
        setContainedBinding(this.unbindDeviceLayout);
        this.viewLoadingEmptyRetry = viewLoadingEmptyRetry;
        setContainedBinding(this.viewLoadingEmptyRetry);
    }

    /**
     * A subclass decides how the new model is stored and whether the views refresh.
     */
    public abstract void setViewModel(@Nullable FileViewModel viewModel);

    @Nullable
    public FileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_file by its layout id so the matching binding class is created. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a view without a parent.
        return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
    }
    @NonNull
    public static FragmentFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view's root came from fragment_file, because the layout id
        // selects the binding class that is created.
        return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
    }
}
