/*
 * Gson TypeToken yielding List<Timezone>; LoginTimezoneCallback uses it to read the cached
 * timezone list.
 */
package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TimezoneCacheTypeToken extends TypeToken<List<Timezone>> {

    public TimezoneCacheTypeToken(LoginActivity activity) {
    }
}
