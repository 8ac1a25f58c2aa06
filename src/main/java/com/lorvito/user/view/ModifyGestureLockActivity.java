/*
 * Screen for changing the gesture lock, a fragment activity on ModifyGestureLockViewModel that
 * reads no extras from its intent. Its onCreate adds nothing to the base setup, so all setup comes
 * from the base class.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ModifyGestureLockViewModel;

@Route(path = "/user/modify_gesture_lock")
public class ModifyGestureLockActivity extends BaseFragmentActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(ModifyGestureLockViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_modify_gesture_lock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
