package com.lorvito.search.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.search.R;
import com.lorvito.search.databinding.ActivitySearchDeatilBinding;
import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.search.SearchDetailEmptyStateCallback;
import app.search.SearchDetailScrollCallback;

/**
 * Keyword search detail: lists a folder found by the search (and the folders opened below it),
 * opened from SearchViewModel with the folder's name, url, secret key and share flag.
 */
@Route(path = "/search/search_detail")
public class SearchDetailActivity extends BaseDialogActivity<SearchDetailsViewModel, ActivitySearchDeatilBinding> {

    @Autowired(name = "/search_detail_title")
    public String title;
    @Autowired(name = "/search_detail_url")
    public String url;
    @Autowired(name = "/search_detail_secret_key")
    public String secretKey;
    @Autowired(name = "/search/search_share")
    public boolean share;

    /**
     * Registered in onCreate and removed in onDestroy.
     */
    public Observable.OnPropertyChangedCallback scrollCallback;
    public Observable.OnPropertyChangedCallback selectedCountCallback;

    public static SearchDetailsViewModel modelOf(SearchDetailActivity activity) {
        return activity.viewModel;
    }

    public static SearchDetailsViewModel baseModelOf(SearchDetailActivity activity) {
        return activity.viewModel;
    }

    public static ActivitySearchDeatilBinding dataBindingOf(SearchDetailActivity activity) {
        return activity.binding;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_deatil;
    }

    @Override
    public SearchDetailsViewModel getViewModel() {
        return getViewModelByProviders(SearchDetailsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the routed fields; the view model reads the title as its initial title and the
        // url as the listed directory when its onCreate runs.
        ARouter.getInstance().inject(this);
        viewModel.titleText.set(title);
        binding.titleBar.setTitleTxt(title);
        viewModel.directoryPath.set(url);
        viewModel.secretKey.set(secretKey == null ? "" : secretKey);
        viewModel.readOnly.set(share);

        if (scrollCallback == null) {
            scrollCallback = new SearchDetailScrollCallback(this);
        }
        viewModel.scrollTarget.addOnPropertyChangedCallback(scrollCallback);
        if (selectedCountCallback == null) {
            selectedCountCallback = new SearchDetailEmptyStateCallback(this);
        }
        viewModel.selectedCount.addOnPropertyChangedCallback(selectedCountCallback);
    }

    @Override
    public void onBackPressed() {
        // Selection mode ends first; then Back steps up one folder, and at the searched folder
        // itself it closes the screen.
        if (viewModel.selectionMode.get()) {
            viewModel.resetSelectionMode();
            return;
        }
        if (viewModel.folderStack.isEmpty()) {
            viewModel.finish();
            return;
        }
        viewModel.folderStack.pop();
        viewModel.loadItems(false, true, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scrollCallback != null) {
            viewModel.scrollTarget.removeOnPropertyChangedCallback(scrollCallback);
        }
        if (selectedCountCallback != null) {
            viewModel.selectedCount.removeOnPropertyChangedCallback(selectedCountCallback);
        }
    }
}
