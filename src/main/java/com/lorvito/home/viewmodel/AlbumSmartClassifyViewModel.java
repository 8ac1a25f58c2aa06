/*
 * Recycler view-model that renders every item with item_home_nearest, whatever its position or
 * view type. It binds items to variable id 58 and the click handler to id 60, and ignores item
 * clicks.
 */
package com.lorvito.home.viewmodel;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class AlbumSmartClassifyViewModel extends BaseRecyclerViewModel {

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_nearest;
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
    public void onItemClickHandler(View v, Object item) {

    }
}
