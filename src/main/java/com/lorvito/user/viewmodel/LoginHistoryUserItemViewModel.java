/*
 * Configures login-history list rows: each row uses item_user_login_history, and a click shows a
 * toast with the clicked User's toString.
 */
package com.lorvito.user.viewmodel;

import android.view.View;

import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;

/**
 * 登录列表item
 */

public class LoginHistoryUserItemViewModel extends BaseRecyclerViewModel {

    @Override
    public void onItemClickHandler(View view, Object object) {
        // The cast has no check, so the list must hold only User items.
        showToast(((User)object).toString());
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_user_login_history;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }
}
