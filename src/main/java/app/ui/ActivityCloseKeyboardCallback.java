/*
 * Closes the host activity's soft keyboard when the closeKeyBoard flag of the activity's view
 * model reports a change and now reads true; a change to false does nothing.
 */
package app.ui;

import android.databinding.Observable;

import com.lorvito.library.view.BaseFragmentActivity;

public class ActivityCloseKeyboardCallback extends Observable.OnPropertyChangedCallback {
    public final BaseFragmentActivity activity;

    public ActivityCloseKeyboardCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (activity.getViewModel().closeKeyBoard.get()) {
            activity.closeKeybord();
        }
    }
}
