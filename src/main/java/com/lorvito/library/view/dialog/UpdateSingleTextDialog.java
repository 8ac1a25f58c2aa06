/*
 * Collects one line of text in a centered, non-cancelable dialog. The nested Builder fills a
 * Bundle with the title and initial text, and create hands that Bundle and the callback to the new
 * dialog. initViews reads the Bundle to set the title, hint, text, button labels and colors. A
 * title matching one of two string resources raises the length cap from 30 to 128 characters and
 * turns on the reserved-name check. Confirm hides the keyboard, rejects empty text and, with the
 * check on, a few reserved names, then passes the text to the callback and dismisses; cancel hides
 * the keyboard, notifies the callback and dismisses.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.util.CommonUtils;

import com.lorvito.library.R;
import com.lorvito.library.databinding.DialogUpdateSingleTextBinding;

/**
 * 更新单行文字对话框
 */
public class UpdateSingleTextDialog extends BaseDialog<DialogUpdateSingleTextBinding> implements View.OnClickListener {
    public Context context;
    public Bundle arguments;
    /**
     * Copied from Builder.callback by create; the Builder has no setter for it, so callers assign
     * it directly.
     */
    public TextCallback callback;
    public InputMethodManager inputMethodManager;
    public String initialText; // 初始输入文本
    public boolean limitSpecialChars; // 是否限制特殊字符输入，true为限制

    public interface TextCallback {
        void onConfirm(String text);

        void onCancel();
    }

    public static class Builder {
        /**
         * Only the titleText and edtText keys are filled by the setters; initViews also reads
         * hint, color, path and button keys, which stay absent unless put into this Bundle
         * directly.
         */
        public Bundle args;
        public TextCallback callback;

        public Builder() {
            args = new Bundle();
        }

        public Builder setTitle(String text) {
            args.putString("titleText", text);
            return this;
        }

        public Builder setEditText(String text) {
            args.putString("edtText", text);
            return this;
        }

        /**
         * Hands over this Builder's Bundle object itself, not a copy, together with the callback.
         */
        public UpdateSingleTextDialog create(Context context) {
            UpdateSingleTextDialog dialog =
                    new UpdateSingleTextDialog(context);
            dialog.arguments = this.args;
            dialog.callback = this.callback;
            return dialog;
        }
    }

    public UpdateSingleTextDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_single_text;
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        // Fetched before the null-arguments return so onClick can always hide the keyboard.
        inputMethodManager = (InputMethodManager) binding.edtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Without arguments the layout's defaults stay, and no input filters are set here.
        if (arguments == null) {
            return;
        }

        binding.edtContent.setLimitInput(false);
        String titleText = arguments.getString("titleText");
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvTitle.setText(titleText);
            // NewlineFilter drops Enter presses, and the length cap is 128 for the two new-name
            // titles and 30 for any other title; with an empty title no filter is set at all.
            binding.edtContent.setFilters(new InputFilter[]{
                            new NewlineFilter(),
                            new InputFilter.LengthFilter(isNewNameTitle(titleText) ? 128 : 30)
                    }
            );

