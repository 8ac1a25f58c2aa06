/*
 * Declares the binding holder for the new-burn screen. It exposes a bindable view model plus the
 * title, name input, icon, list, summary, title bar, two side labels, hint and an included
 * loading, empty and retry layout. A concrete subclass applies the view model to these views.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;

public abstract class BlueRayNewBurnBinding extends ViewDataBinding {
    @Bindable
    public BlueRayNewBurnViewModel viewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditTxtWithDelete nameEdit;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView burnList;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ViewLoadingEmptyRetryBinding includedLayout;

    /**
     * layoutName and progressCountText are accepted but not stored, so they cannot be reached
     * through fields of this type. The other ten views are kept as final fields.
     */
    public BlueRayNewBurnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, EditTxtWithDelete nameEdit, ImageView iconView
        , ConstraintLayout layoutName, RecyclerView burnList, TextView summaryText
        , TitleBar titleBar, TextView progressCountText, TextView leftText, TextView rightText
        , TextView hintText, ViewLoadingEmptyRetryBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.iconView = iconView;
        this.burnList = burnList;
        this.summaryText = summaryText;
        this.titleBar = titleBar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
        this.includedLayout = includedLayout;
        // Links the included layout's binding to this one as its container, so that child binding
        // is tied to this binding rather than standing alone.
        setContainedBinding(this.includedLayout);
    }
}
