package app.user.action;

import com.lorvito.user.api.model.Timezone;

import java.util.List;

import t6.a_2;

public class TimezoneListLoader extends a_2<List<Timezone>> {
    public TimezoneListLoader(TimezoneSelectHandler timezoneSelectHandler) {
    }
}
