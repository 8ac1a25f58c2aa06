/*
 * Shows the customer service phone number on the help page and dials it on confirm. The number
 * starts from a string resource and is replaced by the logged-in user's service phone when that is
 * non-empty. A findUser request then passes its result to HelpServicePhoneConsumer and its error
 * to HelpErrorConsumer. On confirm, the first hyphenated digit run in the shown text is dialed,
 * with a fixed fallback number when none is found.
 */
package com.lorvito.user.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.service.UserManager;

import app.user.action.HelpServicePhoneConsumer;
import app.user.action.HelpErrorConsumer;

public class HelpViewModel extends BgLoadingSureCancelDialogViewModel {

    public IUserApiService userApi;
    /**
     * Read from resources in the field initializer, before onCreate runs.
     */
    public final ObservableField<String> servicePhone = new ObservableField<>(getString(R.string.user_help_contact_customer_service_phone));

    @Override
    public void onCreate() {
        super.onCreate();
        userApi = new UserApiService();
        UserManager userManager = UserManager.getInstance();

        String userServePhone = "";
        if (!TextUtils.isEmpty(userManager.getUser().getServicePhone())) {
            userServePhone = userManager.getUser().getServicePhone();
        }
        if (!TextUtils.isEmpty(userServePhone)) {
            servicePhone.set(userServePhone);
        }

        String userId = UserManager.getInstance().getUser().getUserId();
        userApi.findUser(userId).compose(bindUntilEventDestroy()).subscribe(new HelpServicePhoneConsumer(this), new HelpErrorConsumer(this));
    }

    @Override
    public void onSureHandler(int callbackId) {
        String phoneNumString = servicePhone.get();
        String pathNum;
        // The pattern needs digits and at least one hyphen group. For example, "call 12-345 now"
        // dials tel:12-345, while a number written without hyphens does not match and the fallback
        // is used.
        Pattern pattern = Pattern.compile("\\d+(-\\d{1,10})+");
        Matcher matcher = pattern.matcher(phoneNumString);
        if (matcher.find()) {
            pathNum = new StringBuilder("tel:").append(matcher.group()).toString();
        } else {
            pathNum = new StringBuilder("tel:").append("400-555-0100").toString();
        }
        // ACTION_DIAL only opens the dialer with the number filled in, started from the current
        // top activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(pathNum));
        BaseApplication.instance.getTopActivity().startActivity(intent);
    }

}
