/*
 * Keeps the four views of a file entry and three bindable variables: the file and its click and
 * long-click listeners. A concrete binding such as FileGridItemBinding writes these variables in
 * its setters and reads them during binding and in its click callbacks.
 */
package app.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FileItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View backgroundView;
    // variables
    @Bindable
    public FilesResource file;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener itemListener;

    /**
     * Assigns the views once; the three variables stay null until the matching setters run.
     */
    public FileItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  ImageView iconView, SimpleDraweeView thumbnail,
                                  TextView nameView, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.thumbnail = thumbnail;
        this.nameView = nameView;
        this.backgroundView = backgroundView;
    }
}
