/*
 * Password-change screen that attaches three observers in onCreate, one each to
 * UpdateUserPwdViewModel's oldPwdVisible, newPwdVisible and confirmPwdVisible flags, and removes
 * them in onDestroy. Each observer is built with this activity. The pairing of field and flag must
 * match in both methods, or a callback would stay attached.
 */
package com.lorvito.user.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import user.listener.UpdatePwdConfirmVisibilityCallback;
import listener.UpdatePwdOldVisibilityCallback;
import user.listener.UpdatePwdPasswordVisibilityCallback;

@Route(path = "/user/update_user_pwd")
public class UpdateUserPwdActivity extends BaseFragmentActivity {

    /**
     * Paired with oldPwdVisible; the next two fields pair with newPwdVisible and
     * confirmPwdVisible.
     */
    public Observable.OnPropertyChangedCallback firstPwdCallback;
    public Observable.OnPropertyChangedCallback secondPwdCallback;
    public Observable.OnPropertyChangedCallback thirdPwdCallback;

    @Override
    public BaseViewModel getViewModel() {
        return (UpdateUserPwdViewModel) getViewModelByProviders(UpdateUserPwdViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_update_user_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstPwdCallback = new UpdatePwdOldVisibilityCallback(this);
        ((UpdateUserPwdViewModel) viewModel).oldPwdVisible.addOnPropertyChangedCallback(firstPwdCallback);

        secondPwdCallback = new UpdatePwdPasswordVisibilityCallback(this);
        ((UpdateUserPwdViewModel) viewModel).newPwdVisible.addOnPropertyChangedCallback(secondPwdCallback);

        thirdPwdCallback = new UpdatePwdConfirmVisibilityCallback(this);
        ((UpdateUserPwdViewModel) viewModel).confirmPwdVisible.addOnPropertyChangedCallback(thirdPwdCallback);
    }

    @Override
    public void onDestroy() {
        // The view model is read after super.onDestroy, so it must still be reachable through
        // viewModel at this point.
        super.onDestroy();

        // Each removal is guarded, so a callback that was never created is not passed to
        // removeOnPropertyChangedCallback.
        if (firstPwdCallback != null) {
            ((UpdateUserPwdViewModel) viewModel).oldPwdVisible.removeOnPropertyChangedCallback(firstPwdCallback);
        }
        if (secondPwdCallback != null) {
            ((UpdateUserPwdViewModel) viewModel).newPwdVisible.removeOnPropertyChangedCallback(secondPwdCallback);
        }
        if (thirdPwdCallback != null) {
            ((UpdateUserPwdViewModel) viewModel).confirmPwdVisible.removeOnPropertyChangedCallback(thirdPwdCallback);
        }
    }
}
