/*
 * Abstract data-binding base for a cloud-sync file list screen. The screen has a title bar, a
 * refreshable list, an empty text, a loading progress bar, and count and size texts. A subclass
 * passes the views in, and the constructor stores all of them except rootLayout. The
 * CloudSyncFileListViewModel is a bindable variable set from outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.home.viewmodel.CloudSyncFileListViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class CloudSyncFileListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The constructor does not assign this, so it is null until a caller sets it.
     */
    @Bindable
    public CloudSyncFileListViewModel viewModel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView sizeText;

    public CloudSyncFileListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyText
            , ProgressBar loadingProgress
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TitleBar titleBar
            , TextView countText
            , TextView sizeText
            , ConstraintLayout rootLayout) {
        // Argument order differs from field order, so a subclass must pass the views in the order
        // of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.countText = countText;
        this.sizeText = sizeText;
    }
}
