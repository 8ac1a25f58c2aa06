/*
 * Success consumer for a FeedbackViewModel: closes its loading dialog, shows the feedback-success
 * toast and finishes the page.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.R;

public class SubmitSuccess implements Consumer {

    private final FeedbackViewModel model;

    public SubmitSuccess(FeedbackViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The value must be a NoneBusiness; the cast runs before any UI call, so any other type
        // throws before the dialog closes.
        NoneBusiness business = (NoneBusiness) o;
        this.model.dismissLoadingDialog();
        this.model.showToast(R.string.user_feedback_success);
        this.model.finish();
    }
}
