/*
 * Abstract binding base for a layout with a RecyclerView and a TitleBar. The constructor keeps the
 * two views a concrete subclass maps, and the @Bindable mViewModel is left for that subclass to
 * set.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SelectAlbumBackupBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @Bindable
    public com.lorvito.home.viewmodel.SelectAlbumBackupViewModel mViewModel;

    public SelectAlbumBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.lorvito.library.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
