/*
 * Shows files in four tabs, namely all files, photos, documents and other, each a
 * WeChatFilesChildFragment in a view pager. onCreate injects isBackup and copies it into the view
 * model's dataRequested flag. When the flag is true the tabs are built at once. Otherwise a
 * WeChatFilesRefreshCallback holding this activity is registered on the loaded flag, and it is
 * removed in onDestroy. getViewModelOf gives code outside the class the typed view model.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.WeChatFilesViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.list.adapter.AlbumPagerAdapter;
import app.home.callbacks.WeChatFilesRefreshCallback;
import app.databinding2.WeChatFilesBinding;
import app.cloudsync.transfer.WeChatFilesChildFragment;
import app.ui.BaseFragment;

import java.util.ArrayList;

@Route(path = "/home/home_wechat_file_preview")
public class WeChatFilesActivity extends BaseDialogActivity {
    @Autowired(name = "isBackup")
    public boolean isBackup;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(WeChatFilesViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_wechat_files;
    }

    public WeChatFilesChildFragment allFilesFragment;
    public WeChatFilesChildFragment photosFragment;
    public WeChatFilesChildFragment docsFragment;
    public WeChatFilesChildFragment otherFragment;
    public String[] tabTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before isBackup is read on the next line; until then the field is
        // false.
        ARouter.getInstance().inject(this);
        ((WeChatFilesViewModel) viewModel).dataRequested.set(isBackup);
        // Reads the flag back from the view model, so the decision follows the value that was just
        // set from isBackup.
        if (((WeChatFilesViewModel) viewModel).dataRequested.get()) {
            initTabs();
        } else {
            bindingCallback = new WeChatFilesRefreshCallback(this);
            ((WeChatFilesViewModel) viewModel).loaded.addOnPropertyChangedCallback(bindingCallback);
        }
    }

    /**
     * Each fragment gets list type 1 to 4 in tab order and the same backup flag. The titles array
     * uses that same order, because the adapter receives both lists together.
     */
    public final void initTabs() {
        tabTitles = new String[]{getString(R.string.home_wechat_files_all_files),
                getString(R.string.home_home_photos), getString(R.string.home_home_docs),
                getString(R.string.home_wechat_files_other)};
        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        allFilesFragment = new WeChatFilesChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_LIST_TYPE", 1);
        bundle.putBoolean("KEY_IS_BACKUP", ((WeChatFilesViewModel) viewModel).dataRequested.get());
        allFilesFragment.setArguments(bundle);

        photosFragment = new WeChatFilesChildFragment();
        bundle = new Bundle();
        bundle.putInt("KEY_LIST_TYPE", 2);
        bundle.putBoolean("KEY_IS_BACKUP", ((WeChatFilesViewModel) viewModel).dataRequested.get());
        photosFragment.setArguments(bundle);

        docsFragment = new WeChatFilesChildFragment();
        bundle = new Bundle();
        bundle.putInt("KEY_LIST_TYPE", 3);
        bundle.putBoolean("KEY_IS_BACKUP", ((WeChatFilesViewModel) viewModel).dataRequested.get());
        docsFragment.setArguments(bundle);

        otherFragment = new WeChatFilesChildFragment();
        bundle = new Bundle();
        bundle.putInt("KEY_LIST_TYPE", 4);
        bundle.putBoolean("KEY_IS_BACKUP", ((WeChatFilesViewModel) viewModel).dataRequested.get());
        otherFragment.setArguments(bundle);

        fragments.add(allFilesFragment);
        fragments.add(photosFragment);
        fragments.add(docsFragment);
        fragments.add(otherFragment);

        // With four pages, an offscreen limit of 3 keeps every tab fragment alive once the pager
        // has created it, so switching tabs does not rebuild them.
        AlbumPagerAdapter albumPagerAdapter = new AlbumPagerAdapter(
                getSupportFragmentManager(), fragments, tabTitles);
        ((WeChatFilesBinding) binding).viewPager.setAdapter(albumPagerAdapter);
        ((WeChatFilesBinding) binding).viewPager.setOffscreenPageLimit(3);
        ((WeChatFilesBinding) binding).pagerTabStrip.setViewPager(((WeChatFilesBinding) binding).viewPager);
    }

    /**
     * Stays null when the tabs were built directly in onCreate, and onDestroy then skips the
     * removal.
     */
    public Observable.OnPropertyChangedCallback bindingCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bindingCallback != null) {
            ((WeChatFilesViewModel) viewModel).loaded.removeOnPropertyChangedCallback(bindingCallback);
        }
    }


    /**
     * Casts the owner's viewModel field to WeChatFilesViewModel; this depends on getViewModel
     * supplying that class.
     */
    public static WeChatFilesViewModel getViewModelOf(WeChatFilesActivity owner) {
        return (WeChatFilesViewModel) owner.viewModel;
    }
}
