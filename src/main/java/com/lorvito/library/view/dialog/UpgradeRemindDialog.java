/*
 * Shows a non-cancelable, centered reminder with a title, two text lines and either one or two
 * buttons, chosen by singleButton at construction. Each button calls the matching RemindListener
 * method when one is set and then dismisses; the listener is a public field assigned after
 * construction.
 */
package com.lorvito.library.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.CommonUtils;

import com.lorvito.library.R;
import com.lorvito.library.databinding.DialogUpgradeRemindBinding;

/**
 * 升级提醒对话框
 */
public class UpgradeRemindDialog extends BaseDialog<DialogUpgradeRemindBinding> implements View.OnClickListener {
    public String title;
    public String content;
    public String subtitle;
    public boolean singleButton;
    /**
     * Null is allowed; the buttons then only dismiss.
     */
    public UpgradeRemindDialog.RemindListener listener;

    public UpgradeRemindDialog(Context context, String title, String content, String subtitle,
                               boolean singleButton) {
        super(context, R.style.alert_dialog);
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.singleButton = singleButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upgrade_remind;
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.cancelBtn.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);


        binding.titleTxt.setText(title);
        // content is shown in versionCodeTxt and subtitle in contentTxt.
        binding.versionCodeTxt.setText(content);
        binding.contentTxt.setText(subtitle);
        // In single-button mode the cancel button and its divider are removed from layout, and the
        // agree button takes the white background drawable.
        binding.cancelBtn.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        binding.verticalLine.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        if (singleButton) {
            binding.agreeBtn.setBackgroundResource(R.drawable.dialog_btn_white_bg);
        }
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus the dialog_margin_large dimension in pixels, e.g. a 1080
        // px screen and a 64 px margin give 1016 px.
        params.width = CommonUtils.getScreenWidth(getContext()) -
                getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin_large);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.agree_btn) {
            if (listener != null) {
                listener.onAgree();
            }
        } else {
            // Other views return without dismissing.
            return;
        }
        // Dismisses after either button, even when no listener is set.
        dismiss();
    }

    public interface RemindListener {
        void onCancel();
        void onAgree();
    }
}
