/*
 * Declares the views of a search-result row and three bindable variables, the result model plus
 * click and long-click listeners, kept as public fields for a concrete binding to set and read.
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

public abstract class SearchItemBaseBinding extends ViewDataBinding {@NonNull
    public final ImageView collectedIcon;
    @NonNull
    public final SimpleDraweeView fileIcon;
    @NonNull
    public final ImageView selectButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeAndSizeText;
    // variables
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemListener;
    /**
     * May be null; marked bindable so it has a property id that notifyPropertyChanged can report
     * when it is replaced.
     */
    @Bindable
    public SearchDataResp searchData;

        /**
         * Each view is passed in once by the concrete binding and is final, so it stays the same
         * object for the binding's life.
         */
        public SearchItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView collectedIcon
        , SimpleDraweeView fileIcon
        , ImageView selectButton
        , TextView nameText
        , TextView timeAndSizeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.collectedIcon = collectedIcon;
        this.fileIcon = fileIcon;
        this.selectButton = selectButton;
        this.nameText = nameText;
        this.timeAndSizeText = timeAndSizeText;
        }
}
