/*
 * Accessibility delegate that skips the base node setup when the node info is null; the
 * constructor ignores its activity argument.
 */
package app.home.callbacks;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvito.home.view.CloudSyncLoginActivity;

public class CloudSyncAccessibilityDelegate extends View.AccessibilityDelegate {

    public CloudSyncAccessibilityDelegate(CloudSyncLoginActivity activity) {

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        if(info == null) {return;}
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
