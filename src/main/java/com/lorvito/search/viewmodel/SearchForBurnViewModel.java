/*
 * Drives a paged search-result list in which rows can be selected by tap, long press, drag range
 * or select-all. search fetches a page for a keyword and appends it to the inherited items list.
 * Every selection path updates up to three things that must stay in step: each item's selected
 * flag, the selectedPositions index set and the selectedItems list. allSelected decides whether
 * back clears the selection or closes the screen. apiService is created in onCreate, so search and
 * loadMore must not run before it.
 */
package com.lorvito.search.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableLong;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.search.R;

import app.data.service.SearchHistoryService;
import app.cloud.request.NetworkErrorHandler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchForBurnViewModel extends BaseRefreshRecyclerViewModel<SearchDataResp> {
    /**
     * Set to true by onSureHandler after history is cleared; nothing in this class sets it back to
     * false.
     */
    public final ObservableBoolean sureClicked = new ObservableBoolean(false);
    /**
     * One-based page number sent with each request. It goes back to 1 for a new keyword or an
     * empty list and goes up by one when the same keyword is searched again with items present.
     */
    public int page = 1;
    public String keyword = "";
    /**
     * Holds positions from getPosition or drag-range indexes. An item enters selectedItems only
     * when its position is newly added here, which keeps duplicates out of the list.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    public List<SearchDataResp> selectedItems = new ArrayList<>();
    /**
     * selectAll sets this to its argument, while single-row paths set it to hasSelection(), so
     * there it means at least one row is selected.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableLong totalSize = new ObservableLong();

    public IBaseBusinessLogicApiService apiService;

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_search_burn_request_list;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onRightClick(View view) {
        selectAll(true);
    }

    @Override
    public void onBackClick(View view) {
        // Back first clears a selection made by selectAll or kept by allSelected; only a back
        // press with allSelected false closes the screen.
        if (!allSelected.get())
            finish();
        else
            selectAll(false);
    }

    @Override
    public void onSureHandler(int id) {
        SearchHistoryService.getInstance().clearHistory();
        sureClicked.set(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDragSelection();

        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
        // Repeats the current keyword, so search sees the same keyword with items present and asks
        // for the next page.
        search(keyword);
    }

    @SuppressLint("CheckResult")
    public void search(final String newKeyword) {
        // Example: keyword "a" with 20 items loaded; search("b") clears items and selection, and
        // then page becomes 1. When the list is already empty, nothing is cleared and page is set
        // to 1 for any keyword.
        if (!items.isEmpty()) {
            if (!newKeyword.equals(keyword)) {
                items.clear();
                selectedPositions.clear();
                selectedItems.clear();
                allSelected.set(false);
            }
        }
        // Runs after the clearing step, so a new keyword always finds items empty here and falls
        // to page 1.
        if (newKeyword.equals(keyword) && !items.isEmpty()) {
            page += 1;
        } else {
            page = 1;
        }
        // The keyword is stored before the request starts, so a later loadMore reuses it whether
        // or not this request succeeds.
        keyword = newKeyword;
        showLoadingDialog(R.string.requesting);

        apiService.searchData("7", newKeyword, String.valueOf(page), null, null)
                .compose(bindUntilEventDestroy())
                .subscribe(dataResps -> {
                    // On success, results are appended rather than replacing the list, so pages
                    // build up across loadMore calls; the empty placeholder is requested only when
                    // this page came back with zero results.
                    startLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    if (dataResps.size() == 0) {
                        showEmptyIfNeed(R.string.btn_text_empty);
                    }
                    items.addAll(dataResps);
                    // Sets the handler flag on every item in the list, including rows from earlier
                    // pages, not just the new ones.
                    for (SearchDataResp n : items) {
                        n.setSelectedHandler(true);
                    }
                    // Example: a page of 37 results calls setRefreshing, while a full page of 100
                    // does not.
                    if (dataResps.size() < 100) {
                        setRefreshing();
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // On failure the base handler runs first, then the same indicators as on
                        // success are dismissed; items are left unchanged.
                        String errorInfo = throwable.getMessage();
                        dismissLoadingDialog();
                        dismissAll();
                        startLoading();
                    }
                });
    }

    /**
     * Linear scan that stops at the first selected item; an empty list gives false.
     */
    public final boolean hasSelection() {
        for (SearchDataResp item : items) {
            if (item.isSelected())
                return true;
        }

        return false;
    }

    /**
     * Flags are set before the collections are updated. With true, each position is added once and
     * its item is appended only if the position was new; with false, both collections are emptied.
     * The whole list is then redrawn.
     */
    public final void selectAll(boolean selected) {
        for (SearchDataResp item : items) {
            item.setSelected(selected);
        }
        if (selected) {
            for (SearchDataResp item : items) {
                if (selectedPositions.add(getPosition(item))) {
                    selectedItems.add(item);
                }
            }
        } else {
            selectedPositions.clear();
            selectedItems.clear();
        }
        adapter.notifyDataSetChanged();
        allSelected.set(selected);
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int posotion, SearchDataResp item) {
        super.onItemBindHandler(itemBinding, posotion, item);
        // Each row also gets onItemChildClickListener as an extra binding variable, on top of what
        // the base class binds.
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemClickHandler(View v, SearchDataResp item) {
        super.onItemChildClickHandler(v, item);

        // The flag is flipped and only that row is redrawn, found by its index in items; the
        // position set and list are then toggled together by getPosition(item).
        item.setSelected(!item.isSelected());
        adapter.notifyItemChanged(items.indexOf(item));
        allSelected.set(hasSelection());
        if (selectedPositions.contains(getPosition(item))) {
            selectedPositions.remove(getPosition(item));
            selectedItems.remove(item);
        } else {
            if (selectedPositions.add(getPosition(item))) {
                selectedItems.add(item);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this exact pair of request and result codes clears the selection.
        if (12289 == requestCode && 12290 == resultCode) {
            selectAll(false);
        }
    }

    @Override
    public void onItemLongClickHandler(View v, SearchDataResp item) {
        super.onItemLongClickHandler(v, item);

        // Toggles membership in selectedPositions and selectedItems without changing the item's
        // own flag here, then starts drag selection from that item's position.
        allSelected.set(hasSelection());

        if (selectedPositions.contains(getPosition(item))) {
            selectedPositions.remove(getPosition(item));
            selectedItems.remove(item);
        } else {
            if (selectedPositions.add(getPosition(item))) {
                selectedItems.add(item);
            }
        }
        mDragSelectTouchListener.startDragSelection(getPosition(item));
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        int count = items.size();
        // Positions at or past the end of the list, such as a drag past the last row, are ignored.
        if (position >= count){
            return;
        }
        items.get(position).setSelected(true);
        allSelected.set(hasSelection());
        // The flag is set even for a position already recorded; returning early keeps
        // selectedItems free of a second copy.
        if (selectedPositions.contains(position)){
            return;
        }
        selectedPositions.add(position);
        selectedItems.add(items.get(position));
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        int count = items.size();
        if (position >= count){
            return;
        }
        items.get(position).setSelected(false);
        allSelected.set(hasSelection());
        if (selectedPositions.contains(position)){
            selectedPositions.remove(position);
            selectedItems.remove(items.get(position));
        }
    }

    /**
     * 点击清除搜索历史
     */
    @SingleClick
    public void onClearClick(View view) {
        // Clears history directly, without setting sureClicked as onSureHandler does.
        SearchHistoryService.getInstance().clearHistory();
    }

    /**
     * 点击取消按钮
     */
    @SingleClick
    public void onCancelClick(View view) {
        // The keyboard is closed before the screen finishes.
        closeKeyBoard();
        finish();
    }

    @SingleClick
    public void onCreateBurnTask(View view) {
        // The body is app.search.bind.BurnSelectTask, run through the single-click aspect.
        try {
            // Builds a join point for this call from createBurnTaskPart, this and view, wraps it
            // with its arguments in a BurnSelectTask closure and passes that to the single-click
            // aspect's around advice. Any Throwable is rethrown inside a RuntimeException because
            // the method declares no checked exceptions.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createBurnTaskPart, this, this, view);
            com.lorvito.aop.singleclick.SingleClickAspect.aspectOf().aroundJoinPoint(
                    new app.search.bind.BurnSelectTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Static description of the public void onCreateBurnTask(View) execution, built once when the
     * class loads and shared by every call.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart createBurnTaskPart =
            new org.aspectj.runtime.reflect.Factory("SearchForBurnViewModel.java", SearchForBurnViewModel.class)
                    .makeSJP("method-execution", new org.aspectj.runtime.reflect.Factory("SearchForBurnViewModel.java",
                            SearchForBurnViewModel.class).makeMethodSig("1", "onCreateBurnTask",
                            "com.lorvito.search.viewmodel.SearchForBurnViewModel", "android.view.View", "view", "", "void"), 287);
}
