/*
 * Shows the details of one share, copying its id, link and source type from the router extras into
 * ShareDetailsViewModel during onCreate. The activity watches three observable fields of that view
 * model, isSelectable, isChecked and hasContent, through callback objects that are each given this
 * activity. It also owns an amend dialog and a date picker, and dismissing them clears
 * isSelectable and isChecked respectively. A date picked in the picker reaches modifyShare as a
 * year-month-day string. onDestroy removes the three callbacks and dismisses and drops both
 * dialogs, while the static getters let outside callbacks reach the activity's view model.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.lorvito.utils.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomeShareDetailsBinding;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;


import app.home.callbacks.ShareProgressDialogCallback;
import app.home.callbacks.ShareDialogCallback;
import app.home.callbacks.ShareDetailsValidityListener;
import app.home.callbacks.ShareDetailsPropertyCallback;

import app.util.CommonUtils;

/**
 * @Description 分享详情
 */
@Route(path = "/home/home_my_share_details_activity")
public class ShareDetailsActivity extends BaseDialogActivity {

    @Autowired(name = "shareDetailsDataId")
    public String shareDataId;
    @Autowired(name = "shareDetailsDataUrl")
    public String shareDataUrl;
    @Autowired(name = "check_share_source_type")
    public int shareSourceType;

    public DatePickerDialog datePickerDialog;
    public CustomShareAmendDialog shareAmendDialog;

    /**
     * Each callback field is created once in onCreate and never cleared, so onDestroy can tell
     * from a non-null value that the callback was registered.
     */
    public Observable.OnPropertyChangedCallback shareSwitchCallback;
    public Observable.OnPropertyChangedCallback amendFlagCallback;
    public Observable.OnPropertyChangedCallback expireCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_share_details;
    }

    @Override
    public void onBackPressed() {
        // popFolder returning true consumes the back press and the activity stays open; only false
        // falls through to the default back behaviour.
        if (!((ShareDetailsViewModel) viewModel).popFolder()) {
            super.onBackPressed();
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return (ShareDetailsViewModel) getViewModelByProviders(ShareDetailsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection must come before the reads below, or shareDataId, shareDataUrl and
        // shareSourceType are still null, null and 0.
        ARouter.getInstance().inject(this);

        // An empty or missing id or link leaves the view model's existing shareId or shareLink
        // untouched rather than overwriting it.
        if (StringUtils.isNotEmpty(shareDataId)) {
            ((ShareDetailsViewModel) viewModel).shareId = shareDataId;
        }
        if (StringUtils.isNotEmpty(shareDataUrl)) {
            ((ShareDetailsViewModel) viewModel).shareLink = shareDataUrl;
        }
        ((ShareDetailsViewModel) viewModel).shareType.set(shareSourceType);
        // Type 0 (a share I sent) shows the validity row, and any other value hides it.
        if (shareSourceType == 0) {
            ((ActivityHomeShareDetailsBinding) binding).tvShareDetailsShareAmendTime.setVisibility(View.VISIBLE);
        } else {
            ((ActivityHomeShareDetailsBinding) binding).tvShareDetailsShareAmendTime.setVisibility(View.GONE);
        }

        if (null == viewModel) {
            return;
        }

        // Each null check makes the setup run at most once per activity instance, so no callback
        // is registered twice and no dialog is built twice.
        if (null == amendFlagCallback) {
            amendFlagCallback = new ShareProgressDialogCallback(this);
            ((ShareDetailsViewModel) viewModel).isSelectable.addOnPropertyChangedCallback(amendFlagCallback);
        }

        if (null == expireCallback) {
            expireCallback = new ShareDialogCallback(this);
            ((ShareDetailsViewModel) viewModel).isChecked.addOnPropertyChangedCallback(expireCallback);
        }

        if (null == shareAmendDialog) {
            shareAmendDialog = new CustomShareAmendDialog(this, new ShareDetailsValidityListener(this));
            // Closing the amend dialog in any way resets isSelectable to false, so the flag does
            // not stay set after the dialog is gone.
            shareAmendDialog.setOnDismissListener(dialogInterface -> ((ShareDetailsViewModel) viewModel).isSelectable.set(false));
        }

        if (null == datePickerDialog) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, so time is exactly one day after now. It and
            // CommonUtils.addMonths(time, 12) are passed as the dialog's last two arguments.
            long time = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
            datePickerDialog = new DatePickerDialog(
                    this, R.style.alert_dialog, (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based, hence the + 1. For example, monthOfYear 2 and
                // dayOfMonth 7 give a string ending in "-3-7", with no zero padding.
                String data = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                ((ShareDetailsViewModel) viewModel).modifyShare(data);
            }, CommonUtils.getCurrentYear(),
                    CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), time, CommonUtils.addMonths(time, 12));
            // Dismissing the picker, whether or not a date was chosen, sets isChecked back to
            // false.
            datePickerDialog.setOnDismissListener(dialogInterface -> ((ShareDetailsViewModel) viewModel).isChecked.set(false));
        }

        if (null == shareSwitchCallback) {
            shareSwitchCallback = new ShareDetailsPropertyCallback(this);
            ((ShareDetailsViewModel) viewModel).hasContent.addOnPropertyChangedCallback(shareSwitchCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Removes each callback that onCreate registered. It also dismisses any dialog still
        // showing before dropping it, since a dialog left showing after its activity is destroyed
        // leaks its window.
        super.onDestroy();
        if (null != amendFlagCallback) {
            ((ShareDetailsViewModel) viewModel).isSelectable.removeOnPropertyChangedCallback(amendFlagCallback);
        }
        if (null != expireCallback) {
            ((ShareDetailsViewModel) viewModel).isChecked.removeOnPropertyChangedCallback(expireCallback);
        }
        if (null != shareSwitchCallback) {
            ((ShareDetailsViewModel) viewModel).hasContent.removeOnPropertyChangedCallback(shareSwitchCallback);
        }
        if (null != shareAmendDialog) {
            if (shareAmendDialog.isShowing()) {
                shareAmendDialog.dismiss();
            }
            shareAmendDialog = null;
        }
        if (null != datePickerDialog) {
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
            datePickerDialog = null;
        }
    }

    /**
     * All nine getters below return the same viewModel field. The five declared as BaseViewModel
     * return it uncast, and the four declared as ShareDetailsViewModel cast it.
     */
    public static BaseViewModel getShareViewModel(ShareDetailsActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getAmendViewModel(ShareDetailsActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getDatePickerViewModel(ShareDetailsActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getOptionViewModel(ShareDetailsActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getCallbackViewModel(ShareDetailsActivity activity) {
        return activity.viewModel;
    }

    public static ShareDetailsViewModel getCancelShareViewModel(ShareDetailsActivity owner) {
        return (ShareDetailsViewModel) owner.viewModel;
    }

    public static ShareDetailsViewModel getContentViewModel(ShareDetailsActivity owner) {
        return (ShareDetailsViewModel) owner.viewModel;
    }

    public static ShareDetailsViewModel getModifyShareViewModel(ShareDetailsActivity owner) {
        return (ShareDetailsViewModel) owner.viewModel;
    }

    public static ShareDetailsViewModel getViewModelForDatePicker(ShareDetailsActivity owner) {
        return (ShareDetailsViewModel) owner.viewModel;
    }
}
