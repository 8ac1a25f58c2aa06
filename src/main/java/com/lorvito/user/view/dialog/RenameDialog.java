/*
 * Shows a centered text-input dialog for entering a new name and reports the result through
 * OnRenameListener. Back and outside taps cannot close it. initViews wires the two buttons and
 * fetches the input method service. When arguments holds a non-empty "edtText" string, initViews
 * keeps it in inputText and puts it in the field, and show puts it back after each base show.
 * onClick hides the soft keyboard for either button, then passes a cancel or the entered text to
 * the listener and dismisses. arguments is read only in initViews, so a value set afterwards does
 * not prefill the field.
 */
package com.lorvito.user.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lorvito.library.view.dialog.BaseDialog;
import com.lorvito.user.R;

import user.databinding.EditTextDialogBinding;

import app.util.CommonUtils;

/**
 * 重命名对话框
 */
public class RenameDialog extends BaseDialog<EditTextDialogBinding>
    implements View.OnClickListener {
    /**
     * Read only in initViews; when null, initViews returns early and the field starts without
     * prefilled text.
     */
    public Bundle arguments;
    public InputMethodManager inputMethodManager;
    /**
     * Keeps the prefill so show can restore it each time the dialog appears.
     */
    public String inputText;

    public OnRenameListener listener;
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_device_rename;
    }

    @Override
    public void setupWindow() {
        super.setupWindow();

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.fifthButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);

        // onClick uses this in both branches, so a click before initViews has run would find it
        // null.
        inputMethodManager = (InputMethodManager)binding.editText.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (arguments == null) {
            return;
        }

        String editText = arguments.getString("edtText");

        if (!TextUtils.isEmpty(editText)) {
            inputText = editText;
            binding.editText.setText(editText);
        }
    }

    @Override
    public void show() {
        super.show();

        // Rewrites the field on every show, so text typed before an earlier dismissal is replaced
        // by the prefill whenever one exists.
        if (!TextUtils.isEmpty(inputText)) {
            binding.editText.setText(inputText);
        }
    }

    public RenameDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Cancel notifies the listener only if one is set, then falls through to dismiss.
        if (id == R.id.btn_cancel) {
            inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);

            if (listener != null) {
                listener.onCancel();
            }
        } else {
            // A click from any other view id leaves without dismissing.
            if (id != R.id.btn_confirm) {
                return;
            }

            inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);

            // With no listener, confirm returns before dismiss, so the dialog stays open.
            if (listener == null) {
                return;
            }

            // For empty input such as "", a toast is shown and onConfirm is not called, and the
            // dialog stays open so the user can type again.
            if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                CommonUtils.showToast(context, R.string.please_input_content);

                return;
            }

            listener.onConfirm(binding.editText.getText().toString());
        }

        // Reached only after cancel or after a non-empty confirm.
        dismiss();
    }

    public interface OnRenameListener {
        void onCancel();

        void onConfirm(String name);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public OnRenameListener listener;
        public Bundle arguments = new Bundle();
    }
}
