/*
 * Holds references to the nine views of one file row and the bindable single-type file view model;
 * subclasses pass the inflated views to the constructor and must implement setViewModel.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public abstract class FileItemBinding extends ViewDataBinding {
    @NonNull
    public final Group sharedGroup;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView thumbView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;
    @Bindable
    public SingleTypeFileViewModel mViewModel;

    /**
     * Arguments are assigned by position: the two groups, then four image views, then three text
     * views, so a caller passing views in another order binds the wrong widgets.
     */
    public FileItemBinding(Object obj, View view, int i, Group group, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.sharedGroup = group;
        this.detailGroup = group2;
        this.iconView = imageView;
        this.thumbView = imageView2;
        this.shareIcon = imageView3;
        this.moreIcon = imageView4;
        this.nameText = textView;
        this.sizeText = textView2;
        this.timeText = textView3;
    }

    /**
     * Concrete bindings implement this to store the view model and schedule a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SingleTypeFileViewModel singleTypeFileViewModel);
}
