/*
 * Closes the keyboard through the fragment when the closeKeyBoard flag of its view model changes
 * to true. BaseFragment adds this callback for each view and removes it in onDestroyView.
 */
package app.ui;

import android.databinding.Observable;

public class CloseKeyboardCallback extends Observable.OnPropertyChangedCallback {
    public final BaseFragment fragment;

    public CloseKeyboardCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (fragment.getViewModel().closeKeyBoard.get()) {
            fragment.closeKeyboard();
        }
    }
}
