/*
 * Forwards a CompoundButton checked-state change to a shared callback, adding the index fixed at
 * construction, so one callback can tell many buttons apart.
 */
package app.binding.callback;

import android.widget.CompoundButton;

public final class IndexedCompoundListener implements CompoundButton.OnCheckedChangeListener {
    public final CompoundCheckedCallback callback;
    public final int index;

    public IndexedCompoundListener(CompoundCheckedCallback checkedCallback,
                                   int idx) {
        callback = checkedCallback;
        index = idx;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The index comes first, followed by the button and its new state, matching the callback's
        // parameter order.
        callback.onChecked(index, buttonView, isChecked);
    }

    public interface CompoundCheckedCallback {
        void onChecked(int index, CompoundButton buttonView, boolean isChecked);
    }
}
