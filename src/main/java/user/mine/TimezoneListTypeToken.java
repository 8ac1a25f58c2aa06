/*
 * Subclassing Gson's TypeToken keeps the List<Timezone> type available at runtime for reading the
 * cached list.
 */
package user.mine;

import com.lorvito.user.api.model.Timezone;

import java.util.List;

public class TimezoneListTypeToken extends com.google.gson.reflect.TypeToken<List<Timezone>> {
    public TimezoneListTypeToken(MineFragment fragment) {
    }
}
