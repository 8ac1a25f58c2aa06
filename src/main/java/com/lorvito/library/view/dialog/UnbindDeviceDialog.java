/*
 * Offers unbind, clean and cancel buttons in a full-width dialog at the bottom of the screen,
 * titled with a device name. Unbind and clean both report through UnbindCallback.onConfirm, with
 * false for unbind and true for clean, and then dismiss. Cancel only dismisses.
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

import app.databinding.DialogButtonsBinding;

import app.callback.UnbindCallback;

public class UnbindDeviceDialog extends BaseDialog<DialogButtonsBinding> implements View.OnClickListener {

    /**
     * Must be non-null whenever unbind or clean can be tapped, because onClick calls it without a
     * check.
     */
    public UnbindCallback callback;

    public UnbindDeviceDialog(Activity activity, String text, UnbindCallback callback) {
        super(activity, R.style.alert_dialog);
        deviceName = text;
        this.callback = callback;
    }

    /**
     * Set by the constructor and shown as the title text in initViews.
     */
    public String deviceName;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unbind_device;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.unbindButton.setOnClickListener(this);
        binding.cleanButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        binding.titleText.setText(deviceName);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any id other than the three buttons returns before dismiss, leaving the dialog open.
        if (id != R.id.dialog_button_cancle) {
            if (id == R.id.dialog__button_unbind) {
                // false marks a plain unbind; the clean button passes true.
                callback.onConfirm(false);
            } else if (id == R.id.dialog__button_clean) {
                callback.onConfirm(true);
            } else {
                return;
            }
        }

        dismiss();
    }
}
