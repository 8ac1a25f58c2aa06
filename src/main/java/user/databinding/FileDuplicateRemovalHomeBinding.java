/*
 * Holds the views of a duplicate-file removal home screen for a data binding subclass. The
 * constructor passes root and the local field count to ViewDataBinding and keeps the title bar,
 * the remove button and the thumbnail. The two TextView arguments are accepted but not stored, and
 * mViewModel is a bindable field for a subclass to fill.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.FileDuplicateRemovalHomeViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FileDuplicateRemovalHomeBinding extends ViewDataBinding {

    // views：控件
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button removeButton;
    @NonNull
    public final SimpleDraweeView thumbnailImage;

    @Bindable
    public FileDuplicateRemovalHomeViewModel mViewModel;

    public FileDuplicateRemovalHomeBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Button removeButton
            , SimpleDraweeView thumbnailImage
            , TitleBar titleBar
            , TextView fileDuplicateRemovalTextView
            , TextView iconTextView) {

        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
        this.thumbnailImage = thumbnailImage;
        this.titleBar = titleBar;
    }
}
