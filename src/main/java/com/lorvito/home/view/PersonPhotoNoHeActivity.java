/*
 * Opens a dialog-style screen for a person's photos and hands the routed extras to
 * PersonPhotoNoHeViewModel after ARouter injection in onCreate. headerUrl is written into
 * personNameField and personName into remarkField, and the parsed list replaces the view model's
 * selectedPhotos.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.utils.StringUtils;

import java.util.List;

@Route(path = "/home/home_photo_no_he")
public class PersonPhotoNoHeActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(PersonPhotoNoHeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_person_photo_no_he;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Autowired(name = "mNoHeHeaderUrl")
    public String headerUrl;
    @Autowired(name = "mNoHeName")
    public String personName;
    @Autowired(name = "mNoHeData")
    public List<ReClassifiedPersonRequest> personDataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // Empty or missing strings are skipped so the view model keeps its own initial values.
        if (!StringUtils.isEmpty((CharSequence) headerUrl)) {
            ((PersonPhotoNoHeViewModel) viewModel).personNameField.set(headerUrl);
        }
        if (!StringUtils.isEmpty((CharSequence) personName)) {
            ((PersonPhotoNoHeViewModel) viewModel).remarkField.set(personName);
        }
        // The list is assigned by reference, so the view model and this activity share one list
        // object; it is skipped when nothing was parsed.
        if (null != personDataList) {
            ((PersonPhotoNoHeViewModel) viewModel).selectedPhotos = personDataList;
        }
    }
}
