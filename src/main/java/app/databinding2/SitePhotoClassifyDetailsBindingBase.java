/*
 * Holds the views of a photo classify details page: two included bindings, a recycler view, a
 * refresh layout, an empty-state text and a title bar, plus a bindable viewModel field. The
 * constructor forwards the three framework arguments to ViewDataBinding, stores each view and
 * registers both included bindings as contained in this binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.databinding.BottomWindowBinding;

public abstract class SitePhotoClassifyDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final BottomWindowBinding emptyRetryLayout;
    @Bindable
    public SitePhotoClassifyDetailsViewModel viewModel;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewLoadingEmptyRetryBinding itemLayout;

    public SitePhotoClassifyDetailsBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , BottomWindowBinding emptyRetryLayout
            , RecyclerView photoRecyclerView
            , SmartRefreshLayout refreshLayout
            , TextView emptyText
            , TitleBar titleBar
            , ViewLoadingEmptyRetryBinding itemLayout
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRetryLayout = emptyRetryLayout;
        // Each included binding is registered right after its field is set. emptyRetryLayout holds
        // a BottomWindowBinding and itemLayout holds the loading, empty and retry binding, so the
        // field names do not follow the types.
        setContainedBinding(this.emptyRetryLayout);
        this.photoRecyclerView = photoRecyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.titleBar = titleBar;
        this.itemLayout = itemLayout;
        setContainedBinding(this.itemLayout);
    }
}
