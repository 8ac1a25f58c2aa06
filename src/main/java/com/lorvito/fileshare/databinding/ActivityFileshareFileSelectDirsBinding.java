/*
 * Binding base class for the activity_fileshare_file_select_dirs layout. It holds final references
 * to that layout's views and a bindable FileSelectDirsViewModel. The static inflate and bind
 * methods resolve a binding component, defaulting to DataBindingUtil's default, then create or
 * attach the binding for this layout and cast the result to this type. Subclasses supply
 * setViewModel, which writes mViewModel; getViewModel reads it back.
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
import android.widget.TextView;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ActivityFileshareFileSelectDirsBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and cannot be reassigned afterwards.
     */
    public final TextView bottomWindowCancelShare;
    public final TextView bottomWindowCreateShare;
    public final Button btnCancel;
    public final Button btnSave;
    public final TextView newDirsTxt;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    @Bindable
    protected FileSelectDirsViewModel mViewModel;

    protected ActivityFileshareFileSelectDirsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomWindowCancelShare, TextView bottomWindowCreateShare, Button btnCancel
        , Button btnSave, TextView newDirsTxt, RecyclerView recyclerView, TitleBar titleBar) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWindowCancelShare = bottomWindowCancelShare;
        this.bottomWindowCreateShare = bottomWindowCreateShare;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.newDirsTxt = newDirsTxt;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Inflates with no parent view and does not attach the result.
     */
    public static ActivityFileshareFileSelectDirsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareFileSelectDirsBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityFileshareFileSelectDirsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_file_select_dirs, null, false, component);
    }

    /**
     * Wraps a view that is already inflated rather than creating a new one.
     */
    public static ActivityFileshareFileSelectDirsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareFileSelectDirsBinding bind(View view, Object component) {
        // The layout id is passed along so the view is bound as this layout.
        return (ActivityFileshareFileSelectDirsBinding)bind(component, view, R.layout.activity_fileshare_file_select_dirs);
    }

    /**
     * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
     * the new view is added to root.
     */
    public static ActivityFileshareFileSelectDirsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileshareFileSelectDirsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityFileshareFileSelectDirsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fileshare_file_select_dirs, root, attachToRoot, component);
    }

    /**
     * Subclasses implement this to store the view model in mViewModel.
     */
    public abstract void setViewModel(FileSelectDirsViewModel viewModel);

    public FileSelectDirsViewModel getViewModel() {
        return mViewModel;
    }
}
