/*
 * Loads pages of place photo groups from searchOrClassify into the inherited item list, and opens
 * a details screen for a tapped group. pageNumber tracks the current page: onCreate and retry load
 * it, refresh restarts at 1 and loadMore advances it. Page 1 replaces the list, while later pages
 * append. A result code of 11003 reloads page 1 silently, and the right-side action opens the
 * search screen with search type "1".
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.cloud.request.NetworkErrorHandler;

/**
 * 地点照片分类
 */
public class SitePhotoClassifyViewModel extends BaseRefreshRecyclerViewModel<SearchOrSmartClassifyResp.AddressPicBean> {
    public final ObservableInt selectedCount = new ObservableInt(0);

    public IBaseBusinessLogicApiService apiService;
    /**
     * Overwritten by every loadAddressPics call. Because loadMore increments it before the
     * request, a failed page stays current and retry asks for that same page.
     */
    public int pageNumber = 1;

    public SitePhotoClassifyViewModel() {
        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_site_photo_classify;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void refresh() {
       loadAddressPics(true, 1);
    }

    @Override
    public void loadMore() {
        // Example: after page 1 has loaded, this requests page 2 silently and stores 2.
        loadAddressPics(true, ++pageNumber);
    }

    @SingleClick
    @Override
    public void onItemClickHandler(View view, SearchOrSmartClassifyResp.AddressPicBean itemClickData) {
        openSitePhotoDetails(itemClickData);
    }

    /**
     * 打开 场景分类详情 界面
     */
    private static void openSitePhotoDetails(SearchOrSmartClassifyResp.AddressPicBean itemClickData) {
            ARouter.getInstance()
                    .build("/home/home_site_photo_classify_details")
                    .withString("mTitleName", itemClickData.getAddress())
                    .withString("mPersonSiteFileId", itemClickData.getFileid()) // 给详情页使用的地址的 fileId
                    .navigation(BaseApplication.instance.getTopActivity(), 11003);
    }


    @SuppressLint("CheckResult")
    public final void loadAddressPics(boolean silentLoad, int currentPage) {
        // Stored before the request so that retry and later loadMore calls continue from the
        // requested page, even if it fails.
        pageNumber = currentPage;
        // 如果当前 数据 为空, 就显示初始化的进度
        if (!silentLoad && items.isEmpty()) {
            showLoading();
        }
        // The page number goes as a decimal string, alongside the fixed arguments "", "1" and "2".
        apiService.searchOrClassify("", pageNumber + "", "1", "2")
                .compose(bindUntilEventDestroy())
                .subscribe(addressPicBeans -> {
                    startLoading();
                    dismissAll();
                    List<SearchOrSmartClassifyResp.AddressPicBean> addressPics = addressPicBeans.getAddress_pic();
                    // 当从后台获取的数据 为空
                    if (addressPics.size() == 0) {
                        if (1 == currentPage) {
                            items.clear();
                        }
                        showEmptyIfNeed();
                        return;
                    }
                    // 返回数据少于 100 条
                    if (addressPics.size() < 100) {
                        setRefreshing();
                    }
                    if (1 == currentPage) {
                        items.clear();
                    }
                    items.addAll(addressPics);
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A failed load keeps the current rows and shows the error view through
                        // showThrowableIfNeed.
                        startLoading();
                        dismissAll();
                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public void onRetryClick(View view) {
        loadAddressPics(false, pageNumber);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        loadAddressPics(false, pageNumber);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        ARouter.getInstance().build("/search/search")
                .withString("/search/search_type", "1")
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 11003 triggers a silent reload
        // of page 1.
        if (resultCode == 11003) {
            loadAddressPics(true, 1);
        }
    }
}
