/*
 * Shows two tabs of shares, the ones sent and the ones accepted, in a view pager with a tab strip,
 * and drives a title bar that switches between a normal look and a selection mode. The right image
 * enters selection mode with no items counted, the right text selects every item on the visible
 * tab, and the left text leaves selection mode. Each fragment reports its own selection state back
 * through the listener callbacks, and the activity redraws the title bar only for the fragment
 * that is visible.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.TitleBarViewModel;

import app.list.adapter.AlbumPagerAdapter;
import app.databinding2.ViewPagerTitleBarBinding;
import app.cloudsync.transfer.MyShareAcceptFragment;
import app.cloudsync.transfer.MyShareSendFragment;
import app.ui.BaseFragment;

import java.util.ArrayList;

@Route(path = "/home/home_my_share_activity")
public class MyShareActivity extends BaseFragmentActivity implements MyShareSendFragment.ShareSendListener, MyShareAcceptFragment.ShareAcceptListener {

    /**
     * Tab labels, with index 0 for sent and 1 for accepted; the order must match the fragments
     * list built in onCreate because the adapter pairs titles and fragments by index.
     */
    public String[] tabTitles;
    /**
     * Kept as fields so the title-bar listeners and visibility callbacks can check which tab is
     * showing and reach its view model.
     */
    public MyShareSendFragment sendFragment;
    public MyShareAcceptFragment acceptFragment;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(TitleBarViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_my_share;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are read from resources on each creation, so they follow the current locale.
        tabTitles = new String[]{getResources().getString(R.string.home_my_share_i_sent),
                getResources().getString(R.string.home_my_share_i_accept)};

        ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
        sendFragment = new MyShareSendFragment();
        acceptFragment = new MyShareAcceptFragment();
        fragments.add(sendFragment);
        fragments.add(acceptFragment);

        // The adapter takes fragments and titles as parallel lists, and the tab strip is bound to
        // the same pager so tabs and pages stay in step.
        AlbumPagerAdapter adapter = new AlbumPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        ((ViewPagerTitleBarBinding) binding).viewPager.setAdapter(adapter);
        ((ViewPagerTitleBarBinding) binding).tabStrip.setViewPager(((ViewPagerTitleBarBinding) binding).viewPager);

        ((ViewPagerTitleBarBinding) binding).titleBar.setOnRightClickListener(v -> updateTitleBar(true, 0));

        ((ViewPagerTitleBarBinding) binding).titleBar.setOnRightTxtClickListener(v -> {
            // Without the sent tab's view model the click is dropped entirely, including for the
            // accepted tab.
            if (null == sendFragment.getViewModel()) {
                return;
            }
            // Select all on the sent tab marks each item checked and adds a reduced copy holding
            // only id and download URL to selectedItems; for example 3 unselected items end with
            // selectedCount 3 and hasSelectedItems true, while an empty list gives 0 and false.
            if (sendFragment.getUserVisibleHint()) {
                MyShareSendViewModel sendViewModel = sendFragment.getViewModel();
                sendViewModel.isSelectable.set(true);
                if (sendViewModel.isSelectable.get()) {
                    for (int i = 0; i < sendViewModel.items.size(); i++) {
                        MyShareInfo item = sendViewModel.items.get(i);
                        MyShareInfo shareInfo = new MyShareInfo(item.getId(), item.getDownload_url());
                        item.setCheck(true);
                        // Expired items pass the expired flag and status -2 on to the copy, so the
                        // selection keeps their expired state.
                        if (item.getIsExpired()) {
                            shareInfo.setIsExpired(true);
                            shareInfo.setStatus(-2);
                        }
                        // contains relies on MyShareInfo equality, so pressing select all again
                        // adds no entry equal to one already present.
                        if (!sendViewModel.selectedItems.contains(shareInfo)) {
                            sendViewModel.selectedItems.add(shareInfo);
                        }
                    }
                }
                // The adapter is refreshed after the loop so the checked marks set on the items
                // appear at once.
                sendViewModel.adapter.notifyDataSetChanged();
                sendViewModel.hasSelectedItems.set(sendViewModel.selectedItems.size() > 0);
                sendViewModel.selectedCount.set(sendViewModel.selectedItems.size());
                sendViewModel.updateExpiredFlag();
            }
            // Same steps for the accepted tab, but the copy also keeps file name, mime type, size,
            // the multiple-file flag and thumbnails, and goes into selectedShares.
            if (acceptFragment.getUserVisibleHint()) {
                MyShareAcceptViewModel acceptViewModel = acceptFragment.getViewModel();
                acceptViewModel.isSelectMode.set(true);
                if (acceptViewModel.isSelectMode.get()) {
                    for (int i = 0; i < acceptViewModel.items.size(); i++) {
                        MyShareInfo item = acceptViewModel.items.get(i);
                        MyShareInfo shareInfo = new MyShareInfo(item.getId(), item.getDownload_url(), item.getFileName(), item.getMimetype(), item.getSize(), item.isMultiple_file());
                        shareInfo.setThumbs(item.getThumbs());
                        item.setCheck(true);
                        if (item.getIsExpired()) {
                            shareInfo.setIsExpired(true);
                            shareInfo.setStatus(-2);
                        }
                        if (!acceptViewModel.selectedShares.contains(shareInfo)) {
                            acceptViewModel.selectedShares.add(shareInfo);
                        }
                    }
                }
                acceptViewModel.adapter.notifyDataSetChanged();
                acceptViewModel.hasSelected.set(acceptViewModel.selectedShares.size() > 0);
                acceptViewModel.selectedCount.set(acceptViewModel.selectedShares.size());
                // Both tabs refresh their all-expired flag after selecting all.
                acceptViewModel.updateAllExpired();
            }
        });
        ((ViewPagerTitleBarBinding) binding).titleBar.setOnLeftTxtClickListener(v -> {
            // Cancel resets the title bar first, then asks whichever tab is visible to drop its
            // selection; if the sent view model is missing nothing happens.
            if (null != sendFragment.getViewModel()) {
                updateTitleBar(false, 0);
                if (sendFragment.getUserVisibleHint()) {
                    sendFragment.getViewModel().cancelSelection();
                }
                if (acceptFragment.getUserVisibleHint()) {
                    acceptFragment.getViewModel().exitSelectMode();
                }
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean isSelectable, int selectedCount) {
        // Called by the accepted tab: its report can turn on selection mode only while that tab is
        // visible, otherwise the title bar is reset; selectedCount matters only in selection mode.
        boolean isVisible = acceptFragment.isVisible();
        if (!isVisible) {
            isSelectable = false;
        }
        updateTitleBar(isSelectable, selectedCount);
    }

    @Override
    public void onSendVisibilityChanged(boolean isSelectable, int selectedCount) {
        // Same rule for the sent tab, checked against its own visibility.
        boolean isVisible = sendFragment.isVisible();
        if (!isVisible) {
            isSelectable = false;
        }
        updateTitleBar(isSelectable, selectedCount);
    }

    /**
     * Rebuilds the title bar on every call: in selection mode, cancel and select-all texts replace
     * the icons and the title shows the count through a plural resource, where the count both
     * picks the form (1 versus 5 can differ) and fills the format argument; otherwise the icons
     * return, both texts are blanked and the share title is restored.
     */
    public void updateTitleBar(boolean isSelectable, int selectedCount) {
        if (isSelectable) {
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftTxt(getString(R.string.cancel));
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftTxtColor(getResources().getColor(R.color.main_color));
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftTextVisibility(true);
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftImgVisibility(false);
            ((ViewPagerTitleBarBinding) binding).titleBar.setRightTxt(getString(R.string.home_my_share_check_all));
            ((ViewPagerTitleBarBinding) binding).titleBar.setRightImgVisibility(false);
            ((ViewPagerTitleBarBinding) binding).titleBar.setRightTxtColor(getResources().getColor(R.color.main_color));
            ((ViewPagerTitleBarBinding) binding).titleBar.setTitleTxt(getResources().getQuantityString(R.plurals.home_my_share_check_file, selectedCount, selectedCount));
        } else {
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftTxt("");
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftTextVisibility(false);
            ((ViewPagerTitleBarBinding) binding).titleBar.setLeftImgVisibility(true);
            ((ViewPagerTitleBarBinding) binding).titleBar.setRightTxt("");
            ((ViewPagerTitleBarBinding) binding).titleBar.setRightImgVisibility(true);
            ((ViewPagerTitleBarBinding) binding).titleBar.setTitleTxt(getString(R.string.home_home_share));
        }
    }
}
