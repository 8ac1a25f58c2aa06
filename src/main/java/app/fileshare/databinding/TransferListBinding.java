/*
 * Declares the transfer list screen's views (a tab strip, a title bar and a view pager) and its
 * TransferListModel variable; a subclass maps the inflated layout into these fields.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvito.fileshare.viewmodel.TransferListModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class TransferListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final PagerSlidingTabStrip pagerTab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    public TransferListModel viewModel;

    /**
     * The views are stored as passed, and _localFieldCount sizes ViewDataBinding's table of
     * observed fields.
     */
    public TransferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PagerSlidingTabStrip pagerTab, TitleBar titleBar, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTab = pagerTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
