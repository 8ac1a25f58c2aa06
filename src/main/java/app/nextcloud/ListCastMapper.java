/*
 * Stateless singleton Rx mapper that only retypes its input as a list of UserDataRecycleBean and
 * returns the same object unchanged.
 */
package app.nextcloud;

import io.reactivex.functions.Function;

import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;

import java.util.List;

public final class ListCastMapper implements Function {
    public static final ListCastMapper INSTANCE = new ListCastMapper();

    private ListCastMapper() {
    }

    @Override
    public final Object apply(Object list) {
        // At run time only the List type is checked, because element types are erased. A non-list
        // input throws ClassCastException, which Rx delivers as an error.
        return (List<UserDataRecycleBean>) list;
    }
}
