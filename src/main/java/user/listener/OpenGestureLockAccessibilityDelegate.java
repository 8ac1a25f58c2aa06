/*
 * Accessibility delegate for the gesture lock screen that runs the default node-info setup only
 * when info is non-null; it does not keep the activity argument.
 */
package user.listener;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvito.user.view.OpenGestureLockActivity;

public class OpenGestureLockAccessibilityDelegate extends View.AccessibilityDelegate {

    public OpenGestureLockAccessibilityDelegate(OpenGestureLockActivity activity) {

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Superclass initialisation runs only when info is non-null.
        if (info == null) {
            return;
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
