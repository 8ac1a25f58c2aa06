/*
 * Subclasses Gson's TypeToken so the generic type List<Timezone> is kept at runtime for
 * deserializing a timezone list.
 */
package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.RegisterActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RegisterTimezoneSubscriber extends TypeToken<List<Timezone>> {

    public RegisterTimezoneSubscriber(RegisterActivity activity) {
    }

}
