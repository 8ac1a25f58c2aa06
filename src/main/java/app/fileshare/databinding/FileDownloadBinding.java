/*
 * Holds the views of a download layout for data binding: a contained header binding, a
 * RecyclerView, a TextView named emptyView, and a bindable FileDownloadViewModel field that starts
 * null and that the abstract class leaves to a subclass to fill.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBinding;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.FileDownloadViewModel;

public abstract class FileDownloadBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewFileshareDeleteBottomWindowBinding headerBinding;
    @Bindable
    public FileDownloadViewModel viewModel;

    public FileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFileshareDeleteBottomWindowBinding headerBinding, RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registers the header as a contained binding so this binding treats it as a child when
        // rebinding; the field must be assigned first because the call reads this.headerBinding.
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
