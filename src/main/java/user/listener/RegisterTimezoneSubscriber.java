package user.listener;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.RegisterActivity;

import java.util.List;

import t6.a_2;

/**
 * The constructor ignores the activity, and the class adds nothing to its base type.
 */
public class RegisterTimezoneSubscriber extends a_2<List<Timezone>> {

    public RegisterTimezoneSubscriber(RegisterActivity activity) {
    }

}
