/*
 * Holds the view references of a home screen, plus the bindable home view model. The views are an
 * icon, two circular progress bars, text views for title, time, size, status, count, label, value
 * and hint, and two buttons. The class is abstract and leaves setViewModel abstract, so a concrete
 * subclass decides how a new view model is stored and applied.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.library.widget.CircleProgressBar;

public abstract class HomeBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CircleProgressBar circleProgress;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final CircleProgressBar backupProgress;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView hintView;

    @Bindable
    public HomeViewModel mViewModel;

    /**
     * The final view fields are filled once here and cannot change afterwards.
     */
    public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView, CircleProgressBar circleProgress, TextView subtitleView, TextView backupView
            , TextView titleView, TextView memoryIcon, TextView timeView, TextView memoryView, TextView sizeView
            , TextView memoryQuantity, TextView statusView, TextView cpuIcon, TextView cpuView, TextView cpuQuantity
            , CircleProgressBar backupProgress, TextView progressLabelView, Button primaryButton, Button secondaryButton
            , TextView countView, TextView labelView, TextView valueLabelView, TextView valueView
            , TextView hintLabelView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.circleProgress = circleProgress;
        this.titleView = titleView;
        this.timeView = timeView;
        this.sizeView = sizeView;
        this.statusView = statusView;
        this.backupProgress = backupProgress;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.countView = countView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    /**
     * Left abstract, so every concrete subclass must implement it.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
