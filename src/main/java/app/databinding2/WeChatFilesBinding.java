/*
 * Abstract base for a tabbed file list screen binding that keeps a tab strip, a title bar and a
 * view pager as public final fields, plus a @Bindable view model field that this class never
 * assigns.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvito.home.viewmodel.WeChatFilesViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip;

public abstract class WeChatFilesBinding extends ViewDataBinding {
    @NonNull
    public final PagerSlidingTabStrip pagerTabStrip;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public WeChatFilesViewModel mViewModel;

    public WeChatFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagerSlidingTabStrip pagerTabStrip, TitleBar titleBar, ViewPager viewPager) {
        // Views are stored exactly as passed, and no tags are cleared here.
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerTabStrip = pagerTabStrip;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
