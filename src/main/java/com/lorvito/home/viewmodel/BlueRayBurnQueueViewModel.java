/*
 * A recycler view model that returns 0 for its item layout and for both binding variable ids, and
 * does nothing on item clicks.
 */
package com.lorvito.home.viewmodel;

import android.view.View;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public class BlueRayBurnQueueViewModel extends BaseRecyclerViewModel {
    @Override
    public int getItemClickVariableId() {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int i) {
        return 0;
    }

    @Override
    public int getItemVariableId(int i) {
        return 0;
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
    }
}
