/*
 * Holds the view references for an album backup details screen: a header, a content and a bottom
 * section that are themselves bindings, plus a button, a footer layout, an empty-state icon, a
 * recycler list, a refresh layout and a title. The class is abstract and declares only these
 * fields and the bindable view model, so a concrete subclass supplies the actual binding work.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import app.databinding.BottomWindowBinding;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;

public abstract class AlbumBackupDetailsBinding extends ViewDataBinding {

    @NonNull
    public final BottomWindowBinding headerBinding;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AlbumBackupDetailsBindingBase contentBinding;

    @NonNull
    public final ViewLoadingEmptyRetryBinding bottomBinding;

    @Bindable
    public AlbumBackupDetailsViewModel mViewModel;

    public AlbumBackupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomWindowBinding headerBinding, Button actionButton, LinearLayout footerLayout, ImageView emptyIcon
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView
            , AlbumBackupDetailsBindingBase contentBinding, ViewLoadingEmptyRetryBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Each of the three included bindings is registered as contained right after its field is
        // set, which links it to this binding as its parent; plain views need no such step.
        setContainedBinding(this.headerBinding);
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
    }
}
