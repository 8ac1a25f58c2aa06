/*
 * Abstract data-binding base for one file list row. It holds the four row views that the subclass
 * constructor passes in, and the three bindable variables that the subclass reads on each rebind
 * and on each click or long press of the row.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FileItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final SimpleDraweeView fileIcon;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final View selectionBackground;
    /**
     * These fields are public and mutable; the subclass setters assign them and then request a
     * rebind, so assigning a field directly changes nothing on screen until some other change
     * triggers a pass.
     */
    @Bindable
    public SingleTypeFileItemDataBean fileItem;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener clickListener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener longClickListener;

    public FileItemBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView favoriteIcon, SimpleDraweeView fileIcon, TextView fileNameText, View selectionBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.fileIcon = fileIcon;
        this.fileNameText = fileNameText;
        this.selectionBackground = selectionBackground;
    }
}
