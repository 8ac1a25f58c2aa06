package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;

import java.util.List;

import t6.a_2;

/**
 * Fixes the type argument to List<Timezone>. LoginTimezoneCallback reads the cached timezone list
 * through it.
 */
public class TimezoneCacheTypeToken extends a_2<List<Timezone>> {

    public TimezoneCacheTypeToken(LoginActivity activity) {
    }
}
