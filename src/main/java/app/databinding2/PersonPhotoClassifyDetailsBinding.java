/*
 * Abstract data-binding base for a details form that shows a cover image and an editable name for
 * a photo category. A subclass passes in five views, and only the input and the image are kept.
 * The bean and its view model are bindable variables set from outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PersonPhotoClassifyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditTxtWithDelete nameInput;
    @NonNull
    public final SimpleDraweeView coverImage;
    @Bindable
    public PhotoClassifyBean photoClassify;
    @Bindable
    public PersonPhotoClassifyDetailsViewModel viewModel;

    public PersonPhotoClassifyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditTxtWithDelete nameInput
            , SimpleDraweeView coverImage
            , TextView titleText
            , Button cancelBtn
            , Button confirmBtn) {
        // Only nameInput and coverImage become fields, so title, cancel and confirm views are
        // reachable only through the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.coverImage = coverImage;
    }
}
