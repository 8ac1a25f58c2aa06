/*
 * Abstract binding base for a person-photo classification details layout. It exposes a list, a
 * refresh layout, a title bar, two included layout bindings and a bindable
 * PersonPhotoClassifyDetailsViewModel. The constructor stores each piece and registers both
 * includes as contained bindings, so their rebind requests are routed through this binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.databinding.BottomWindowBinding;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public abstract class PersonPhotoClassifyDetailsBinding2 extends ViewDataBinding {
    @NonNull
    public final BottomWindowBinding loadingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public PersonPhotoClassifyDetailsViewModel viewModel;
    @NonNull
    public final ViewLoadingEmptyRetryBinding includedTitleBinding;

    public PersonPhotoClassifyDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , BottomWindowBinding loadingLayout
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , TitleBar titleBar
            , ViewLoadingEmptyRetryBinding includedTitleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        // Registered right after assignment so the bottom window binding's rebind requests go
        // through this parent.
        setContainedBinding(this.loadingLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.includedTitleBinding = includedTitleBinding;
        // includedTitleBinding holds a ViewLoadingEmptyRetryBinding despite its name.
        setContainedBinding(this.includedTitleBinding);
    }

}
