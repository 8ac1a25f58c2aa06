/*
 * Gson TypeToken whose getType() yields List<Timezone>; it does not store the activity argument.
 */
package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TimezoneListTypeToken extends TypeToken<List<Timezone>> {

    public TimezoneListTypeToken(LoginActivity activity) {
    }
}
