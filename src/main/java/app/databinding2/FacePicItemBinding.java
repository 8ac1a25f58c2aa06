/*
 * Binds one face thumbnail, a SimpleDraweeView, to a FacePicBean from a search or classify
 * response and to a click listener. The image view is fixed by the constructor; the bean and
 * listener are @Bindable fields assigned afterward.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FacePicItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView faceImage;

    @Bindable
    public SearchOrSmartClassifyResp.FacePicBean mFacePicBean;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemClickHandler;

    public FacePicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView faceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceImage = faceImage;
    }

}
