/*
 * Keeps the views of the casting show screen (a date label, two icons, a recycler view, a title
 * bar container and a view pager) together with a bindable HDMICastingPhotoViewModel. The
 * protected constructor stores the inflated views once. The subclass supplies setViewModel, and
 * getViewModel returns what it stored in mViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;

/**
 * Generated-form base binding of layout activity_home_hdmi_casting_show: the views with ids and
 * the includes, in binding order. A second copy: HdmiCastingBinding extends HDMICastingPhotoBinding,
 * the base the casting screen reads.
 */
public abstract class FileItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView dateTxt;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView castingIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Here titleBar is a plain ConstraintLayout, not the library TitleBar widget that other screen
     * bindings hold. Code written against that TitleBar type cannot take this field.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected HDMICastingPhotoViewModel mViewModel;

    /**
     * imgLeft and castingIcon are both ImageView, so passing them in swapped order would still
     * compile.
     */
    protected FileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateTxt
        , ImageView imgLeft
        , ImageView castingIcon
        , RecyclerView recyclerView
        , ConstraintLayout titleBar
        , ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTxt = dateTxt;
        this.imgLeft = imgLeft;
        this.castingIcon = castingIcon;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable HDMICastingPhotoViewModel viewModel);

    @Nullable
    public HDMICastingPhotoViewModel getViewModel() {
        return mViewModel;
    }
}
