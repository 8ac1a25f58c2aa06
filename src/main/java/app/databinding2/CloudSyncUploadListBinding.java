/*
 * Declares the binding holder for the upload list screen. It holds a bindable view model, the
 * upload RecyclerView and an included delete bottom-window binding. It also registers that
 * bottom-window binding as contained within this one.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;
import com.lorvito.home.viewmodel.CloudSyncUploadListViewModel;

public abstract class CloudSyncUploadListBinding extends ViewDataBinding {
    @Bindable
    public CloudSyncUploadListViewModel viewModel;
    @NonNull
    public final ViewFileshareDeleteBottomWindowBinding includedLayout;
    @NonNull
    public final RecyclerView uploadList;

    public CloudSyncUploadListBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ViewFileshareDeleteBottomWindowBinding includedLayout, RecyclerView uploadList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Makes this binding the container of the included bottom-window binding, so the two are
        // linked rather than independent.
        setContainedBinding(this.includedLayout);
        this.uploadList = uploadList;
    }
}
