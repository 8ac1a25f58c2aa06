/*
 * A bottom-anchored dialog with three mutually exclusive checkboxes that set selectedOption to 1,
 * 2 or 3, plus cancel and confirm buttons. Confirm always reports the current option to callback,
 * but closes the dialog only when an option has been picked. It slides in and out with the bottom
 * enter and exit animations through BaseDialog.
 */
package com.lorvito.library.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.library.R;

import com.lorvito.library.databinding.DialogCustomShareAmendTimeBinding;

import app.common.listener.IntSelectionListener;

public class CustomShareAmendDialog extends BaseDialog<DialogCustomShareAmendTimeBinding> implements View.OnClickListener {

    public IntSelectionListener callback;
    /**
     * 0 means nothing has been chosen yet; clicks set 1, 2 or 3, and no click sets it back to 0.
     */
    public int selectedOption = 0;

    public CustomShareAmendDialog(Activity activity, IntSelectionListener callback) {
        super(activity, R.style.alert_dialog);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_share_amend_time;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.tvShareDialogCancel.setOnClickListener(this);
        binding.tvShareDialogConfirm.setOnClickListener(this);
        binding.cbShareDialogEver.setOnClickListener(this);
        binding.cbShareDialogSevenDay.setOnClickListener(this);
        binding.cbShareDialogCustom.setOnClickListener(this);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    /**
     * The base setup already makes the window full width and wrap-content, so only the gravity
     * really changes here, to the bottom edge.
     */
    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_share_dialog_cancel) {
            dismiss();
        } else if (id == R.id.tv_share_dialog_confirm) {
            // callback must be non-null. With nothing chosen, the callback still receives 0 and
            // the dialog stays open.
            callback.onSelected(selectedOption);
            if (selectedOption == 0) {
                return;
            }
            dismiss();
        } else if (id == R.id.cb_share_dialog_ever) {
            selectedOption = 1;
            // Each checkbox click sets all three states explicitly, so exactly one stays checked
            // even though clicking a checked box would otherwise toggle it off.
            binding.cbShareDialogEver.setChecked(true);
            binding.cbShareDialogSevenDay.setChecked(false);
            binding.cbShareDialogCustom.setChecked(false);
        } else if (id == R.id.cb_share_dialog_seven_day) {
            selectedOption = 2;
            binding.cbShareDialogEver.setChecked(false);
            binding.cbShareDialogSevenDay.setChecked(true);
            binding.cbShareDialogCustom.setChecked(false);
        } else if (id == R.id.cb_share_dialog_custom) {
            selectedOption = 3;
            binding.cbShareDialogEver.setChecked(false);
            binding.cbShareDialogSevenDay.setChecked(false);
            binding.cbShareDialogCustom.setChecked(true);
        }
    }
}
