/*
 * Abstract data-binding base for a photo list item that has a selection check box, a photo and a
 * name. A subclass passes those three views in, and the constructor stores them once. The item,
 * its view model and two click listeners are bindable variables that are set from outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AddWatermarkBinding3 extends ViewDataBinding {
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final SimpleDraweeView photoImage;
    @NonNull
    public final TextView nameText;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener clickListener;
    @Bindable
    public AddWatermarkViewModel viewModel;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener checkedListener;
    @Bindable
    public PhotoClassifyBean photoClassify;

    public AddWatermarkBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox selectBox
            , SimpleDraweeView photoImage
            , TextView nameText) {
        // Only the three views are assigned here, so every @Bindable field stays null until a
        // caller sets it.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.photoImage = photoImage;
        this.nameText = nameText;
    }
}
