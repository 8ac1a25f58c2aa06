package user.listener;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvito.user.view.LoginActivity;

/**
 * Accessibility delegate of the login screen's agreement text. The activity argument is not
 * stored.
 */
public class LoginAccessibilityDelegate extends View.AccessibilityDelegate {

    public LoginAccessibilityDelegate(LoginActivity activity) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
