package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/dialog_cserver_upgrading.xml. Version text and progress bar of the app-upgrade progress dialog.
 */
public abstract class VersionUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView versionCodeTxt;

    @NonNull
    public final com.lorvito.library.widget.TextProgressBar upgradePb;

    public VersionUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView versionCodeTxt, com.lorvito.library.widget.TextProgressBar upgradePb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionCodeTxt = versionCodeTxt;
        this.upgradePb = upgradePb;
    }
}
