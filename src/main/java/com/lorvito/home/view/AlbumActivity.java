/*
 * Album screen with two tabs, a time-line fragment at index 0 and a smart-classify fragment at
 * index 1, shown in a ViewPager with a tab strip. The entry type decides which tab opens first.
 * Title-bar buttons switch between normal and select mode by toggling view visibility and the
 * AlbumViewModel visibleFlag, and they forward the mode to the time-line fragment. That fragment
 * calls back through the FragmentInteraction methods (setEditable, enterSelectionMode,
 * updateTitle) so the title bar and the view model's selectedTab stay in step with its selection
 * state.
 */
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

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import com.lorvito.home.databinding.ActivityHomeAlbumBinding;

import app.ui.BaseFragment;

import app.list.adapter.AlbumPagerAdapter;

import app.cloudsync.transfer.AlbumSmartClassifyFragment;
import com.lorvito.home.view.fragment.AlbumTimeLineFragment;

@Route(path = "/home/home_album")
public class AlbumActivity extends BaseFragmentActivity
        implements AlbumTimeLineFragment.FragmentInteraction {

    /**
     * Only "1" changes behaviour, opening on the classify tab. Any other value, including null
     * from a missing extra, keeps the time-line tab.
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

        if (ARouter.getInstance() == null) {
            throw new NullPointerException();
        }
        ARouter.getInstance().inject(this);
        titles = new String[]{getResources().getString(R.string.home_album_time_line),
                getResources().getString(R.string.home_album_classify)};
        // Fragment order must match the titles array and the tab index checks below: index 0 is
        // time line and index 1 is smart classify.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        timeLineFragment = new AlbumTimeLineFragment();
        classifyFragment = new AlbumSmartClassifyFragment();
        fragments.add(timeLineFragment);
        fragments.add(classifyFragment);
        AlbumPagerAdapter adapter = new AlbumPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((ActivityHomeAlbumBinding) binding).viewPager.setAdapter(adapter);
        ((ActivityHomeAlbumBinding) binding).pagerTab.setViewPager(((ActivityHomeAlbumBinding) binding).viewPager);
        ((ActivityHomeAlbumBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the classify tab clears visibleFlag, so select-mode state set on the
                // time-line tab does not stay visible there. The title-bar views are not reset
                // here.
                if (1 == position) {
                    ((AlbumViewModel) viewModel).visibleFlag.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The tab switch is posted to the pager's message queue. It then runs after the adapter
        // and tab strip set up above are in place, rather than in the middle of onCreate.
        if ("1".equals(enterType)) {
            ((ActivityHomeAlbumBinding) binding).viewPager.post(new Runnable() {
                @Override
                public void run() {
                    ((ActivityHomeAlbumBinding) binding).viewPager.setCurrentItem(1);
                }
            });
        }

        ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleChose.setOnClickListener(v -> {
            setSelectMode(true);
            timeLineFragment.setCheckboxVisible(true);
        });
        ((ActivityHomeAlbumBinding) binding).titleBar.tvSelectAll.setOnClickListener(v -> {
            // Select-all passes true to the fragment's setSelectMode.
            timeLineFragment.setSelectMode(true);
        });
        ((ActivityHomeAlbumBinding) binding).titleBar.tvCancel.setOnClickListener(v -> {
            // Cancel restores the normal title bar and passes false to the fragment, mirroring the
            // choose action.
            setSelectMode(false);
            timeLineFragment.setSelectMode(false);
        });
        // The text labels next to the search, transfer and choose icons forward their clicks to
        // those icons. Each label therefore triggers the same listener as its icon.
        findViewById(R.id.view_home_album_titlebar_search_word).setOnClickListener(v -> ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleSearch.performClick());
        findViewById(R.id.view_home_album_titlebar_transfer_word).setOnClickListener(v -> ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleTransfer.performClick());
        findViewById(R.id.view_home_album_titlebar_select_word).setOnClickListener(v -> ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleChose.performClick());


    }

    /**
     * A callback from the time-line fragment. With editable true it leaves select mode on both
     * sides. With false it shows title, search and transfer, and hides choose, cancel and
     * select-all, so no action to enter select mode is left visible.
     */
    @Override
    public void setEditable(boolean editable) {
        if (editable) {
            setSelectMode(false);
            timeLineFragment.setSelectMode(false);
        } else {
            ((ActivityHomeAlbumBinding) binding).titleBar.tvTitleCenter.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleSearch.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleTransfer.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleChose.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvCancel.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvSelectAll.setVisibility(View.GONE);
        }
    }

    /**
     * Entered from the fragment, for example on a long press there. It switches the title bar to
     * select mode, records the fragment-supplied type as selectedTab, and shows the checkboxes.
     */
    @Override
    public void enterSelectionMode(int type) {
        setSelectMode(true);
        ((AlbumViewModel) viewModel).selectedTab.set(type);
        timeLineFragment.setCheckboxVisible(true);
    }

    /**
     * Toggles two mutually exclusive groups of title-bar views. True hides title, choose, search
     * and transfer and shows cancel and select-all; false does the reverse. visibleFlag follows
     * isSelect.
     */
    public void setSelectMode(boolean isSelect) {
        if (isSelect) {
            ((AlbumViewModel) viewModel).visibleFlag.set(true);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvTitleCenter.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleChose.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleSearch.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleTransfer.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvCancel.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvSelectAll.setVisibility(View.VISIBLE);
        } else {
            ((AlbumViewModel) viewModel).visibleFlag.set(false);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvTitleCenter.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleChose.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleSearch.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.ivTitleTransfer.setVisibility(View.VISIBLE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvCancel.setVisibility(View.GONE);
            ((ActivityHomeAlbumBinding) binding).titleBar.tvSelectAll.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the fragment-supplied number in selectedTab, the same field enterSelectionMode sets.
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
