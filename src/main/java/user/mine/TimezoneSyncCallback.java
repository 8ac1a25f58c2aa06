/*
 * When showCacheInfo becomes true, asks MineFragment's timezone dialog, if one exists, to select
 * the user's current timezone, then sets the flag back to false. The reset lets the next set(true)
 * notify again. It also re-enters this method once with false, which does nothing.
 */
package user.mine;

import android.databinding.Observable;

import com.lorvito.user.viewmodel.MineViewModel;

import app.data.service.UserManager;

public class TimezoneSyncCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public TimezoneSyncCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (((MineViewModel) fragment.viewModel).showCacheInfo.get()) {
            if (fragment.timezoneDialog != null) {
                fragment.timezoneDialog.selectTimezone(UserManager.getInstance().getUser().getTimezone());
            }
            ((MineViewModel) fragment.viewModel).showCacheInfo.set(false);
        }
    }

}
