package user.listener;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.user.R;
import com.lorvito.user.view.LoginActivity;

import app.span.LinkClickableSpan;

/**
 * The user protocol link in the login screen's agreement text: opens the user protocol URL in the simple web
 * view route, with night mode on.
 */
public class UserAgreementClickSpan extends LinkClickableSpan {

    public final LoginActivity activity;

    public UserAgreementClickSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ARouter.getInstance().build("/library/simple_webview")
                .withString("url", activity.getString(R.string.app_user_protocal_url))
                .withString("title", activity.getString(R.string.user_protocol_title))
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
