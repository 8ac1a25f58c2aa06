/*
 * Binds the title bar of the choose-casting view: two icons and a title text, backed by a bindable
 * view model. The subclass passes the views to the constructor and implements setViewModel.
 * getViewModel returns the stored field, which is null before any model is set.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout view_home_hdmi_choose_casting_titlebar: the views with ids
 * and the includes that HdmiChooseCastingBinding binds, in its constructor order.
 */
public abstract class HdmiChooseCastingTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView ivCasting;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel;

    /**
     * leftIcon and ivCasting are both ImageView, so their order in the call matters and the type
     * system does not check it.
     */
    protected HdmiChooseCastingTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView ivCasting
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.ivCasting = ivCasting;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.HDMIChooseCastingViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.HDMIChooseCastingViewModel getViewModel() {
        return viewModel;
    }
}
