/*
 * Copies the soft keyboard state into the activity's shouldCloseKeyboard flag: true while
 * KeyBoardManager reports the keyboard shown, false once it is hidden. The reported height is
 * ignored.
 */
package app.ui;

import com.lorvito.library.view.BaseFragmentActivity;

import com.lorvito.utils.manager.KeyBoardManager;

public class KeyboardVisibilityListener implements KeyBoardManager.OnSoftKeyBoardChangeListener {
    public final BaseFragmentActivity activity;

    public KeyboardVisibilityListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void keyBoardShow(int height) {
        this.activity.shouldCloseKeyboard = true;
    }

    @Override
    public void keyBoardHide(int height) {
        this.activity.shouldCloseKeyboard = false;
    }
}
