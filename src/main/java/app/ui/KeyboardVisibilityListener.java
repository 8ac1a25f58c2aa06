package app.ui;

import com.lorvito.library.view.BaseFragmentActivity;

import keyboard.KeyboardVisibilityHelper;

/**
 * Keeps shouldCloseKeyboard equal to whether the soft keyboard is currently shown. The reported
 * height is unused.
 */
public class KeyboardVisibilityListener implements KeyboardVisibilityHelper.VisibilityListener {
    public final BaseFragmentActivity activity;

    public KeyboardVisibilityListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int height) {
        this.activity.shouldCloseKeyboard = true;
    }

    @Override
    public void onKeyboardHidden(int height) {
        this.activity.shouldCloseKeyboard = false;
    }
}
