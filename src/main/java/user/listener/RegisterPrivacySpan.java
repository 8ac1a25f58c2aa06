/*
 * A clickable span for the privacy policy link in the register text. It is drawn in the main color
 * without an underline.
 */
package user.listener;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;

import com.lorvito.user.R;
import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.viewmodel.RegisterViewModel;

import app.span.LinkClickableSpan;

public class RegisterPrivacySpan extends LinkClickableSpan {

    public final RegisterActivity activity;

    public RegisterPrivacySpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        RegisterViewModel model = activity.viewModel;
        // A tap opens the in-app web view route. It passes the policy URL and title from string
        // resources and a night-mode flag of true.
        AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                .withString("url", model.getString(R.string.app_privacy_policy_url)), "title",
                model.getString(R.string.privacy_policy_title), "used_night_mode", true);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call sets the base paint first. The color and underline set after it override
        // those values.
        ds.setColor(ContextCompat.getColor(activity, R.color.main_color));
        ds.setUnderlineText(false);
    }
}
