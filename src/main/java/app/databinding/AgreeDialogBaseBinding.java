/*
 * Holds the three views of the privacy-policy dialog as final fields, set once by the constructor
 * from views its subclass has already found in the inflated layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/dialog_cloud_protocol_privacy_policy.xml. Content text and the disagree/agree buttons of CloudProtocolPrivacyPolicyDialog.
 */
public abstract class AgreeDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button agreeButton;

    /**
     * The view arguments arrive in the order the subclass casts them from its lookup array: text
     * first, then the two buttons.
     */
    public AgreeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.Button cancelButton, android.widget.Button agreeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.agreeButton = agreeButton;
    }
}
