/*
 * Holds the views of the album backup screen (a list, a title bar and an included bottom-window
 * layout) plus the bindable transfer view model; subclasses pass the inflated views to the
 * constructor, which stores them.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class AlbumBackupBinding extends ViewDataBinding {
    @NonNull
    public final ViewFileshareDeleteBottomWindowBinding titleLayout;
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public AlbumBackupTransferViewModel mViewModel;

    public AlbumBackupBinding(Object obj, View view, int i, ViewFileshareDeleteBottomWindowBinding fileshareDeleteBottomWindowBinding, RecyclerView recyclerView, TitleBar titleBar) {
        super(obj, view, i);
        this.titleLayout = fileshareDeleteBottomWindowBinding;
        // Marks the included layout's binding as contained by this one, so its rebind requests go
        // through this parent binding.
        setContainedBinding(this.titleLayout);
        this.albumList = recyclerView;
        this.titleBar = titleBar;
    }
}
