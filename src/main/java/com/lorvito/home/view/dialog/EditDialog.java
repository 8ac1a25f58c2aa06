package com.lorvito.home.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding2.EditTxtWithDeleteBinding;

import com.lorvito.home.R;
import com.lorvito.library.view.dialog.BaseDialog;

/**
 * Dialog with one input field for a new disc tag. Tapping the confirm text hands the trimmed
 * input to editListener; an empty input is ignored. The dialog stays open, so the listener
 * decides what happens next (it may clear the input or dismiss).
 */
public class EditDialog extends BaseDialog<EditTxtWithDeleteBinding> {

    public OnConfirmListener editListener;

    public interface OnConfirmListener {
        void onTagEntered(String tag);
    }

    public EditDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void initViews() {
        binding.messageText.setOnClickListener(v -> {
            Editable text = binding.inputField.getText();
            String tag = text == null ? "" : text.toString().trim();
            if (tag.isEmpty()) {
                return;
            }
            if (editListener != null) {
                editListener.onTagEntered(tag);
            }
        });
    }

    /**
     * Empties the input field, e.g. after a tag that already exists was entered.
     */
    public void clearInput() {
        if (binding != null) {
            binding.inputField.setText("");
        }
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
