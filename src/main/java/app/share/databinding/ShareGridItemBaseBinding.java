/*
 * Declares the views and bindable variables shared by the grid item binding: three view references
 * fixed once by the constructor, plus a file, a click listener and a long-click listener that the
 * concrete subclass stores through its setters and reads when binding and handling clicks.
 */
package app.share.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ShareGridItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View selectionView;

    @Bindable
    public FilesResource file;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;

    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemListener;

    /**
     * Passes the binding component, root and local observable count up to ViewDataBinding, then
     * keeps the views the subclass located in the layout.
     */
    public ShareGridItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView icon, TextView nameView, View selectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameView = nameView;
        this.selectionView = selectionView;
    }

}
