package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for listeners that only care about the text after a change: the before/on-change
 * callbacks do nothing.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable editable);
}
