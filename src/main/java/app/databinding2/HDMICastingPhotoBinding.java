/*
 * Holds the views of an HDMI photo-casting screen (a title, previous and next icons, a photo list
 * and a pager) together with its view model, for a subclass that binds them.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;

public abstract class HDMICastingPhotoBinding extends ViewDataBinding {
    @Bindable
    public HDMICastingPhotoViewModel mViewModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView previousIcon;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager photoPager;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount is
     * passed to the base class as the number of observed-field slots.
     */
    public HDMICastingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView previousIcon
        , ImageView nextIcon
        , RecyclerView photoList
        , ConstraintLayout rootLayout
        , ViewPager photoPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
        this.photoList = photoList;
        this.rootLayout = rootLayout;
        this.photoPager = photoPager;
    }
}
