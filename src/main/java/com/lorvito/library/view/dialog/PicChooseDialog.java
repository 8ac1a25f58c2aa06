/*
 * Shows a dialog from the dialog_pic_choose layout at the bottom of the screen, using the bottom
 * enter and exit animations. It registers no listeners and keeps no fields of its own.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.library.R;

import app.databinding.PicChooseDialogBinding;

/**
 * PicChooseDialog, 图片选择对话框
 */
public class PicChooseDialog extends BaseDialog<PicChooseDialogBinding> {

    public PicChooseDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pic_choose;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public void initViews() {
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        // Only the gravity changes; width and height stay as BaseDialog's setupWindow leaves them.
        getWindow().setGravity(Gravity.BOTTOM);
    }

}
