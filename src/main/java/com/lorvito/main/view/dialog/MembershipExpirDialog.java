/*
 * Shows a non-cancelable membership-expiry dialog built from a data-binding layout, filling a
 * title and two formatted messages passed to the constructor. initViews wires the shop button to
 * close the dialog and open the shop web page, and the close button to only close it. Four text
 * views get a vertical gold gradient drawn through their paint shader. setupWindow sizes the
 * window to its content and centres it on screen.
 */
package com.lorvito.main.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.CommonUtils;

import com.lorvito.library.R;
import com.lorvito.library.view.dialog.BaseDialog;

import databinding.DialogMembershipExpirBinding;

import util.DeviceUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class MembershipExpirDialog extends BaseDialog<DialogMembershipExpirBinding> {
    public String title;
    public String expireMsg;
    public String endMsg;

    /**
     * The three strings are kept in fields and only placed into the views later, when initViews
     * runs.
     */
    public MembershipExpirDialog(Context context, String title, String expireMsg, String endMsg) {
        super(context, R.style.alert_dialog);
        this.title = title;
        this.expireMsg = expireMsg;
        this.endMsg = endMsg;
    }

    @Override
    public int getLayoutId() {
        return com.lorvito.main.R.layout.dialog_membership_expir;
    }

    @Override
    public void initViews() {
        // Both calls together mean the back key and taps outside cannot close the dialog; only the
        // two buttons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.titleText.setText(title);
        binding.expireMsgText.setText(CommonUtils.formatText(expireMsg));
        binding.endMsgText.setText(CommonUtils.formatText(endMsg));

        binding.shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before routing means the dialog does not stay open over the shop
                // page.
                MembershipExpirDialog.this.dismiss();

                // The url extra is whatever DeviceUtils.getMetaValue returns for the key
                // AME_SHOP_H5 from the dialog's context.
                ARouter.getInstance().build("/main/shop_h5")
                        .withString("url", DeviceUtils.getMetaValue(getContext(), "AME_SHOP_H5", false))
                        .navigation();
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MembershipExpirDialog.this.dismiss();
            }
        });

        // The text is set first, so the shaders apply to the final content. titleText is both
        // filled and given the gradient.
        applyGradientText(binding.gradientTitleText);
        applyGradientText(binding.gradientSubtitleText);
        applyGradientText(binding.titleText);
        applyGradientText(binding.gradientTipText);
    }

    public final void applyGradientText(TextView view) {
        // The gradient runs from y 0 to one line height, using the line height at call time; with
        // CLAMP, anything drawn below that height takes the end colour.
        Shader shader = new LinearGradient(0, 0, 0, view.getLineHeight(), Color.parseColor("#f6e0be"), Color.parseColor("#dc9d5f"), Shader.TileMode.CLAMP);
        view.getPaint().setShader(shader);
        // The shader change alone does not redraw the view, so invalidate forces a draw with the
        // new paint.
        view.invalidate();
    }


    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The content-sized window plus centre gravity keeps the dialog at its layout size in the
        // middle of the screen.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
