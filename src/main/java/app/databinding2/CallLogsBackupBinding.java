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

import app.databinding.BgLoadingDialogBinding;

import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.library.widget.TitleBar;

/**
 * Abstract holder for the call-log backup screen views and its view model.
 */
public abstract class CallLogsBackupBinding extends ViewDataBinding {
    @Bindable
    public CallLogsBackupViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView backupStatusText;
    @NonNull
    public final ImageView backupIcon;
    @NonNull
    public final TextView callLogsCountText;
    @NonNull
    public final TextView lastBackupTimeText;
    @NonNull
    public final ImageView restoreIcon;
    @NonNull
    public final TextView backupSizeText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView progressPercentText;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView remainingTimeText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView emptyText;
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
    public final ImageView helpIcon;
    @NonNull
    public final BgLoadingDialogBinding titleBarBinding;

    /**
     * A subclass passes the views in this exact order. Views that need no field access, such as
     * the status icon, hint, progress bars, radio options, restore section and restore hint, are
     * accepted here but not kept as fields.
     */
    public CallLogsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView backupStatusIcon
        , TextView backupStatusText
        , TextView backupStatusHint
        , ImageView backupIcon
        , TextView callLogsCountText
        , TextView lastBackupTimeText
        , ImageView restoreIcon
        , ProgressBar backupProgressBar
        , TextView backupSizeText
        , TextView progressText
        , TextView progressPercentText
        , TextView speedText
        , ProgressBar restoreProgressBar
        , TextView remainingTimeText
        , Button cancelButton
        , TextView tipText
        , RadioButton backupOptionButton
        , ConstraintLayout restoreSection
        , TextView selectAllText
        , TextView emptyText
        , RadioGroup backupModeGroup
        , ConstraintLayout contentLayout
        , Button startButton
        , SwitchButton autoBackupSwitch
        , TitleBar titleBar
        , TextView restoreHint
        , RadioButton restoreOptionButton
        , ImageView helpIcon
        , BgLoadingDialogBinding titleBarBinding
        ) {
        // _localFieldCount sizes the observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backupStatusText = backupStatusText;
        this.backupIcon = backupIcon;
        this.callLogsCountText = callLogsCountText;
        this.lastBackupTimeText = lastBackupTimeText;
        this.restoreIcon = restoreIcon;
        this.backupSizeText = backupSizeText;
        this.progressText = progressText;
        this.progressPercentText = progressPercentText;
        this.speedText = speedText;
        this.remainingTimeText = remainingTimeText;
        this.cancelButton = cancelButton;
        this.tipText = tipText;
        this.selectAllText = selectAllText;
        this.emptyText = emptyText;
        this.backupModeGroup = backupModeGroup;
        this.contentLayout = contentLayout;
        this.startButton = startButton;
        this.autoBackupSwitch = autoBackupSwitch;
        this.titleBar = titleBar;
        this.helpIcon = helpIcon;
        this.titleBarBinding = titleBarBinding;
        // Registers the included layout's binding, so it is rebound along with this one.
        setContainedBinding(this.titleBarBinding);
    }
}
