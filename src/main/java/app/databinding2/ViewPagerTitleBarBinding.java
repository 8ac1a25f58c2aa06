/*
 * Abstract binding base for a layout holding a PagerSlidingTabStrip, a TitleBar and a ViewPager.
 * The constructor stores the three views a concrete subclass maps. The @Bindable mViewModel field
 * stays unset until that subclass stores a TitleBarViewModel.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewPagerTitleBarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip tabStrip;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    public com.lorvito.library.viewmodel.TitleBarViewModel mViewModel;

    public ViewPagerTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip tabStrip
        , com.lorvito.library.widget.TitleBar titleBar
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStrip = tabStrip;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
