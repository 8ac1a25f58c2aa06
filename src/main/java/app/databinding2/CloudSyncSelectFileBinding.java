/*
 * Abstract binding base for a cloud-sync file-selection layout. It holds the layout's header,
 * progress bar, list, refresh layout, title bar and two status texts as final fields, plus a
 * bindable CloudSyncSelectFileViewModel. A subclass passes the mapped views to the constructor,
 * which stores them for direct access.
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

import com.lorvito.home.viewmodel.CloudSyncSelectFileViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class CloudSyncSelectFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public CloudSyncSelectFileViewModel viewModel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;

    public CloudSyncSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TitleBar titleBar
            , TextView subtitleText
            , TextView statusText
            , ConstraintLayout rootLayout
    ) {
        // _localFieldCount sizes the observer slots that updateRegistration uses, so it must equal
        // the subclass's highest slot number plus one.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

}
