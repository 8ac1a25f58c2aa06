/*
 * Accessibility delegate for the register screen. It passes node setup on to the platform default
 * only when a node info object is supplied.
 */
package user.listener;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvito.user.view.RegisterActivity;

public class RegisterAccessibilityDelegate extends View.AccessibilityDelegate {

    public RegisterAccessibilityDelegate(RegisterActivity activity) {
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
