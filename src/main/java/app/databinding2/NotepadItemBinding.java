/*
 * Keeps the icon, title text and content text of one list row. It also holds the bound
 * NotepadListResp.ListBean and three handlers (row click, long click and child click) that a
 * subclass can wire to those views.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.NotepadListResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class NotepadItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener itemClickHandler;
    @Bindable
    public NotepadListResp.ListBean itemData;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemLongClickHandler;
    /**
     * Child-click handler, separate from the row-level click and long-click handlers above.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mClickHandler;
    @NonNull
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second contentText; both have the same type, so swapping
     * them compiles silently.
     */
    public NotepadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
