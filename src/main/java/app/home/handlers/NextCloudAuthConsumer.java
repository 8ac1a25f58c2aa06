/*
 * A success callback for a NextCloud auth result. accept casts the emitted value to NextCloudAuth,
 * throwing ClassCastException for any other type, and reads its app password.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import io.reactivex.functions.Consumer;

public class NextCloudAuthConsumer implements Consumer {
    public NextCloudAuthConsumer(QRCodeBindDeviceViewModel vm) {}
    @Override
    public void accept(Object auth) throws Exception {
        NextCloudAuth nextCloudAuth = (NextCloudAuth) auth;
        String tag = QRCodeBindDeviceViewModel.TAG;
        nextCloudAuth.getApppassword();
    }
}
