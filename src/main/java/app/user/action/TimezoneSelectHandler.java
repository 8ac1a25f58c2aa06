/*
 * Consumer for a successful time-zone update. It matches the chosen zone against the list cached
 * on disk under time_zone_list and saves the matching entry's zone on the stored user. After the
 * match loop it shows a success toast and sets showCacheInfo.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.User;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.viewmodel.MineViewModel;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.CacheManager;

import app.data.service.UserManager;

public class TimezoneSelectHandler implements Consumer {
    public final MineViewModel viewModel;

    public TimezoneSelectHandler(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Timezone timezone = (Timezone) o;
        viewModel.dismissLoadingDialog();
        // The Type from TimezoneListLoader is what the cache lookup uses to read the stored list
        // back.
        Type type = new TimezoneListLoader(this).getType();
        List<Timezone> list = (List<Timezone>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", type);

        //判断一下列表是否为空
        if (list.isEmpty()) {
            // Returns with no toast when the cached list is empty.
            return;
        }
        // Compares getTimeZoneVal with TextUtils.equals, which also treats two nulls as equal. The
        // first hit writes that entry's getTimeZone to the user, saves it, and stops. With no hit
        // the user is left unchanged, but the success toast still shows.
        for (int i = 0; i < list.size(); i++) {
            Timezone zn = list.get(i);
            if (TextUtils.equals(zn.getTimeZoneVal(), timezone.getTimeZoneVal())) {
                User user = UserManager.getInstance().getUser();
                user.setTimezone(zn.getTimeZone());
                UserManager.getInstance().saveUser(user);
                break;
            }
        }

        viewModel.showToast(R.string.set_success);
        viewModel.showCacheInfo.set(true);
    }
}
