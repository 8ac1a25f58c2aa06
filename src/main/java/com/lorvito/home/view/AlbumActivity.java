package com.lorvito.home.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.router2.RouterHelper;
import app.router2.RouterInjector;

import java.util.ArrayList;

import app.databinding2.AlbumBinding;

import app.ui.BaseFragment;

import app.list.adapter.AlbumPagerAdapter;

import app.cloudsync.transfer.AlbumSmartClassifyFragment;
import fragment.AlbumTimeLineFragment;

/**
 * Two pages: the timeline at index 0 and smart classification at index 1.
 */
@Route(path = "/home/home_album")
public class AlbumActivity extends BaseFragmentActivity
        implements AlbumTimeLineFragment.FragmentInteraction {

    /**
     * "1" opens the classification page; anything else stays on the timeline. Injection assigns
     * the raw extra, so a missing "type" gives null, which acts like "0" because the check uses
     * "1".equals.
     */
    @Autowired(name = "type")
    public String enterType = "0"; //0 默认模式 1  智能分类

    public String[] titles;

    public AlbumTimeLineFragment timeLineFragment;
    public AlbumSmartClassifyFragment classifyFragment;

    @Override
    public BaseViewModel getViewModel() {
        return (AlbumViewModel) getViewModelByProviders(AlbumViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (RouterHelper.getInstance() == null) {
            throw new NullPointerException();
        }
        RouterInjector.inject(this);
        // Title order must match the fragment order added below, or tabs get the wrong labels.
        titles = new String[]{getResources().getString(R.string.home_album_time_line),
                getResources().getString(R.string.home_album_classify)};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        timeLineFragment = new AlbumTimeLineFragment();
        classifyFragment = new AlbumSmartClassifyFragment();
        fragments.add(timeLineFragment);
        fragments.add(classifyFragment);
        AlbumPagerAdapter adapter = new AlbumPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((AlbumBinding) binding).viewPager.setAdapter(adapter);
        ((AlbumBinding) binding).pagerTabStrip.setViewPager(((AlbumBinding) binding).viewPager);
        ((AlbumBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the classification page clears visibleFlag set by selection mode;
                // returning to page 0 does not set it again.
                if (1 == position) {
                    ((AlbumViewModel) viewModel).visibleFlag.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Posted so the page switch runs after this setup finishes rather than during onCreate.
        if ("1".equals(enterType)) {
            ((AlbumBinding) binding).viewPager.post(new Runnable() {
                @Override
                public void run() {
                    ((AlbumBinding) binding).viewPager.setCurrentItem(1);
                }
            });
        }

        ((AlbumBinding) binding).toolbarBinding.selectButton.setOnClickListener(v -> {
            // Selection applies only to the timeline page: the toolbar switches first, then its
            // checkboxes are shown.
            setSelectMode(true);
            timeLineFragment.setCheckboxVisible(true);
        });
        ((AlbumBinding) binding).toolbarBinding.selectAllButton.setOnClickListener(v -> {
            // Only the fragment is told; the toolbar is already in selection layout because this
            // button is visible only there.
            timeLineFragment.setSelectMode(true);
        });
        ((AlbumBinding) binding).toolbarBinding.cancelButton.setOnClickListener(v -> {
            setSelectMode(false);
            timeLineFragment.setSelectMode(false);
        });


    }

    /**
     * Called from the timeline fragment. True leaves selection mode in both toolbar and fragment.
     * False hides every selection button, the select button included, and leaves visibleFlag and
     * the fragment untouched.
     */
    @Override
    public void setEditable(boolean editable) {
        if (editable) {
            setSelectMode(false);
            timeLineFragment.setSelectMode(false);
        } else {
            ((AlbumBinding) binding).toolbarBinding.titleView.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.searchButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.transferButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.selectButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.cancelButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.selectAllButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void enterSelectionMode(int type) {
        // The fragment's type becomes selectedTab, the same field updateTitle writes.
        setSelectMode(true);
        ((AlbumViewModel) viewModel).selectedTab.set(type);
        timeLineFragment.setCheckboxVisible(true);
    }

    /**
     * Switches the toolbar between its normal and selection layouts, with visibleFlag following
     * isSelect. Fragment state is not changed here; callers do that.
     */
    public void setSelectMode(boolean isSelect) {
        if (isSelect) {
            ((AlbumViewModel) viewModel).visibleFlag.set(true);
            ((AlbumBinding) binding).toolbarBinding.titleView.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.selectButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.searchButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.transferButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.cancelButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.selectAllButton.setVisibility(View.VISIBLE);
        } else {
            ((AlbumViewModel) viewModel).visibleFlag.set(false);
            ((AlbumBinding) binding).toolbarBinding.titleView.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.selectButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.searchButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.transferButton.setVisibility(View.VISIBLE);
            ((AlbumBinding) binding).toolbarBinding.cancelButton.setVisibility(View.GONE);
            ((AlbumBinding) binding).toolbarBinding.selectAllButton.setVisibility(View.GONE);
        }
    }

    /**
     * The count is stored in selectedTab, overwriting what enterSelectionMode set.
     */
    @Override
    public void updateTitle(int num) {
        ((AlbumViewModel) viewModel).selectedTab.set(num);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_album;
    }
}
