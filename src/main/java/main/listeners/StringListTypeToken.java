package main.listeners;

import com.lorvito.main.view.MainActivity;

import java.util.List;

import t6.a_2;

/**
 * Fixes the type argument to List<String>. The activity argument is not stored.
 */
public class StringListTypeToken extends a_2<List<String>> {

    public StringListTypeToken(MainActivity activity) {
    }
}
