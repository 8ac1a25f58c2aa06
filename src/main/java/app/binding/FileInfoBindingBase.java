/*
 * Holds references to the views of a file detail layout: two groups, three icons and four text
 * views, plus the bound FileViewModel. All view fields are assigned once in the constructor, and
 * subclasses supply setViewModel to accept the model.
 */
package app.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.file.viewmodel.FileViewModel;

public abstract class FileInfoBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final Group collectGroup;
    @NonNull
    public final Group selectGroup;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView privacyIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView extraText;
    // variables
    @Bindable
    public FileViewModel viewModel;

    /**
     * Passes root and localFieldCount through to ViewDataBinding and stores each view as given;
     * the caller decides which mapped view fills which parameter.
     */
    public FileInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  Group collectGroup, Group selectGroup, ImageView collectIcon,
                                  ImageView privacyIcon, ImageView iconView, TextView nameText,
                                  TextView timeText, TextView sizeText, TextView extraText) {
        super(bindingComponent, root, localFieldCount);
        this.collectGroup = collectGroup;
        this.selectGroup = selectGroup;
        this.collectIcon = collectIcon;
        this.privacyIcon = privacyIcon;
        this.iconView = iconView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.sizeText = sizeText;
        this.extraText = extraText;
    }

    /**
     * Left to the concrete binding; nothing in this class writes viewModel.
     */
    public abstract void setViewModel(@Nullable FileViewModel viewModel);
}
