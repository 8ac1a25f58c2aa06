/*
 * Holds a RecyclerView and an included bottom-window binding for a list layout, along with a
 * bindable CloudSyncDownloadListViewModel that a subclass binds.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.CloudSyncDownloadListViewModel;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

public abstract class CloudSyncDownloadListBinding extends ViewDataBinding {

    @NonNull
    public final ViewFileshareDeleteBottomWindowBinding includedTitleBar;

    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public CloudSyncDownloadListViewModel mViewModel;

    public CloudSyncDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ViewFileshareDeleteBottomWindowBinding includedTitleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitleBar = includedTitleBar;
        // Registers the included binding as contained by this one, so it is handled as part of
        // this binding rather than as a separate root.
        setContainedBinding(this.includedTitleBar);
        this.recyclerView = recyclerView;
    }

}
