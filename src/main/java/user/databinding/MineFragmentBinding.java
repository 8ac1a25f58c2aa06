/*
 * Abstract data-binding base for a settings-style screen built around a MineViewModel: the
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view handed to it in a matching public final field. It holds no binding logic
 * itself. A concrete subclass supplies the views in the constructor's parameter order and does the
 * binding, while outside code reads the fields to reach the views directly.
 */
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

public abstract class MineFragmentBinding extends ViewDataBinding {
    @Bindable
    public MineViewModel mViewModel;

    @NonNull
    public final ConstraintLayout transmissionEncryptionLayout;
    @NonNull
    public final ConstraintLayout deviceManagerLayout;
    /**
     * Typed as plain View, so only View methods such as visibility or click listeners are
     * reachable without a cast.
     */
    @NonNull
    public final View deviceLine;
    @NonNull
    public final TextView deviceManagerText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView rebootText;
    @NonNull
    public final TextView shutdownText;
    @NonNull
    public final ProgressBar storageProgress;
    @NonNull
    public final TextView spaceUsageText;
    @NonNull
    public final TextView deviceSwitchText;
    @NonNull
    public final FrameLayout tagLayout;
    @NonNull
    public final ImageView transmissionEncryptionHelpImage;
    @NonNull
    public final ImageView transmissionEncryptionImage;
    /**
     * Fresco's SimpleDraweeView shows an image loaded from a URI set on it rather than from a
     * bitmap.
     */
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final LinearLayout nicknameLayout;
    @NonNull
    public final Button logoutButton;
    /**
     * The binding only holds references to these library widgets; it configures none of them.
     */
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final SettingView aboutSetting;
    @NonNull
    public final SettingView cleanCacheSetting;
    @NonNull
    public final SettingView deviceDormancySetting;
    @NonNull
    public final SettingView helpSetting;
    @NonNull
    public final SettingView deviceDetailSetting;
    @NonNull
    public final SettingView userSetting;
    @NonNull
    public final SettingView unbindSetting;
    @NonNull
    public final SettingView allowNoWifiSetting;
    @NonNull
    public final TextView transmissionEncryptionTitle;
    @NonNull
    public final TextView transmissionEncryptionTips;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final LinearLayout fileDuplicateLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout offlineDownloadLayout;
    @NonNull
    public final LinearLayout dataRecyclerLayout;
    @NonNull
    public final LinearLayout securityManagerLayout;
    @NonNull
    public final TextView bindHintText;
    @NonNull
    public final TextView deviceModelText;
    /**
     * Like deviceLine, held as plain View.
     */
    @NonNull
    public final View userInfoView;

    /**
     * The parameters after localFieldCount must come in exactly this order: many share a type
     * (TextView, SettingView, LinearLayout), so a swapped pair would still compile but wire the
     * wrong view to a field.
     */
    public MineFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout transmissionEncryptionLayout, ConstraintLayout deviceManagerLayout, View deviceLine, TextView deviceManagerText, TextView deviceNameText, TextView rebootText, TextView shutdownText, ProgressBar storageProgress, TextView spaceUsageText, TextView deviceSwitchText, FrameLayout tagLayout, ImageView transmissionEncryptionHelpImage, ImageView transmissionEncryptionImage, SimpleDraweeView avatarView, LinearLayout nicknameLayout, Button logoutButton, SwitchButton switchButton, SettingView aboutSetting, SettingView cleanCacheSetting, SettingView deviceDormancySetting, SettingView helpSetting, SettingView deviceDetailSetting, SettingView userSetting, SettingView unbindSetting, SettingView allowNoWifiSetting, TextView transmissionEncryptionTitle, TextView transmissionEncryptionTips, TextView roleText, LinearLayout fileDuplicateLayout, TextView nicknameText, LinearLayout offlineDownloadLayout, LinearLayout dataRecyclerLayout, LinearLayout securityManagerLayout, TextView bindHintText, TextView deviceModelText, View userInfoView) {
        // Java requires the base constructor to run first, so the root and observed-field count
        // are stored before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.transmissionEncryptionLayout = transmissionEncryptionLayout;
        this.deviceManagerLayout = deviceManagerLayout;
        this.deviceLine = deviceLine;
        this.deviceManagerText = deviceManagerText;
        this.deviceNameText = deviceNameText;
        this.rebootText = rebootText;
        this.shutdownText = shutdownText;
        this.storageProgress = storageProgress;
        this.spaceUsageText = spaceUsageText;
        this.deviceSwitchText = deviceSwitchText;
        this.tagLayout = tagLayout;
        this.transmissionEncryptionHelpImage = transmissionEncryptionHelpImage;
        this.transmissionEncryptionImage = transmissionEncryptionImage;
        this.avatarView = avatarView;
        this.nicknameLayout = nicknameLayout;
        this.logoutButton = logoutButton;
        this.switchButton = switchButton;
        this.aboutSetting = aboutSetting;
        this.cleanCacheSetting = cleanCacheSetting;
        this.deviceDormancySetting = deviceDormancySetting;
        this.helpSetting = helpSetting;
        this.deviceDetailSetting = deviceDetailSetting;
        this.userSetting = userSetting;
        this.unbindSetting = unbindSetting;
        this.allowNoWifiSetting = allowNoWifiSetting;
        this.transmissionEncryptionTitle = transmissionEncryptionTitle;
        this.transmissionEncryptionTips = transmissionEncryptionTips;
        this.roleText = roleText;
        this.fileDuplicateLayout = fileDuplicateLayout;
        this.nicknameText = nicknameText;
        this.offlineDownloadLayout = offlineDownloadLayout;
        this.dataRecyclerLayout = dataRecyclerLayout;
        this.securityManagerLayout = securityManagerLayout;
        this.bindHintText = bindHintText;
        this.deviceModelText = deviceModelText;
        // After this last assignment every view field is fixed for the lifetime of the binding.
        this.userInfoView = userInfoView;
    }
}
