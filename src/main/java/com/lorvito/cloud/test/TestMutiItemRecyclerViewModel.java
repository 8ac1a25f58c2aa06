/*
 * View model for a demo list that mixes two kinds of entries. The constructor fills the shared
 * items list, and the base class binds each entry through the variable ids and layouts returned
 * below. Clicking an entry shows a toast with its text.
 */
package com.lorvito.cloud.test;

import android.view.View;

import com.lorvito.cloud.R;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class TestMutiItemRecyclerViewModel extends BaseRecyclerViewModel<Object> {
    public TestMutiItemRecyclerViewModel(){
        super();
        // The 15 strings go in first and the 15 User objects after them, so the list holds 30
        // entries.
        for (int i = 0; i < 15; i++) {
            items.add("条目"+i);
        }
        for (int i = 0; i < 15; i++) {
            User u = new User();
            u.setNickname("name:"+i);
            items.add(u);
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
        // The layout is chosen by comparing the item type to 15. The base class decides the type
        // values.
        if(itemType<15){
            return R.layout.item_main;
        }else{
            return R.layout.item_main_type2;
        }
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
        // Uses toString, so a string entry shows its own text.
        showToast("click:"+o.toString());
    }
}
