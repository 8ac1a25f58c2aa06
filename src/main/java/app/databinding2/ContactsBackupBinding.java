/*
 * Declares the binding holder for the contacts backup screen. It exposes a bindable view model and
 * twenty views: texts, icons, buttons, a radio group, a content layout, the title bar and an
 * included loading, empty and retry binding. Concrete subclasses fill them from the view model.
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
import com.lorvito.home.viewmodel.ContactsBackupViewModel;
import com.lorvito.library.widget.TitleBar;

public abstract class ContactsBackupBinding extends ViewDataBinding {
    @Bindable
    public ContactsBackupViewModel viewModel;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ViewLoadingEmptyRetryBinding includedBinding;

    /**
     * Takes twenty-seven views but keeps twenty. androidImageView12, androidIdOptionTxtgroup1,
     * androidIdProgressbar1, progress, optionText, optionLayout and optionText2 are received and
     * then dropped, so neither progress bar nor either radio button is reachable through a field.
     * A change to which views need a field must therefore touch both the parameter list and the
     * assignments below. The parameter order has to match whatever subclass passes the views in,
     * because most parameters share the same type and a swap would not be caught at compile time.
     */
    public ContactsBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView androidImageView12, TextView headerText, TextView androidIdOptionTxtgroup1
        , ImageView headerIcon, TextView statusText, TextView actionText, ImageView actionIcon
        , ProgressBar androidIdProgressbar1, TextView countText, TextView timeText, TextView sizeText
        , TextView progressText, ProgressBar progress, TextView detailText, Button confirmButton
        , TextView hintText, RadioButton optionText, ConstraintLayout optionLayout, TextView tipText
        , TextView resultText, RadioGroup optionGroup, ConstraintLayout contentLayout
        , Button cancelButton, TitleBar titleBar, RadioButton optionText2, ImageView refreshIcon
        , ViewLoadingEmptyRetryBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.statusText = statusText;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.countText = countText;
        this.timeText = timeText;
        this.sizeText = sizeText;
        this.progressText = progressText;
        this.detailText = detailText;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.tipText = tipText;
        this.resultText = resultText;
        this.optionGroup = optionGroup;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.titleBar = titleBar;
        this.refreshIcon = refreshIcon;
        this.includedBinding = includedBinding;
        // Links the included loading, empty and retry binding to this one as its container, after
        // the field is set so the call sees the stored instance.
        setContainedBinding(this.includedBinding);
    }
}
