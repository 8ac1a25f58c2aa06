/*
 * Abstract holder for a detail screen's views, together with the bound UserInfoDetailViewModel.
 * The views are five buttons, two ConstraintLayout groups, an avatar, two SettingView rows, a
 * title bar, the root layout and a text view. A concrete subclass locates them in the layout and
 * hands them to the constructor, which stores each one in a final field.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserInfoDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing one
     * group shows or hides a whole block at once.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final SettingView firstSettingView;

    @NonNull
    public final SettingView secondSettingView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView;

    @Bindable
    public UserInfoDetailViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding reserves for a subclass's
     * change tracking.
     */
    public UserInfoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton
        , Group firstGroup, Group secondGroup, SimpleDraweeView avatarView, SettingView firstSettingView
        , SettingView secondSettingView, TitleBar titleBar, ConstraintLayout rootLayout, TextView firstTextView
        , TextView textView, TextView secondTextView, View firstView, View secondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.avatarView = avatarView;
        this.firstSettingView = firstSettingView;
        this.secondSettingView = secondSettingView;
        this.titleBar = titleBar;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
