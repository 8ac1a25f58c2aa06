/*
 * Keeps a reference to the launcher activity for the privacy policy dialog's listener; it declares
 * no methods of its own.
 */
package main.listeners;

import com.lorvito.library.view.dialog.UserProtocolPrivacyPolicyDialog;
import com.lorvito.main.view.LauncherActivity;

public class LauncherPrivacyListener implements UserProtocolPrivacyPolicyDialog.PolicyListener {
    public final LauncherActivity activity;

    public LauncherPrivacyListener(LauncherActivity activity) {
        this.activity = activity;
    }
}
