/*
 * Declares the views and the BlueRaySelectTagViewModel variable for a tag-selection layout: a
 * list, an empty-state text, cancel and confirm texts, a tag count text and a title bar. A
 * subclass finds these views and passes them to the constructor, which keeps them in final fields.
 * Its bindings then read mViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRaySelectTagViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class BlueRaySelectTagBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView tagCountText;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public BlueRaySelectTagViewModel mViewModel;

    public BlueRaySelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout loadingView
        , RecyclerView recyclerView
        , TextView emptyText
        , TextView cancelText
        , TextView confirmText
        , TextView tagCountText
        , TitleBar titleBar
        ) {
        // The local field count tells ViewDataBinding how many observable registration slots the
        // subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tagCountText = tagCountText;
        this.titleBar = titleBar;
    }
}
