/*
 * Loads the home screen's list of recent items, matches each picture to a file already on the
 * device, and hands the result to a ListCallback while driving the loading, empty and error
 * states. Both loaders make one batched lookup in UpDownloadManager: a first pass collects etag
 * suffixes, and a second pass writes back each local path whose file exists. loadNearestList calls
 * getHomeThreeTabs, while loadAndCacheRecentList calls getHomeThreeTabList, keeps at most one such
 * request alive through recentRequest and stores the enriched list in the disk cache. apiService
 * is created in onCreate, so neither loader may run before it.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.cache.CacheManager;
import app.callback.ListCallback;
import io.reactivex.functions.Consumer;
import app.cloud.request.NetworkErrorHandler;
import io.reactivex.disposables.Disposable;
import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearestViewModel extends BgLoadingSureCancelDialogViewModel {

    public IBaseBusinessLogicApiService apiService;

    /**
     * Only incremented by onRetryClick; no reload starts in this class, so whatever observes the
     * counter has to start one.
     */
    public final ObservableInt retryCount = new ObservableInt(0);
    /**
     * Handle for the current loadAndCacheRecentList request, used to cancel it when a newer one
     * starts.
     */
    public Disposable recentRequest;

    @SuppressLint("CheckResult")
    public void loadNearestList(boolean isShowLoading, ListCallback callback) {
        if (isShowLoading) {
            showLoading(com.lorvito.home.R.string.wait_to_load_data);
        }
        apiService.getHomeThreeTabs().compose(this.<List<HomeThreeTabListBean>>bindUntilEventDestroy())
                .subscribe(new Consumer<List<HomeThreeTabListBean>>() {
                    @Override
                    public void accept(List<HomeThreeTabListBean> homeThreeTabListBeans) throws Exception {
                        // First pass: collects only non-empty etag suffixes so the lookup below is
                        // a single batch call; beans whose pic list is null are skipped here and
                        // again in the second pass.
                        ArrayList<String> suffixList = new ArrayList<>();
                        for (HomeThreeTabListBean bean : homeThreeTabListBeans) {
                            if (bean.getAlllist().getPic() == null) {
                                continue;
                            }
                            List<HomeThreeTabListBean.AlllistBean.PicBean> picList = bean.getAlllist().getPic();
                            for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picList) {
                                String suffix = CommonUtils.getSuffixAfterUnderscore(picBean.getEtag());
                                if (!TextUtils.isEmpty(suffix)) {
                                    suffixList.add(suffix);
                                }
                            }
                        }

                        // localPathMap is keyed by suffix; a picture gets a local path only when
                        // the mapped file exists on disk, and otherwise its local path is left as
                        // it was.
                        HashMap<String, String> localPathMap = UpDownloadManager.getInstance().getLocalPath(suffixList);
                        for (HomeThreeTabListBean bean : homeThreeTabListBeans) {
                            if (bean.getAlllist().getPic() == null) {
                                continue;
                            }
                            List<HomeThreeTabListBean.AlllistBean.PicBean> picList = bean.getAlllist().getPic();
                            for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picList) {
                                String suffix = CommonUtils.getSuffixAfterUnderscore(picBean.getEtag());
                                String localPath = localPathMap.get(suffix);
                                if (FileUtils.isFileExists(localPath)) {
                                    picBean.setLocalPath(localPath);
                                }
                            }
                        }

                        // The callback gets the enriched list before the dialog and page state are
                        // updated; an empty list still reaches the callback and then shows the
                        // empty message.
                        if (callback != null) {
                            callback.onResult(homeThreeTabListBeans);
                        }
                        dismissLoadingDialog();
                        if (homeThreeTabListBeans.size() == 0) {
                            showEmpty(getString(R.string.empty_to_upload));
                            return;
                        }
                        dismissAll();
                    }
                }, new NetworkErrorHandler<Throwable>(false) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        // On failure the callback always gets an empty list, so the caller can
                        // clear its view.
                        showThrowable(isShowLoading);
                        if (callback != null) {
                            callback.onResult(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public void onRetryClick(View view) {
        retryCount.set(retryCount.get() + 1);
    }

    @SuppressLint("CheckResult")
    public void loadAndCacheRecentList(boolean isShowLoading, ListCallback callback) {
        if (isShowLoading) {
            showLoading(com.lorvito.home.R.string.wait_to_load_data);
        }

        // Disposing an unfinished earlier request keeps a late response from overwriting the
        // result of a newer one.
        if (recentRequest != null && !recentRequest.isDisposed()) {
            recentRequest.dispose();
            recentRequest = null;
        }

        recentRequest = apiService.getHomeThreeTabList().compose(this.<List<HomeThreeTabListBean>>bindUntilEventDestroy())
                .subscribe(new Consumer<List<HomeThreeTabListBean>>() {
                    @Override
                    public void accept(List<HomeThreeTabListBean> homeThreeTabListBeans) throws Exception {
                        ArrayList<String> suffixList = new ArrayList<>();
                        for (HomeThreeTabListBean bean : homeThreeTabListBeans) {
                            if (bean.getAlllist().getPic() == null) {
                                continue;
                            }
                            List<HomeThreeTabListBean.AlllistBean.PicBean> picList = bean.getAlllist().getPic();
                            for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picList) {
                                String suffix = CommonUtils.getSuffixAfterUnderscore(picBean.getEtag());
                                if (!TextUtils.isEmpty(suffix)) {
                                    suffixList.add(suffix);
                                }
                            }
                        }

                        HashMap<String, String> localPathMap = UpDownloadManager.getInstance().getLocalPath(suffixList);
                        for (HomeThreeTabListBean bean : homeThreeTabListBeans) {
                            if (bean.getAlllist().getPic() == null) {
                                continue;
                            }
                            List<HomeThreeTabListBean.AlllistBean.PicBean> picList = bean.getAlllist().getPic();
                            for (HomeThreeTabListBean.AlllistBean.PicBean picBean : picList) {
                                String suffix = CommonUtils.getSuffixAfterUnderscore(picBean.getEtag());
                                String localPath = localPathMap.get(suffix);
                                if (FileUtils.isFileExists(localPath)) {
                                    picBean.setLocalPath(localPath);
                                }
                            }
                        }

                        // The list is cached under home_recent_list only after the local paths are
                        // filled in, so the stored copy carries them too.
                        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "home_recent_list", homeThreeTabListBeans);
                        if (callback != null) {
                            callback.onResult(homeThreeTabListBeans);
                        }
                        dismissLoadingDialog();
                        if (homeThreeTabListBeans.size() == 0) {
                            showEmpty(getString(R.string.empty_to_upload));
                            return;
                        }
                        dismissAll();
                    }
                }, new NetworkErrorHandler<Throwable>(false) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        showThrowable(isShowLoading);
                        // Unlike loadNearestList, a quiet reload that fails does not call back, so
                        // the caller's current data is not replaced by an empty list.
                        if (callback != null && isShowLoading) {
                            callback.onResult(new ArrayList<>());
                        }
                    }
                });
    }
}
