/*
 * Passes the route extras of a single-file loading screen into its view model. ARouter fills the
 * fields at the start of onCreate, and each non-empty string is then copied into a view model
 * observable, so a missing or empty extra leaves that observable unchanged. The size is copied
 * without a check, and previousRoute is passed even when null.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileLoadingViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;


/**
 * Each field below is filled by ARouter from the extra named in its annotation; string fields are
 * null when the extra is absent.
 */
@Route(path = "/fileshare/single_type_file_loading")
public class SingleTypeFileLoadingActivity extends BaseDialogActivity {
    @Autowired(name = "loading_file_id")
    public String loadingFileId;
    @Autowired(name = "loading_url")
    public String loadingUrl;
    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "loading_name")
    public String loadingName;
    /**
     * Stays 0 when the extra is missing, since the injector uses the field's current value as the
     * default.
     */
    @Autowired(name = "loading_size")
    public long loadingSize;
    @Autowired(name = "loading_type")
    public String loadingType;
    @Autowired(name = "secretKey")
    public String secretKey;
    @Autowired(name = "previous_route")
    public String previousRoute;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_type_file_loading;
    }

    // Data binding variable id of the view model.
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the intent extras.
        ARouter.getInstance();
        // Must run before the checks below read the fields.
        ARouter.getInstance().inject(this);
        // Fields are paired with view model observables as written: the file id goes to fileName,
        // loadingUrl to title, loadingName to relativePath, downloadUrl to url.
        if (!TextUtils.isEmpty(loadingFileId)) {
            ((SingleTypeFileLoadingViewModel) viewModel).fileName.set(loadingFileId);
        }
        if (!TextUtils.isEmpty(loadingUrl)) {
            ((SingleTypeFileLoadingViewModel) viewModel).title.set(loadingUrl);
        }
        if (!TextUtils.isEmpty(loadingName)) {
            ((SingleTypeFileLoadingViewModel) viewModel).relativePath.set(loadingName);
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            ((SingleTypeFileLoadingViewModel) viewModel).url.set(downloadUrl);
        }
        if (!TextUtils.isEmpty(loadingType)) {
            ((SingleTypeFileLoadingViewModel) viewModel).fileType.set(loadingType);
        }
        if (!TextUtils.isEmpty(secretKey)) {
            ((SingleTypeFileLoadingViewModel) viewModel).accessKey.set(secretKey);
        }
        ((SingleTypeFileLoadingViewModel) viewModel).fileSize.set(loadingSize);

        ((SingleTypeFileLoadingViewModel) viewModel).setPreviousRoute(previousRoute);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Provides SingleTypeFileLoadingViewModel, which the casts in onCreate depend on.
        return getViewModelByProviders(SingleTypeFileLoadingViewModel.class);
    }
}
