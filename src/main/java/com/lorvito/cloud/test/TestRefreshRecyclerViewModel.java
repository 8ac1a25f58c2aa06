/*
 * View model for a demo list that can refresh and load more. The constructor seeds 15 string
 * entries, refresh replaces the whole list, and loadMore appends to it. Every entry uses the same
 * layout.
 */
package com.lorvito.cloud.test;

import android.view.View;

import com.lorvito.cloud.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class TestRefreshRecyclerViewModel extends BaseRefreshRecyclerViewModel {
    public TestRefreshRecyclerViewModel(){
        super();
        for (int i = 0; i < 15; i++) {
            items.add("条目"+i);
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
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_main;
    }
    @Override
    public void refresh() {
        // The list is cleared first, so a refresh leaves exactly 20 entries, numbered 0 to 19,
        // whatever was there before.
        items.clear();
        for (int i = 0; i < 20; i++) {
            items.add("条目"+i);
        }
    }

    @Override
    public void loadMore() {
        // Appends entries 10 to 19 again. For example, after a refresh the list grows from 20 to
        // 30 entries, and labels 10 to 19 appear twice.
        for (int i = 10; i < 20; i++) {
            items.add("条目"+i);
        }
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        // The cast holds because every entry added in this class is a String.
        showToast("click:"+(String) item);
    }
}
