/*
 * Hosts the person photo classify screen as a dialog-style activity reached by its router path;
 * the layout and binding come from the base class and the screen's logic from
 * PersonPhotoClassifyViewModel.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_photo_classify")
public class PersonPhotoClassifyActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(PersonPhotoClassifyViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_person_photo_classify;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

}
