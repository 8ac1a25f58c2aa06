/*
 * Shows a dialog with the dialog_named_person layout and no view wiring. It plays the library's
 * modal_in animation on entering and modal_out on leaving.
 */
package com.lorvito.home.view.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.home.R;
import com.lorvito.library.view.dialog.BaseDialog;

public class NamedPersonDialog extends BaseDialog {

    public NamedPersonDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_named_person;
    }

    /**
     * Nothing is bound, so the layout stays as inflated.
     */
    @Override
    public void initViews() {
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), com.lorvito.library.R.anim.modal_in);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), com.lorvito.library.R.anim.modal_out);
    }
}
