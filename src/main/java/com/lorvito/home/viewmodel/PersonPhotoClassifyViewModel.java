/*
 * Drives a paged grid of recognized faces, with a multi-select mode for merging people.
 * loadPersons fetches one page through searchOrClassify and either replaces or appends to the
 * shared items; onCreate, refresh, load more, retry and results from the person page all go
 * through it. Selection lives in two places that are kept in step: the selected flag on each
 * FacePicBean and the selectedRequests list. selectedCount and mergeEnabled are derived from that
 * list, and selectMode also depends on it. The merge action sends selectedRequests, and the merge
 * consumers handle the outcome, whose success path reloads page 1.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.MergePersonRequest;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.net.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class PersonPhotoClassifyViewModel extends BaseRefreshRecyclerViewModel {
    public IBaseBusinessLogicApiService apiService = new BaseBusinessLogicApiService();
    /**
     * Last requested page: loadMore pre-increments it, and retry repeats whatever value it holds.
     */
    public int page = 1;
    /**
     * Holds one request per selected face; contains and remove match entries through
     * MergePersonRequest's equals.
     */
    public List<MergePersonRequest> selectedRequests = new ArrayList<>();
    /**
     * True only while two or more faces are selected.
     */
    public ObservableBoolean mergeEnabled = new ObservableBoolean(false);
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    public ObservableInt selectedCount = new ObservableInt(0);

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_person_photo_classify;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadPersons(false, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. Either 11000 or 11010 reloads page 1 behind
        // a dialog, and 11010 also posts the album event.
        if (resultCode == 11000) {
            showLoadingDialog();
            loadPersons(true, 1);
        } else if (resultCode == 11010) {
            showLoadingDialog();
            loadPersons(true, 1);
            BusRegistry.InstanceHolder.instance.post(new Event("from_home_person_photo_classify_to_album"));
        }
    }

    @Override
    public void refresh() {
        loadPersons(true, 1);
    }

    @Override
    public void loadMore() {
        loadPersons(true, ++page);
    }

    @Override
    public void onRetryClick(View view) {
        loadPersons(false, page);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The first tap shows the checkboxes; a tap while selection is already active selects
        // every loaded face.
        if (selectedRequests.size() > 0 || selectMode.get()) {
            setAllSelected(true);
        } else {
            setCheckBoxesVisible(true);
        }
        selectMode.set(true);
    }

    @Override
    public void onRightToolbarClick(View view) {
        super.onRightToolbarClick(view);
        // Opens the search screen with the search type extra set to "1".
        ARouter.getInstance().build("/search/search").withString("/search/search_type", "1").navigation();
    }

    @Override
    public void onBackClick(View view) {
        // While selecting, back resets all selection state and stays on the screen instead of
        // leaving it.
        if (selectedRequests.size() > 0 || selectMode.get()) {
            setCheckBoxesVisible(false);
            setAllSelected(false);
            selectedRequests.clear();
            selectedCount.set(0);
            selectMode.set(false);
            mergeEnabled.set(false);
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public int getItemVariableId(int itemType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        super.onItemBindHandler(itemBinding, position, (SearchOrSmartClassifyResp.FacePicBean) item);
        itemBinding.bindExtra(8, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        SearchOrSmartClassifyResp.FacePicBean facePicBean = (SearchOrSmartClassifyResp.FacePicBean) item;
        super.onItemChildClickHandler(view, facePicBean);

        // Built from the face's id and name; toggling depends on an equal request being found in
        // selectedRequests.
        MergePersonRequest mergePersonRequest = new MergePersonRequest(facePicBean.getFace_id(), facePicBean.getFace_name());
        facePicBean.setSelected(!facePicBean.isSelected());
        // Redraws only the toggled cell.
        adapter.notifyItemChanged(items.indexOf(facePicBean));
        // selectMode first follows whether any loaded face is flagged, then is forced off below if
        // the request list becomes empty.
        boolean selected = false;
        for (SearchOrSmartClassifyResp.FacePicBean facePic : (java.util.List<SearchOrSmartClassifyResp.FacePicBean>) items) {
            if (facePic.isSelected()) {
                selected = true;
                break;
            }
        }
        selectMode.set(selected);
        if (selectedRequests.contains(mergePersonRequest)) {
            selectedRequests.remove(mergePersonRequest);
        } else {
            selectedRequests.add(mergePersonRequest);
        }

        // Deselecting the last face hides the checkboxes and leaves select mode.
        if (0 == selectedRequests.size()) {
            setCheckBoxesVisible(false);
            selectMode.set(false);
        }

        // Example: one selected face gives a count of 1 with merge disabled; a second face raises
        // the count to 2 and enables merge.
        if (selectedRequests.size() > 1) {
            mergeEnabled.set(true);
        } else {
            mergeEnabled.set(false);
        }
        selectedCount.set(selectedRequests.size());
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        SearchOrSmartClassifyResp.FacePicBean facePicBean = (SearchOrSmartClassifyResp.FacePicBean) item;
        // In select mode a cell tap does nothing; selection goes through the child click.
        if (!selectMode.get()) {
            // The cover URL is the server default URL followed by the thumbs path. The page opens
            // with request code 11000.
            String faceCoverUrl = ServerConfig.DEFAULT_URL + facePicBean.getThumbs();
            //跳转到人像关联文件展示页面
            ARouter.getInstance().build("/home/home_photo_classify_person")
                    .withString("mTitleName", facePicBean.getFace_name())
                    .withString("mFaceOrAddressId", facePicBean.getFace_id())
                    .withString("mPersonSiteFileId", facePicBean.getFileid())
                    .withString("mPersonCoverUrl", faceCoverUrl)
                    .navigation(BaseApplication.instance.getTopActivity(), 11000);
        }
    }

    /**
     * Sets the checkbox flag on every loaded face and redraws the whole grid.
     */
    public final void setCheckBoxesVisible(boolean visible) {
        for (SearchOrSmartClassifyResp.FacePicBean item : (java.util.List<SearchOrSmartClassifyResp.FacePicBean>) items) {
            item.setShowCB(visible);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Selecting adds a request for each loaded face not already present, so no entry is added
     * twice; deselecting clears the list.
     */
    public final void setAllSelected(boolean selected) {
        for (SearchOrSmartClassifyResp.FacePicBean item : (java.util.List<SearchOrSmartClassifyResp.FacePicBean>) items) {
            item.setSelected(selected);
        }
        if (selected) {
            for (SearchOrSmartClassifyResp.FacePicBean item : (java.util.List<SearchOrSmartClassifyResp.FacePicBean>) items) {
                MergePersonRequest mergePersonRequest = new MergePersonRequest(item.getFace_id(), item.getFace_name());
                if (!selectedRequests.contains(mergePersonRequest)) {
                    selectedRequests.add(mergePersonRequest);
                }
            }
        } else {
            selectedRequests.clear();
        }

        if (0 == selectedRequests.size()) {
            setCheckBoxesVisible(false);
            selectMode.set(false);
        }

        if (selectedRequests.size() > 1) {
            mergeEnabled.set(true);
        } else {
            mergeEnabled.set(false);
        }
        selectedCount.set(selectedRequests.size());
        adapter.notifyDataSetChanged();
        // selectMode ends equal to the argument and overrides the empty-list reset above.
        selectMode.set(selected);
    }

    @SuppressLint("CheckResult")
    @SingleClick
    public void onMergePerson(View view) {
        // Sends the whole selectedRequests list; the consumers close the dialog and report the
        // result.
        showLoadingDialog();
        apiService.mergePerson(selectedRequests)
                .compose(bindUntilEventDestroy())
                .subscribe(new MergePersonSuccessConsumer(this), new MergePersonFailureConsumer(this));
    }

    @SuppressLint("CheckResult")
    public void loadPersons(boolean skipLoading, int page) {
        this.page = page;
        if (!skipLoading && items.isEmpty()) {
            showLoading();
        }
        // The keyword is empty, the page is sent as a string, and the two "1" arguments are fixed.
        apiService.searchOrClassify("", String.valueOf(this.page), "1", "1")
                .compose(bindUntilEventDestroy())
                .subscribe(searchOrSmartClassifyResp -> {
                    finishLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    List<SearchOrSmartClassifyResp.FacePicBean> facePicBeanList = searchOrSmartClassifyResp.getFace_pic();
                    // An empty response on page 1 clears the list before the empty state is
                    // shown; on later pages the existing items stay shown.
                    if (0 == facePicBeanList.size()) {
                        if (1 == page) {
                            items.clear();
                        }
                        showEmptyIfNeed();
                        return;
                    }
                    // A page with fewer than 100 faces calls setRefreshing; 100 or more does not,
                    // and an empty page returns before this check.
                    if (facePicBeanList.size() < 100) {
                        setRefreshing();
                    }
                    // Page 1 replaces the list and later pages append; the check uses the page
                    // parameter captured by the lambda.
                    if (1 == page) {
                        items.clear();
                    }
                    items.addAll(facePicBeanList);
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After an error the loading feedback stops and the error is shown, while
                        // page and items stay as they were.
                        super.accept(throwable);
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }
}
