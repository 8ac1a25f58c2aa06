/*
 * Keeps a recycler view and an included loading, empty and retry binding for a classify screen,
 * plus a bindable viewModel field that the constructor never sets.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.AlbumSmartClassifyViewModel;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public abstract class AlbumSmartClassifyBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView classifyRecyclerView;
    @NonNull
    public final ViewLoadingEmptyRetryBinding emptyRetryLayout;
    @Bindable
    public AlbumSmartClassifyViewModel viewModel;

    public AlbumSmartClassifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView,
                                         ViewLoadingEmptyRetryBinding emptyRetryLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyRecyclerView = recyclerView;
        this.emptyRetryLayout = emptyRetryLayout;
        // Makes this binding the container of the included one, so a rebind that the included
        // binding requests is routed through this binding.
        setContainedBinding(emptyRetryLayout);

    }
}
