/*
 * Routed dialog-style screen at /user/update_privacy_space_pwd; its overrides hand the
 * dialog-activity base an UpdatePrivacySpacePwdViewModel, a data-binding variable id and a layout,
 * and it adds no behavior.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

@Route(path = "/user/update_privacy_space_pwd")
public class UpdatePrivacySpacePwdActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Looked up by class through the base provider helper, then narrowed to this screen's view
        // model type.
        return (UpdatePrivacySpacePwdViewModel) getViewModelByProviders(UpdatePrivacySpacePwdViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_update_privacy_space;
    }
}
