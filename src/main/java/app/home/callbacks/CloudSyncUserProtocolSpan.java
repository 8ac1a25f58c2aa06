/*
 * Clickable span for the user protocol link on the cloud sync login screen. It is drawn in
 * main_color without an underline. On click it routes to /library/simple_webview with the protocol
 * url, a title and a used_night_mode flag of true.
 */
package app.home.callbacks;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;

import app.span.LinkClickableSpan;

import app.utils.AppUtils;

public class CloudSyncUserProtocolSpan extends LinkClickableSpan {

    public final CloudSyncLoginActivity activity;

    public CloudSyncUserProtocolSpan(CloudSyncLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Setting the color and underline after super lets these two values win over whatever the
        // base span sets.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity, R.color.main_color));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        CloudSyncLoginViewModel viewModel = CloudSyncLoginActivity.viewModelOfDialog(activity);
        final String defaultProtocolUrl = viewModel.getString(R.string.hecaiyun_user_protocal_url);
        // The url is taken from the hecaiyun_user_protocal_url string resource through the view
        // model.
        String url = defaultProtocolUrl;
        int cloudName = viewModel.cloudType.get();
        if (cloudName == 1) {
            url = viewModel.getString(R.string.hecaiyun_user_protocal_url);
        }
        AppUtils.navigateWithArgs(
                AppUtils.routeWithString("/library/simple_webview",
                                         "url",
                                         url),
                "title",
                viewModel.getString(R.string.user_protocol_title),
                "used_night_mode",
                true
        );
    }
}
