/*
 * Gson TypeToken subclass that captures List<Timezone>, so a JSON array can be parsed into typed
 * Timezone elements despite type erasure.
 */
package app.user.action;

import com.lorvito.user.api.model.Timezone;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TimezoneListLoader extends TypeToken<List<Timezone>> {
    public TimezoneListLoader(TimezoneSelectHandler timezoneSelectHandler) {
    }
}
