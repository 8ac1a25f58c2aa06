/*
 * Declares the nine header views and a bindable ShareViewModel. The views are fixed at
 * construction, and the model is set through an abstract setViewModel that a concrete subclass
 * implements.
 */
package app.share.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.share.viewmodel.ShareViewModel;

public abstract class ShareHeaderBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     */
    @NonNull
    public final Group fileGroup;

    @NonNull
    public final Group selectGroup;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView extraView;

    @Bindable
    public ShareViewModel viewModel;

    /**
     * Stores each view as given; callers must keep this parameter order, since several arguments
     * share a type and a swap would still compile.
     */
    public ShareHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group fileGroup, Group selectGroup, ImageView iconView
        , ImageView checkView, ImageView arrowView, TextView titleView
        , TextView sizeView, TextView timeView, TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileGroup = fileGroup;
        this.selectGroup = selectGroup;
        this.iconView = iconView;
        this.checkView = checkView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.timeView = timeView;
        this.extraView = extraView;
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

}
