/*
 * Around-advice closure for a switch toggle. It stores the checked state as the unwifi download
 * setting in shared preferences under the key app_unwifi_updownload.
 */
package app.user.action;

import android.widget.CompoundButton;

import app.cache.CacheManager;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveUnwifiDownloadAction extends AroundClosure {

    public SaveUnwifiDownloadAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) state[0];
        CompoundButton compoundButton = (CompoundButton) state[1];
        // The checked flag arrives boxed in slot 2 and is unwrapped with Conversions.booleanValue.
        // Slot 3 holds the join point.
        boolean isChecked = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        // For logged-out users the method returns before writing, so nothing is stored.
        if (viewModel.notLoggedIn.get()) {
            return null;
        }

        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload", isChecked);

        return null;
    }
}
