/*
 * Shows a centered, wrap-sized loading dialog that the back key and outside touches cannot
 * dismiss, and optionally binds it to a LoadingDialogViewModel. Its frame animation is taken from
 * the animation image's background after the dialog is shown. The animation is cached, started on
 * each show and stopped before each dismiss.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvito.library.R;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

import app.databinding.LoadingDialogBinding;

/**
 * 加载对话框
 */

public class LoadingDialog extends BaseDialog<LoadingDialogBinding> {
    public AnimationDrawable animationDrawable;
    /**
     * Must be assigned before initViews runs in order to be bound; if it is null, the layout stays
     * unbound.
     */
    public LoadingDialogViewModel viewModel;

    public LoadingDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initViews() {
        if (viewModel != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The background is looked up once, after super.show(), and cast to AnimationDrawable; any
        // other drawable type throws ClassCastException.
        if (animationDrawable == null && binding != null) {
            animationDrawable = (AnimationDrawable) binding.dialogAnimImg.getBackground();
        }

        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }
}
