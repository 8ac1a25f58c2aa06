package user.listener;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.user.R;
import com.lorvito.user.view.LoginActivity;

import app.span.LinkClickableSpan;

/**
 * The privacy policy link in the login screen's agreement text: opens the privacy policy URL in the simple web
 * view route, with night mode on.
 */
public class PrivacyClickSpan extends LinkClickableSpan {

    public final LoginActivity activity;

    public PrivacyClickSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/library/simple_webview")
                .withString("url", activity.getString(R.string.app_privacy_policy_url))
                .withString("title", activity.getString(R.string.privacy_policy_title))
                .withBoolean("used_night_mode", true)
                .navigation();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity, R.color.main_color));
        ds.setUnderlineText(false);
    }
}
