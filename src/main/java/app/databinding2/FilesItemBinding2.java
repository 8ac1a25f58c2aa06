/*
 * Keeps the views of one file list row and the bindable data for it. That data is a FilesResource
 * plus separate click, long-click and child-click handlers taken from the recycler view model, so
 * a subclass can route each gesture to its own listener.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FilesItemBinding2 extends ViewDataBinding {
    @Bindable
    public FilesResource filesResource;
    @NonNull
    public final ImageView iconView;
    /**
     * Child-click handler, kept apart from the row-level click and long-click handlers so a tap on
     * an inner view is reported on its own.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener itemCheckHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener itemClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemLongClickHandler;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SimpleDraweeView thumbView;

    /**
     * Parameter order differs from field order. All eight views are stored, and since several
     * share a type, passing them out of order still compiles.
     */
    public FilesItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ImageView checkIcon, SimpleDraweeView thumbView, ImageView moreIcon, TextView titleText, TextView dateText, TextView sizeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.checkIcon = checkIcon;
        this.thumbView = thumbView;
        this.moreIcon = moreIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.divider = divider;
    }
}
