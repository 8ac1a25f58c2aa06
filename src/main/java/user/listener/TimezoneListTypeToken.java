package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;

import java.util.List;

import t6.a_2;

/**
 * Fixes the type argument to List<Timezone>. The activity argument is not stored.
 */
public class TimezoneListTypeToken extends a_2<List<Timezone>> {

    public TimezoneListTypeToken(LoginActivity activity) {
    }
}
