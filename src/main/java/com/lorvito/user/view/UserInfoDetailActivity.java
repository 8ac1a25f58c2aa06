/*
 * Screen for a device user's details, opened through the ARouter path declared on the class.
 * onCreate injects the routed extras and copies them into UserInfoDetailViewModel's observable
 * fields.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;


@Route(path = "/user/user_info_detail")
public class UserInfoDetailActivity extends BaseDialogActivity {

    /**
     * Filled from the "mUser" extra by the generated injector.
     */
    @Autowired
    public DeviceUserInfo mUser;

    @Autowired
    public boolean isToHisSelfInfoPage;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(UserInfoDetailViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject the @Autowired extras
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Must run before the reads below, or mUser stays null and the flag stays false.
        ARouter.getInstance().inject(this);
        // Without a user extra, the view model's user field is left unchanged.
        if (null != mUser) {
            ((UserInfoDetailViewModel) getViewModelByProviders(UserInfoDetailViewModel.class)).deviceUserField.set(mUser);
        }

        ((UserInfoDetailViewModel) viewModel).isSelfUser.set(isToHisSelfInfoPage);

    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_detail;
    }

}
