/*
 * Shows a confirm/cancel dialog whose content and placement come from a
 * BgLoadingSureCancelDialogViewModel. The window starts centered at the screen width minus 32 dp.
 * After show(), a view-model gravity of Gravity.BOTTOM moves it to the bottom, and if the
 * full-screen flag is set it is widened to MATCH_PARENT. The view model must be assigned before
 * show() and the animation methods run, since they read its gravity without a null check.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.util.CommonUtils;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.databinding.BgLoadingSureCancelDialogBinding;

public class SureCancelDialog extends BaseDialog<BgLoadingSureCancelDialogBinding> {
    public BgLoadingSureCancelDialogViewModel viewModel;

    public SureCancelDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_cancel;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), viewModel.mDialogGravity.get() == Gravity.BOTTOM ? R.anim.dialog_bottom_enter : R.anim.modal_in);
    }

    @Override
    public void initViews() {
        if (viewModel != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public Animation createExitAnimation() {
        // Dialogs that are not at the bottom enter with modal_in, but this method returns null for
        // them.
        return viewModel.mDialogGravity.get() == Gravity.BOTTOM ? AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit) : null;
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: if the screen is 1080 px wide and dpToPx(32.0) returns 96, the dialog is 984 px
        // wide.
        params.width = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(32.0);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() and replaces the centered width and gravity for bottom dialogs;
        // without the full-screen flag, the inset width is kept.
        if (viewModel.mDialogGravity.get() == Gravity.BOTTOM) {
            boolean mDialogWidthFullScreen = viewModel.mDialogWidthFullScreen.get();
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mDialogWidthFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dpToPx(32.0));
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
