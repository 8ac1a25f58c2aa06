/*
 * Routed screen at /user/user_no_duplicate_file with no logic of its own: three overrides hand the
 * fragment-activity base its view model, data-binding variable id and layout.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.NotDuplicateFileViewModel;

@Route(path = "/user/user_no_duplicate_file")
public class NotDuplicateFileActivity extends BaseFragmentActivity {

    @Override
    public BaseViewModel getViewModel() {
        // The base provider helper resolves the instance by class; the cast only narrows it to
        // this screen's own view model type.
        return (NotDuplicateFileViewModel) getViewModelByProviders(NotDuplicateFileViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_not_scan_duplicate_file;
    }
}
