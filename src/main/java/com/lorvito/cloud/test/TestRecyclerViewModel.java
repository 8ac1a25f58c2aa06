/*
 * View model for a demo list of 15 string entries that all use one layout. It handles two kinds of
 * click: a click on the whole row, and, through an extra binding added when each row is bound,
 * clicks on child views inside the row. Both kinds of click show a toast with the entry text.
 */
package com.lorvito.cloud.test;

import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.cloud.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TestRecyclerViewModel extends BaseRecyclerViewModel<String> {
    public TestRecyclerViewModel(){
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
        // Ignores the item type, because every entry here is a plain string.
        return R.layout.item_main_type3;
    }

    @SingleClick
    @Override
    public void onItemClickHandler(View view, String item) {
        showToast("click:"+item);
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, String item) {
        // The base binding runs first, so the item and click variables are set before the extra
        // one is added.
        super.onItemBindHandler(itemBinding, position, item);
        // child click listener for views inside the item layout
        itemBinding.bindExtra(10,onItemChildClickListener);
    }

    @SingleClick
    @Override
    public void onItemChildClickHandler(View view, String item) {
        showToast("onItemChildClickHandler:"+item);
    }
}
