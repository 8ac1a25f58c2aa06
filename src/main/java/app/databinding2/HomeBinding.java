/*
 * Ties together the home screen: a tab strip over a ViewPager, a SmartRefreshLayout with two-level
 * and second-floor headers, a background image, and four included layouts with their own bindings,
 * all driven by a HomeViewModel. The constructor stores each view and also calls
 * setContainedBinding for each of the four child bindings, so their rebind requests route through
 * this binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvito.library.databinding.ViewUnbindDeviceBinding;
import app.databinding.DeviceStatusBinding;

import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.header.HomeSecondFloorHeader;
import com.lorvito.library.widget.smartrefresh.header.TwoLevelHeader;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * This type is app.databinding.DeviceStatusBinding from the import, not the same-named class
     * in this package, so edits to the local class do not change this field.
     */
    @NonNull
    public final DeviceStatusBinding topBarBinding;

    @NonNull
    public final TwoLevelHeader secondFloorRefreshHeader;

    @NonNull
    public final com.lorvito.home.databinding.ViewHomeDeviceStatusBinding bodyBinding;

    @NonNull
    public final ImageTextBinding navBinding;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final HomeSecondFloorHeader secondFloorHeader;

    @NonNull
    public final ViewUnbindDeviceBinding pagerBinding;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Writing this field only updates this binding; none of the four child bindings receive the
     * view model through it.
     */
    @Bindable
    public HomeViewModel mViewModel;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, DeviceStatusBinding topBarBinding, TwoLevelHeader secondFloorRefreshHeader, com.lorvito.home.databinding.ViewHomeDeviceStatusBinding bodyBinding, ImageTextBinding navBinding, LinearLayout tabContainer, PagerSlidingTabStrip tabStrip, SmartRefreshLayout refreshLayout, ImageView backgroundImage, HomeSecondFloorHeader secondFloorHeader, ViewUnbindDeviceBinding pagerBinding, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarBinding = topBarBinding;
        setContainedBinding(this.topBarBinding);
        // The refresh headers, tab views and other plain views are only stored;
        // setContainedBinding applies to the ViewDataBinding children alone.
        this.secondFloorRefreshHeader = secondFloorRefreshHeader;
        this.bodyBinding = bodyBinding;
        setContainedBinding(this.bodyBinding);
        this.navBinding = navBinding;
        setContainedBinding(this.navBinding);
        this.tabContainer = tabContainer;
        this.tabStrip = tabStrip;
        this.refreshLayout = refreshLayout;
        this.backgroundImage = backgroundImage;
        this.secondFloorHeader = secondFloorHeader;
        this.pagerBinding = pagerBinding;
        setContainedBinding(this.pagerBinding);
        this.viewPager = viewPager;
    }

}
