/*
 * Keeps the login screen's timezone dialog in step with the view model's timezoneDialogVisible
 * flag. When the flag is true and the dialog exists but is hidden, it reloads the cached timezone
 * list from disk and marks the entry matching the current timezone. It then pushes that list into
 * the dialog's adapter and shows the dialog. When the flag is false, it dismisses the dialog if
 * one exists.
 */
package user.listener;

import android.databinding.Observable;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;
import app.cache.CacheManager;

public class LoginTimezoneCallback extends Observable.OnPropertyChangedCallback {
    public final LoginActivity activity;

    public LoginTimezoneCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        LoginViewModel model = (LoginViewModel) activity.viewModel;
        if (model.timezoneDialogVisible.get()) {
            // A dialog that is already showing is left alone, so a repeated true notification does
            // not reload the list.
            if (activity.timezoneDialog != null && !activity.timezoneDialog.isShowing()) {
                String timezone = model.timezone.get();
                // An empty current timezone skips marking, and the dialog opens with whatever the
                // adapter already holds.
                if (!TextUtils.isEmpty(model.timezone.get())) {
                    Type type = new TimezoneCacheTypeToken(activity).getType();
                    // The key and TimezoneCacheTypeToken must match how the list was stored; a
                    // null result skips the adapter update.
                    List<Timezone> cachedTimezones = (List<Timezone>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", type);
                    if (cachedTimezones != null) {
                        List<Timezone> markedTimezones = new ArrayList<>();
                        for (Timezone cachedTimezone : cachedTimezones) {
                            // Each entry is cleared first so that only matches stay selected; if
                            // two entries share the timezone, both are marked.
                            cachedTimezone.setSelected(false);
                            if (TextUtils.equals(cachedTimezone.getTimeZone(), timezone)) {
                                cachedTimezone.setSelected(true);
                            }
                            markedTimezones.add(cachedTimezone);
                        }
                        BaseListAdapter<Timezone> adapter = activity.timezoneDialog.adapter;
                        if (adapter != null) {
                            // The adapter's own list is cleared and refilled in place rather than
                            // replaced.
                            adapter.items.clear();
                            adapter.items.addAll(markedTimezones);
                            activity.timezoneDialog.adapter.notifyDataSetChanged();
                        }
                    }
                }
                activity.timezoneDialog.show();
            }
        } else {
            if (activity.timezoneDialog != null) {
                activity.timezoneDialog.dismiss();
            }
        }
    }
}
