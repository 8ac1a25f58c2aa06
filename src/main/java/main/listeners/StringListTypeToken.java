/*
 * Gson TypeToken whose getType() yields List<String>; it does not store the activity argument.
 */
package main.listeners;

import com.lorvito.main.view.MainActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class StringListTypeToken extends TypeToken<List<String>> {

    public StringListTypeToken(MainActivity activity) {
    }
}
