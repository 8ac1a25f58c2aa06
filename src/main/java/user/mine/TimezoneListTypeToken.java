package user.mine;

import com.lorvito.user.api.model.Timezone;

import java.util.List;

/**
 * This subclass keeps List<Timezone> as a type argument in its class signature.
 */
public class TimezoneListTypeToken extends t6.a_2<List<Timezone>> {
    public TimezoneListTypeToken(MineFragment fragment) {
    }
}
