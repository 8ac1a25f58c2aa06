/*
 * Binding base for the privacy-space and favourites title bar. The concrete binding passes nine
 * views, two ConstraintLayout groups and seven controls, and binds a
 * PrivacySpaceAndCollectedListViewModel through the abstract setViewModel. normalGroup and
 * selectGroup each set the visibility of all the views they reference at once, so switching
 * between the two sets of controls needs only the two groups.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import app.util.CommonUtils;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

/**
 * Views and variable of the privacy-space / favourites title bar (view_fileshare_privacy_space_titlebar).
 */
public abstract class IncludedTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.Group normalGroup;
    /**
     * selectGroup here plays the part that selectionGroup plays in FileSecondDirsBindingBase; the
     * names differ between the two classes.
     */
    @NonNull
    public final android.support.constraint.Group selectGroup;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView addButton;
    @NonNull
    public final android.widget.ImageView uploadListButton;
    @NonNull
    public final android.widget.ImageView viewModeButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView selectAllButton;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Public and nullable, with no getter in this class; reading it directly returns whatever the
     * concrete setViewModel left there.
     */
    @Bindable
    @Nullable
    public com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel viewModel;

    /**
     * Parameters follow the field order; views of the same type, such as the four ImageViews, must
     * not be swapped.
     */
    protected IncludedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.constraint.Group normalGroup,
        android.support.constraint.Group selectGroup,
        android.widget.ImageView backButton,
        android.widget.ImageView addButton,
        android.widget.ImageView uploadListButton,
        android.widget.ImageView viewModeButton,
        android.widget.TextView cancelButton,
        android.widget.TextView selectAllButton,
        android.widget.TextView titleText) {
        // The base class receives the root view and the count of observable fields before the nine
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.normalGroup = normalGroup;
        this.selectGroup = selectGroup;
        this.backButton = backButton;
        this.addButton = addButton;
        this.uploadListButton = uploadListButton;
        this.viewModeButton = viewModeButton;
        this.cancelButton = cancelButton;
        this.selectAllButton = selectAllButton;
        this.titleText = titleText;
    }

    /**
     * The only setter; its implementation in the concrete binding decides whether the field above
     * is updated.
     */
    public abstract void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel viewModel);
}
