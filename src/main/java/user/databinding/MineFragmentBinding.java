package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.library.widget.SettingView;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.user.viewmodel.MineViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds a typed reference to each view of the mine screen, so callers reach them without looking
 * views up by id. The class is abstract: a subclass supplies the view instances and the binding
 * logic.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * Marked bindable, so the data binding layer treats this view model as an observable property
     * of the binding.
     */
    @Bindable
    public MineViewModel mViewModel;

    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final ConstraintLayout settingsLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final ImageView avatarArrow;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final SettingView cacheSetting;
    @NonNull
    public final SettingView feedbackSetting;
    @NonNull
    public final SettingView aboutSetting;
    @NonNull
    public final SettingView updateSetting;
    @NonNull
    public final SettingView privacySetting;
    @NonNull
    public final SettingView accountSetting;
    @NonNull
    public final SettingView messageSetting;
    @NonNull
    public final SettingView helpSetting;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final View divider;

    /**
     * Each view field is final and assigned only here, so it keeps pointing at the same view for
     * the whole life of the binding.
     */
    public MineFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout userInfoLayout, ConstraintLayout settingsLayout, View view, TextView nicknameText, TextView userIdText, TextView phoneText, TextView emailText, ProgressBar loadingProgress, TextView vipText, TextView levelText, FrameLayout frameLayout, ImageView avatarArrow, ImageView imageView, SimpleDraweeView avatarView, LinearLayout linearLayout, Button logoutButton, SwitchButton switchButton, SettingView cacheSetting, SettingView feedbackSetting, SettingView aboutSetting, SettingView updateSetting, SettingView privacySetting, SettingView accountSetting, SettingView messageSetting, SettingView helpSetting, TextView versionText, TextView signatureText, TextView badgeText, LinearLayout orderLayout, TextView couponText, LinearLayout walletLayout, LinearLayout couponLayout, LinearLayout pointsLayout, TextView pointsText, TextView balanceText, View divider) {
        // localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.userInfoLayout = userInfoLayout;
        this.settingsLayout = settingsLayout;
        this.nicknameText = nicknameText;
        this.userIdText = userIdText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.loadingProgress = loadingProgress;
        this.vipText = vipText;
        this.levelText = levelText;
        this.avatarArrow = avatarArrow;
        this.avatarView = avatarView;
        this.logoutButton = logoutButton;
        this.switchButton = switchButton;
        this.cacheSetting = cacheSetting;
        this.feedbackSetting = feedbackSetting;
        this.aboutSetting = aboutSetting;
        this.updateSetting = updateSetting;
        this.privacySetting = privacySetting;
        this.accountSetting = accountSetting;
        this.messageSetting = messageSetting;
        this.helpSetting = helpSetting;
        this.versionText = versionText;
        this.signatureText = signatureText;
        this.badgeText = badgeText;
        this.orderLayout = orderLayout;
        this.couponText = couponText;
        this.walletLayout = walletLayout;
        this.couponLayout = couponLayout;
        this.pointsLayout = pointsLayout;
        this.pointsText = pointsText;
        this.balanceText = balanceText;
        this.divider = divider;
    }
}
