package app.user.action;

import com.lorvito.thirdloginshare.Platform;
import com.lorvito.user.viewmodel.ThirdLoginSampleViewModel;

import app.share.ShareCallback;

public class ThirdLoginEmptyListener implements ShareCallback {
    public ThirdLoginEmptyListener(ThirdLoginSampleViewModel thirdLoginSampleViewModel) {
    }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onCancel() {
    }
}
