/*
 * Clickable text span on the gesture lock screen. It draws in the module's main colour without an
 * underline. On tap, it opens the library's simple web view route with the privacy policy URL, its
 * title and the night-mode flag.
 */
package user.listener;

import com.alibaba.android.arouter.launcher.ARouter;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.view.OpenGestureLockActivity;
import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import app.span.LinkClickableSpan;
import app.utils.AppUtils;

public class OpenGestureLockPrivacySpan extends LinkClickableSpan {

    public final OpenGestureLockActivity activity;

    public OpenGestureLockPrivacySpan(OpenGestureLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass styling runs first, so the colour and underline set here override it.
        super.updateDrawState(ds);
        // The colour is resolved from the activity each time the span is drawn.
        int color = ContextCompat.getColor(activity, R.color.main_color);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        OpenGestureLockViewModel viewModel = activity.viewModel;
        // navigateWithArgs takes the prepared ARouter postcard followed by key and value pairs:
        // the title string, then used_night_mode set to true.
        AppUtils.navigateWithArgs(ARouter.getInstance().build("/library/simple_webview")
                        .withString("url", viewModel.getString(R.string.app_privacy_policy_url)),
                "title", viewModel.getString(R.string.privacy_policy_title), "used_night_mode", true);
    }
}
