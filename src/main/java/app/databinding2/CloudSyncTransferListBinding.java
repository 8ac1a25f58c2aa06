/*
 * Holds the tab strip, title bar and ViewPager of a paged layout as public fields, along with a
 * bindable CloudSyncTransferListViewModel for a subclass to bind. The constructor stores each view
 * it receives, in the same order as the fields.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvito.home.viewmodel.CloudSyncTransferListViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class CloudSyncTransferListBinding extends ViewDataBinding {


    @NonNull
    public final PagerSlidingTabStrip pagerSlidingTabStrip;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable, so a subclass can notify observers when the view model is replaced.
     */
    @Bindable
    public CloudSyncTransferListViewModel mViewModel;

    public CloudSyncTransferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        PagerSlidingTabStrip pagerSlidingTabStrip, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerSlidingTabStrip = pagerSlidingTabStrip;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

}
