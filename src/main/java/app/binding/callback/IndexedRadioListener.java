/*
 * Forwards a RadioGroup selection change to a shared callback, adding the index fixed at
 * construction, so one callback can serve several groups.
 */
package app.binding.callback;

import android.widget.RadioGroup;

public final class IndexedRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioCheckedCallback callback;
    public final int index;

    public IndexedRadioListener(RadioCheckedCallback radioCallback,
                                int idx) {
        callback = radioCallback;
        index = idx;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the id of the newly checked button, or -1 when the group's selection was
        // cleared.
        callback.onChecked(index, group, checkedId);
    }

    public interface RadioCheckedCallback {
        void onChecked(int index, RadioGroup group, int checkedId);
    }
}
