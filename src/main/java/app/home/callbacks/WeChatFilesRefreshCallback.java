/*
 * Property callback for the WeChat files screen. It calls activity.initTabs when the view model's
 * loaded flag becomes true; a change to false does nothing.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.WeChatFilesActivity;

/**
 * 微信文件列表刷新
 */
public class WeChatFilesRefreshCallback extends Observable.OnPropertyChangedCallback {

    public final WeChatFilesActivity activity;

    public WeChatFilesRefreshCallback(WeChatFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (WeChatFilesActivity.getViewModelOf(activity).loaded.get()) {
            activity.initTabs();
        }
    }
}