            // Stays false for an empty title or any other title, so only the new-name dialogs
            // reject reserved names.
            limitSpecialChars = isNewNameTitle(titleText);
        }

        // Bundle.getInt yields 0 for a missing key, so 0 means keep the layout's color; the same
        // holds for every color entry below.
        int titleTextColorId = arguments.getInt("titleTextColorId");
        if (titleTextColorId != 0) {
            binding.tvTitle.setTextColor(titleTextColorId);
        }

        String selectPathText = arguments.getString("selectPathText");
        if (!TextUtils.isEmpty(selectPathText)) {
            binding.tvSelectPath.setText(selectPathText);
            binding.tvSelectPath.setVisibility(View.VISIBLE);
        }

        String edtHintText = arguments.getString("edtHintText");
        if (!TextUtils.isEmpty(edtHintText)) {
            binding.edtContent.setHint(edtHintText);
        }

        int edtHintTextColorId = arguments.getInt("edtHintTextColorId");
        if (edtHintTextColorId != 0) {
            binding.edtContent.setHintTextColor(edtHintTextColorId);
        }

        String edtText = arguments.getString("edtText");
        if (!TextUtils.isEmpty(edtText)) {
            // Kept so show can put this text back each time the dialog is shown.
            initialText = edtText;
            binding.edtContent.setText(edtText);
        }

        int edtTextColorId = arguments.getInt("edtTextColorId");
        if (edtTextColorId != 0) {
            binding.edtContent.setTextColor(edtTextColorId);
        }

        String leftBtnText = arguments.getString("leftBtnText");
        if (!TextUtils.isEmpty(leftBtnText)) {
            binding.btnCancel.setText(leftBtnText);
        }

        String rightBtnText = arguments.getString("rightBtnText");
        if (!TextUtils.isEmpty(rightBtnText)) {
            binding.btnConfirm.setText(rightBtnText);
        }

        int leftBtnColorId = arguments.getInt("leftBtnColorId");
        if (leftBtnColorId != 0) {
            binding.btnCancel.setTextColor(leftBtnColorId);
        }

        int rightBtnColorId = arguments.getInt("rightBtnColorId");
        if (rightBtnColorId != 0) {
            binding.btnConfirm.setTextColor(rightBtnColorId);
        }
    }

    /**
     * Compares against the localized new-folder and new-file-name titles; null or empty text gives
     * false.
     */
    public final boolean isNewNameTitle(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return TextUtils.equals(text, context.getString(R.string.dialog_new_folder)) ||
                TextUtils.equals(text, context.getString(R.string.please_input_file_new_name_title));
    }

    /**
     * Sizes the window to its content and centers it.
     */
    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so text left from an earlier showing is replaced by initialText;
        // with no initial text the field keeps whatever it holds.
        if (!TextUtils.isEmpty(initialText)) {
            binding.edtContent.setText(initialText);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // The keyboard is hidden before the callback runs and before dismiss.
            inputMethodManager.hideSoftInputFromWindow(binding.edtContent.getWindowToken(), 0);
            if (this.callback != null) {
                this.callback.onCancel();
            }
        } else if (id == R.id.btn_confirm) {
            inputMethodManager.hideSoftInputFromWindow(binding.edtContent.getWindowToken(), 0);
            // Without a callback, confirm only hides the keyboard and the dialog stays open.
            if (this.callback == null) {
                return;
            }
            String text = binding.edtContent.getText().toString();
            // Empty input shows a toast and returns before dismiss, so the user can keep typing.
            if (TextUtils.isEmpty(text)) {
                CommonUtils.showToast(context, R.string.please_input_content);
                return;
            }
            // With the check on, a lone "*" or ".", or text starting with a slash or backslash, is
            // rejected: "." and "/docs" fail, while "a.txt" and "docs/" pass.
            boolean invalidName = limitSpecialChars && (!TextUtils.isEmpty(text) &&
                    (TextUtils.equals(text, "*") || TextUtils.equals(text, ".") ||
                            text.startsWith("/") || text.startsWith("\\")));
            if (invalidName) {
                CommonUtils.showToast(context,
                        R.string.file_home_limit_input_special_char);
                return;
            }
            this.callback.onConfirm(binding.edtContent.getText().toString());
        } else {
            // Clicks from any other view leave the dialog open.
            return;
        }
        // Reached only after cancel or an accepted confirm.
        dismiss();
    }

    /**
     * Keeps the input on one line by refusing a typed line break.
     */
    public static class NewlineFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            CharSequence newsource = source;
            // Only an insertion equal to the single newline string is dropped by returning an
            // empty string; returning null keeps any other change, including longer pasted text.
            if (newsource.equals("\n")){
                return "";
            }
            else{
                return null;
            }
        }
    }
}
