/*
 * Holds the views of a photo classify screen: an included binding kept as emptyRetryLayout, a
 * recycler view, a refresh layout and a title bar, plus a bindable viewModel field. The
 * constructor forwards the three framework arguments to ViewDataBinding and stores each view in a
 * final field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class PersonPhotoClassifyBindingBase extends ViewDataBinding {
    @NonNull
    public final PersonPhotoClassifyBinding emptyRetryLayout;
    @Bindable
    public PersonPhotoClassifyViewModel viewModel;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    public PersonPhotoClassifyBindingBase(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          PersonPhotoClassifyBinding emptyRetryLayout,
                                          RecyclerView photoRecyclerView,
                                          SmartRefreshLayout refreshLayout,
                                          TitleBar titleBar
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRetryLayout = emptyRetryLayout;
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding. It runs right after the field is set, so the stored
        // object is the one registered.
        setContainedBinding(emptyRetryLayout);
        this.photoRecyclerView = photoRecyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
