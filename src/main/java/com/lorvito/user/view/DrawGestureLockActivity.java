/*
 * Gesture-lock drawing screen built as a fragment activity on DrawGestureLockViewModel. It reads
 * drawGestureLockType from the launching intent through ARouter injection and passes it to the
 * view model's isOpenGesture field right after the base setup.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DrawGestureLockViewModel;


@Route(path = "/user/draw_gesture_lock")
public class DrawGestureLockActivity extends BaseFragmentActivity {
    @Autowired(name = "draw_gesture_lock_type")
    public int drawGestureLockType;
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(DrawGestureLockViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_draw_gesture_lock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Fills the @Autowired fields from the intent extras
        ARouter.getInstance().inject(this);
        ((DrawGestureLockViewModel) viewModel).isOpenGesture.set(drawGestureLockType);

    }
}
