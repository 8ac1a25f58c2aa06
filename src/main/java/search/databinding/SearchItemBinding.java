/*
 * Declares the abstract binding for one search result row. It holds the four row views (thumbnail,
 * more icon, name and size texts) and four bindable variables: the row's SearchDataResp and three
 * handlers for child clicks, long clicks and the menu, which a generated implementation reads when
 * binding.
 */
package search.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SearchItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    // variables
    @Bindable
    public SearchDataResp mSearchData;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mLongClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mMenuHandler;

    /**
     * The root and local field count go to ViewDataBinding first. The four views are then stored
     * as final fields for direct access.
     */
    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView thumbnail
        , ImageView moreIcon
        , TextView nameText
        , TextView sizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.moreIcon = moreIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
