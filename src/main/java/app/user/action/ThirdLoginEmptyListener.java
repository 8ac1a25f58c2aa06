/*
 * Share listener whose three callbacks have empty bodies, so passing it anywhere causes no
 * reaction to share start, success or failure; the constructor drops its view model argument.
 */
package app.user.action;

import com.lorvito.thirdloginshare.Platform;
import com.lorvito.user.viewmodel.ThirdLoginSampleViewModel;

import com.lorvito.thirdloginshare.listener.ShareListener;

public class ThirdLoginEmptyListener implements ShareListener {
    public ThirdLoginEmptyListener(ThirdLoginSampleViewModel thirdLoginSampleViewModel) {
    }

    @Override
    public void onShareStart(Platform platform) {
    }

    @Override
    public void onShareSuccess(Platform platform) {
    }

    @Override
    public void onShareFailure() {
    }
}
