/*
 * Feedback screen as a dialog-style activity on FeedbackViewModel. A FeedbackImageObserver is
 * registered on the view model's imageSlot in onCreate and removed in onDestroy before the base
 * teardown, so the observer hears changes to that slot only while the activity exists.
 * getActivityViewModel gives code outside the class access to the activity's view model.
 */
package com.lorvito.user.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FeedbackViewModel;

import user.listener.FeedbackImageObserver;

@Route(path = "/user/user_feedback")
public class FeedbackActivity extends BaseDialogActivity {
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FeedbackViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is kept in a field so that onDestroy removes the same instance.
        propertyCallback = new FeedbackImageObserver(this);
        ((FeedbackViewModel) viewModel).imageSlot.addOnPropertyChangedCallback(propertyCallback);
    }

    public static BaseViewModel getActivityViewModel(FeedbackActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onDestroy() {
        if (propertyCallback != null) {
            ((FeedbackViewModel) viewModel).imageSlot.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroy();
    }
}
