/*
 * Binding base for one row of the folder picker. The concrete binding passes five views: the
 * arrow, the checkbox, the name, the icon and the size. Four bindable variables carry the row's
 * FilesResource and its child-click, click and long-click listeners. No setters are declared here,
 * so every variable is null until assigned.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import app.binding3.AppUtils;
import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

/**
 * Views and variables of one row of the folder picker (item_fileshare_file_select).
 */
public abstract class FileSelectItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowView;
    /**
     * A CheckBox, and so a CompoundButton, whose checked state is held by the view itself and not
     * by this class.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Named iconView but typed SimpleDraweeView, so the icon is loaded from a URI through Fresco,
     * unlike the plain ImageView arrowView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    @NonNull
    public final android.widget.TextView sizeText;
    /**
     * The three listener fields differ by type: childListener is for clicks on child views,
     * listener for the row click and itemLongClickListener for the long click.
     */
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener childListener;
    @Bindable
    @Nullable
    public com.lorvito.basebusinesslogic.api.model.FilesResource resource;
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener listener;
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemLongClickListener itemLongClickListener;

    protected FileSelectItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView arrowView,
        android.widget.CheckBox checkBox,
        android.widget.TextView nameText,
        com.facebook.drawee.view.SimpleDraweeView iconView,
        android.widget.TextView sizeText) {
        // The base class is set up before the views are stored, with the root view and the count
        // of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.iconView = iconView;
        this.sizeText = sizeText;
    }
}
