/*
 * Declares the views of a file-list row and three bindable variables, the row model plus its click
 * and long-click listeners, which a concrete binding assigns through its setters and then reads
 * when it refreshes the views or handles input.
 */
package search.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FilesItemBaseBinding extends ViewDataBinding {@NonNull
    public final ImageView collectedIcon;
    @NonNull
    public final SimpleDraweeView fileIcon;
    @NonNull
    public final ImageView selectButton;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView timeAndSizeText;
    // variables
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemListener;
    /**
     * Public and non-final so the subclass setter can replace it; it may be null, in which case
     * the subclass leaves the texts empty and hides the select button.
     */
    @Bindable
    public FilesResource filesResource;

        /**
         * Each view is handed in once and kept final, so it is the same object for the whole life
         * of the binding.
         */
        public FilesItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView collectedIcon
        , SimpleDraweeView fileIcon
        , ImageView selectButton
        , TextView fileNameText
        , TextView timeAndSizeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.collectedIcon = collectedIcon;
        this.fileIcon = fileIcon;
        this.selectButton = selectButton;
        this.fileNameText = fileNameText;
        this.timeAndSizeText = timeAndSizeText;
        }
}
