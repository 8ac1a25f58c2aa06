/*
 * Declares typed references for the local file upload screen: an upload button, a device space
 * progress bar and label, a file list, a title bar, an upload destination label and a bottom
 * background view, plus a bindable BaseLocalFileViewModel. The static inflate and bind entry
 * points create or wrap layout activity_fileshare_local_file_upload. The overloads without a
 * component fall back to DataBindingUtil's default component, and subclasses supply setViewModel.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityFileshareLocalFileUploadBinding extends ViewDataBinding {
    public final Button btnUpload;
    public final ProgressBar pbDeviceSpaceUsed;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final TextView tvDeviceSpaceUsed;
    public final TextView tvUploadToWhere;
    public final View viewBottomBg;
    /**
     * Returned by getViewModel; null until a subclass assigns it.
     */
    @Bindable
    protected BaseLocalFileViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. Each view arrives already found and
     * is stored once in a final field.
     */
    protected ActivityFileshareLocalFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpload, ProgressBar pbDeviceSpaceUsed, RecyclerView recyclerView, TitleBar titleBar, TextView tvDeviceSpaceUsed, TextView tvUploadToWhere, View viewBottomBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.pbDeviceSpaceUsed = pbDeviceSpaceUsed;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvDeviceSpaceUsed = tvDeviceSpaceUsed;
        this.tvUploadToWhere = tvUploadToWhere;
        this.viewBottomBg = viewBottomBg;
    }

    public abstract void setViewModel(BaseLocalFileViewModel viewModel);

    public BaseLocalFileViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityFileshareLocalFileUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareLocalFileUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root; the result is cast to
        // this binding type.
        return (ActivityFileshareLocalFileUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_local_file_upload, root, attachToRoot, component);
    }

    public static ActivityFileshareLocalFileUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareLocalFileUploadBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityFileshareLocalFileUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_local_file_upload, null, false, component);
    }

    public static ActivityFileshareLocalFileUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareLocalFileUploadBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityFileshareLocalFileUploadBinding) bind(component, view, R.layout.activity_fileshare_local_file_upload);
    }
}
