/*
 * A bottom-anchored dialog for choosing read-only (1) or read-write (2) sharing permission, with
 * cancel and confirm. The two option rows act as a pair: tapping one paints it in the main colour
 * with white text and resets the other. Confirm always reports permission to callback but
 * dismisses only once a row has been picked. Entry and exit use the panel animations through
 * BaseDialog.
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

import app.databinding.PermissionModeBinding;

import app.common.listener.IntSelectionListener;

public class CustomSharePermissionDialog extends BaseDialog<PermissionModeBinding> implements View.OnClickListener {

    public IntSelectionListener callback;
    /**
     * Used to load both the animations and the colours; it is the same Activity that is passed to
     * the base constructor.
     */
    public Activity activity;
    /**
     * 0 means no row has been picked; afterwards only 1 or 2 can be set.
     */
    public int permission = 0;

    public CustomSharePermissionDialog(Activity activity, IntSelectionListener callback) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_share_permission;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_in);
    }

    @Override
    public void initViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.cancelText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
        binding.readOnlyLayout.setOnClickListener(this);
        binding.readWriteLayout.setOnClickListener(this);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_out);
    }

    @Override
    public void setupWindow() {
        // Only the gravity differs from the base setup: the panel sits at the bottom edge.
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

        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // callback must be non-null. With permission 0, it still receives 0 and the dialog
            // stays open.
            callback.onSelected(permission);
            if (permission == 0) {
                return;
            }
            dismiss();
        } else if (id == R.id.rl_read_only) {
            permission = 1;
            // The selected row takes main_color with white text, while the other row returns to
            // common_bg with text_color.
            binding.readOnlyLayout.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            binding.readOnlyText.setTextColor(activity.getResources().getColor(R.color.white));

            binding.readWriteLayout.setBackgroundColor(activity.getResources().getColor(R.color.common_bg));
            binding.readWriteText.setTextColor(activity.getResources().getColor(R.color.text_color));

        } else if (id == R.id.rl_read_write) {
            permission = 2;
            binding.readWriteLayout.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
            binding.readWriteText.setTextColor(activity.getResources().getColor(R.color.white));

            binding.readOnlyLayout.setBackgroundColor(activity.getResources().getColor(R.color.common_bg));
            binding.readOnlyText.setTextColor(activity.getResources().getColor(R.color.text_color));

        }
    }
}
