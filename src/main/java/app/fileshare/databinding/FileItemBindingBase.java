/*
 * Binding base for one file row. The concrete binding's constructor passes in five views, and four
 * bindable variables hold what the layout's expressions read: the FilesResource and three
 * listeners. The class declares no setters of its own, so the variables start as null.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import app.binding3.AppUtils;
import app.view.listener.PositionClickListener;
import app.view.listener.PositionLongClickListener;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

/**
 * Views and variables of one file row in list style (item_fileshare_file).
 */
public abstract class FileItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * thumbnailView is a Fresco SimpleDraweeView and loads its image from a URI, while iconView is
     * a plain ImageView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailView;
    @NonNull
    public final android.widget.ImageView selectIcon;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView detailText;
    @Bindable
    @Nullable
    public com.lorvito.basebusinesslogic.api.model.FilesResource filesResource;
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener itemClickHandler;
    /**
     * Typed OnItemClickListener; the next field, itemSelectHandler, is the
     * OnItemLongClickListener, so callers must go by the declared type and not by the field name.
     */
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener itemLongClickHandler;
    @Bindable
    @Nullable
    public BaseRecyclerViewModel.OnItemLongClickListener itemSelectHandler;

    protected FileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iconView,
        com.facebook.drawee.view.SimpleDraweeView thumbnailView,
        android.widget.ImageView selectIcon,
        android.widget.TextView nameText,
        android.widget.TextView detailText) {
        // The base class is set up first with the root view and the count of observable fields the
        // concrete binding tracks; the five views are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
