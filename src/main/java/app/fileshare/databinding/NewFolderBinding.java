/*
 * Declares the new-folder screen's views and its NewFolderViewModel variable, including two nested
 * layout bindings: a bottom window used as the toolbar and a NewFolderItemBinding for the folder
 * content. A subclass passes in the already inflated views, and the constructor stores them and
 * registers both nested bindings as children of this one.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.BottomWindowBinding;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class NewFolderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BottomWindowBinding toolbarBinding;
    @NonNull
    public final android.widget.ImageView backButtonIcon;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NewFolderItemBinding folderContentBinding;
    @NonNull
    public final Button confirmButton;
    // variables
    @Bindable
    public NewFolderViewModel viewModel;

    /**
     * The views arrive in the listed order and are stored unchanged; _localFieldCount sizes the
     * parent's table of observed fields.
     */
    public NewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomWindowBinding toolbarBinding, android.widget.ImageView backButtonIcon, android.support.v7.widget.RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, android.support.constraint.ConstraintLayout rootLayout, TextView titleText
        , NewFolderItemBinding folderContentBinding, Button confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding links the toolbar binding to this one as its container, so rebind
        // requests from the child are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.backButtonIcon = backButtonIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.folderContentBinding = folderContentBinding;
        // The folder content binding is linked the same way, and it must be non-null like the
        // toolbar.
        setContainedBinding(this.folderContentBinding);
        this.confirmButton = confirmButton;
    }
}
