/*
 * Keeps the upgrade dialog's title, version text and progress bar as final fields, set once from
 * views its subclass has already located, so the dialog can update them directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/dialog_bserver_upgrading.xml. Title, version and progress of BServerUpgradingDialog.
 */
public abstract class UpgradeDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTxt;

    @NonNull
    public final android.widget.TextView versionCodeTxt;

    @NonNull
    public final com.lorvito.library.widget.TextProgressBar upgradePb;

    /**
     * Views arrive in slot order 1 to 3: title, version text, progress bar.
     */
    public UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTxt, android.widget.TextView versionCodeTxt, com.lorvito.library.widget.TextProgressBar upgradePb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTxt = titleTxt;
        this.versionCodeTxt = versionCodeTxt;
        this.upgradePb = upgradePb;
    }
}
