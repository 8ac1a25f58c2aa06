/*
 * Binds the current user to the device chosen on the search screen: with no device URL it shows a
 * toast, otherwise it stores the URL in user settings, shows a loading dialog and sends the bind
 * request.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import app.net.UserSettings;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import app.aop.AspectInvocation;
import app.data.service.UserManager;

import org.aspectj.lang.JoinPoint;

public class SearchDeviceBindTask extends AspectInvocation {
    public SearchDeviceBindTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        SearchDeviceViewModel _this = (SearchDeviceViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        // TextUtils.isEmpty treats both a null and an empty string as no selection.
        if (TextUtils.isEmpty(_this.deviceUrl)) {
            _this.showToast(_this.getString(R.string.home_search_device_bind_success_unselected));
        } else {
            _this.showLoadingDialog(R.string.requesting);
            // Saved before bindDevice is called.
            UserSettings.getInstance().setBindBServerUrl(_this.deviceUrl);
            // The user id is sent as a string and getUser() must not return null; the subscription
            // ends on the view model's destroy event, and results go to its nested success and
            // error consumers.
            _this.businessLogicApi.bindDevice(String.valueOf(UserManager.getInstance().getUser().getUserId()))
                    .compose(_this.bindUntilEventDestroy())
                    .subscribe(new SearchDeviceViewModel.BindSuccessConsumer(_this),
                            new SearchDeviceViewModel.BindErrorConsumer(_this));
        }
        return null;
    }
}
