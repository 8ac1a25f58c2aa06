/*
 * Test menu: the constructor fills five labels and a click routes each label to a fixed ARouter
 * path.
 */
package com.lorvito.cloud;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class MainTestViewModel extends BaseRecyclerViewModel {
    /**
     * Cases 0 to 4 in onItemClickHandler line up with the order of these adds, so reordering them
     * changes where each label navigates.
     */
    public MainTestViewModel() {
        items.add("RecyclerView");
        items.add("MutilItem RecyclerView");
        items.add("RefreshRecyclerView");
        items.add("login");
        items.add("home");
    }

    @Override
    public void onItemClickHandler(View v, Object item) {
        String path, position=(String)item;
        // The clicked label is cast to String and turned into a position; any position outside 0
        // to 4 navigates nowhere.
        switch (getPosition(position)) {
            case 0:
                path = "/app/test_recyclerview";
                ARouter.getInstance().build(path).navigation();
                break;
            case 1:
                path = "/app/test_mutilrecyclerview";
                ARouter.getInstance().build(path).navigation();
                break;
            case 2:
                path = "/app/test_refresh_recyclerview";
                ARouter.getInstance().build(path).navigation();
                break;
            case 3:
            	path = "/user/login";
                ARouter.getInstance().build(path).navigation();
                break;
            case 4:
            	path = "/home/test_home";
                ARouter.getInstance().build(path).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemLayoutRes(int postion) {
        return R.layout.item_main;
    }

    @Override
    public int getItemVariableId(int viewType) {
        // The label is bound to item and the click handler to listener in each row.
        return BR.item;
    }

    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }
}
