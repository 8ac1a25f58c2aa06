/*
 * Holds references to the views of a call-log backup screen and to the view model bound to it, for
 * a subclass that fills in the bindings. The constructor receives the views from the subclass,
 * stores the ones exposed as fields, and registers the included loading, empty and retry layout's
 * binding with this one. mViewModel is left for subclasses to assign and is marked @Bindable so
 * property-change notifications can refer to it.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.library.widget.TitleBar;

public abstract class CallLogsBackupBinding extends ViewDataBinding {
    @Bindable
    public CallLogsBackupViewModel mViewModel;
    @NonNull
    public final ConstraintLayout autoBackupLayout;
    @NonNull
    public final TextView completedTimeText;
    @NonNull
    public final ImageView idleIcon;
    @NonNull
    public final TextView backupTargetText;
    @NonNull
    public final TextView backupCountText;
    @NonNull
    public final ImageView backupTargetIcon;
    @NonNull
    public final TextView backupStateText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView cloudCountLabel;
    @NonNull
    public final TextView cloudCountText;
    @NonNull
    public final TextView cloudBackupTimeText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView switchModeText;
    @NonNull
    public final TextView localCountLabel;
    @NonNull
    public final TextView localCountText;
    @NonNull
    public final RadioGroup backupModeGroup;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button startButton;
    @NonNull
    public final SwitchButton autoBackupSwitch;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView dividerIcon;
    /**
     * This field is the binding of an included layout, not a view, and it is still required to be
     * non-null.
     */
    @NonNull
    public final ViewLoadingEmptyRetryBinding titleBarBinding;

    /**
     * _localFieldCount tells the base class how many observed-field slots a subclass will
     * register; view arguments arrive in the order the subclass maps them from its layout.
     */
    public CallLogsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout autoBackupLayout
        , ImageView backupStatusIcon
        , TextView completedTimeText
        , TextView backupStatusHint
        , ImageView idleIcon
        , TextView backupTargetText
        , TextView backupCountText
        , ImageView backupTargetIcon
        , ProgressBar backupProgressBar
        , TextView backupStateText
        , TextView progressText
        , TextView cloudCountLabel
        , TextView cloudCountText
        , ProgressBar restoreProgressBar
        , TextView cloudBackupTimeText
        , Button cancelButton
        , TextView switchModeText
        , RadioButton backupOptionButton
        , ConstraintLayout restoreSection
        , TextView localCountLabel
        , TextView localCountText
        , RadioGroup backupModeGroup
        , ConstraintLayout contentLayout
        , Button startButton
        , SwitchButton autoBackupSwitch
        , TitleBar titleBar
        , TextView restoreHint
        , RadioButton restoreOptionButton
        , ImageView dividerIcon
        , ViewLoadingEmptyRetryBinding titleBarBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is assigned once here and never changes.
        this.autoBackupLayout = autoBackupLayout;
        this.completedTimeText = completedTimeText;
        this.idleIcon = idleIcon;
        this.backupTargetText = backupTargetText;
        this.backupCountText = backupCountText;
        this.backupTargetIcon = backupTargetIcon;
        this.backupStateText = backupStateText;
        this.progressText = progressText;
        this.cloudCountLabel = cloudCountLabel;
        this.cloudCountText = cloudCountText;
        this.cloudBackupTimeText = cloudBackupTimeText;
        this.cancelButton = cancelButton;
        this.switchModeText = switchModeText;
        this.localCountLabel = localCountLabel;
        this.localCountText = localCountText;
        this.backupModeGroup = backupModeGroup;
        this.contentLayout = contentLayout;
        this.startButton = startButton;
        this.autoBackupSwitch = autoBackupSwitch;
        this.titleBar = titleBar;
        this.dividerIcon = dividerIcon;
        this.titleBarBinding = titleBarBinding;
        // Registering the included binding ties it to this one, so it is handled along with this
        // binding's own pending bindings.
        setContainedBinding(this.titleBarBinding);
    }
}
