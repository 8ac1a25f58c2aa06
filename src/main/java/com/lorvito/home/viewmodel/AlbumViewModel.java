/*
 * Backs the local album screen: a visibility flag and a selected tab index start at false and 0
 * for data binding. Back finishes the screen, and two buttons open routed pages through ARouter.
 * Refresh, paging and item clicks are empty, and the layout and variable ids are all 0.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;


/**
 * @Description:    本地相册ViewModel
 */
public class AlbumViewModel extends BaseRefreshRecyclerViewModel {
    public final ObservableBoolean visibleFlag = new ObservableBoolean(false);
    public final ObservableInt selectedTab = new ObservableInt(0);

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getItemLayoutRes(int position) {
        return 0;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 0;
    }

    public int getItemClickVariableId() {
        return 0;
    }

    public void onItemClickHandler(View view, Object item) {

    }


    @SingleClick
    public void onBackToLastActivity(View view){
        finish();
    }

    @SingleClick
    public void onTransferList(View view){
        ARouter.getInstance().build("/fileshare/file_transfer_list").navigation();
    }

    @SingleClick
    public void onSearch(View view){
        // Opens the search page with the string "1" under the "/search/search_type" extra.
        ARouter.getInstance().build("/search/search").withString("/search/search_type", "1").navigation();
    }
}
