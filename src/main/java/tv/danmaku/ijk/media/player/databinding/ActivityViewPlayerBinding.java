/*
 * Holds typed references to the views of the activity_view_player layout and one bindable view
 * model, and offers static factories that either inflate that layout or wrap an already inflated
 * view. Each overload without a component argument passes DataBindingUtil's default component on
 * to an overload that takes one. Inflation ends in ViewDataBinding.inflateInternal and wrapping
 * ends in ViewDataBinding.bind, both keyed on R.layout.activity_view_player, and the result is
 * cast to this type. The constructor only stores the views it is handed. A subclass must supply
 * those views and implement setViewModel.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * The class is abstract so a subclass decides how the view model is stored and when a rebind runs.
 * Every view field is final and assigned exactly once, in the constructor.
 */
public abstract class ActivityViewPlayerBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout appVideoBox;
    @NonNull
    public final LinearLayout appVideoFreeTie;
    @NonNull
    public final TextView appVideoFreeTieIcon;
    @NonNull
    public final LinearLayout appVideoLoading;
    @NonNull
    public final LinearLayout appVideoNetTie;
    @NonNull
    public final TextView appVideoNetTieIcon;
    @NonNull
    public final LinearLayout appVideoReplay;
    @NonNull
    public final ImageView appVideoReplayIcon;
    @NonNull
    public final TextView appVideoSpeed;
    @NonNull
    public final TextView appVideoStatusText;
    @NonNull
    public final SimpleDraweeView ivTrumb;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final SeekBar simplePlayerBrightnessController;
    @NonNull
    public final LinearLayout simplePlayerBrightnessControllerContainer;
    @NonNull
    public final ImageView simplePlayerErrorIv;
    @NonNull
    public final TextView simplePlayerErrorTv;
    @NonNull
    public final Button simplePlayerRetry;
    @NonNull
    public final LinearLayout simplePlayerSelectStreamContainer;
    @NonNull
    public final ListView simplePlayerSelectStreamsList;
    @NonNull
    public final LinearLayout simplePlayerSettingsContainer;
    @NonNull
    public final SeekBar simplePlayerVolumeController;
    @NonNull
    public final LinearLayout simplePlayerVolumeControllerContainer;
    @NonNull
    public final IjkVideoView videoView;
    /**
     * Backing field for the view model. getViewModel returns it directly, so it reads null until a
     * subclass's setViewModel stores something.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * Passes the component, the root and the count of observed local fields straight to
     * ViewDataBinding, then copies each view argument into the field of the same name. Several
     * parameters share a type, such as the many LinearLayouts and the two SeekBars. A caller that
     * swaps two of them gets no error here, only the wrong widget in a field.
     */
    public ActivityViewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout appVideoBox, LinearLayout appVideoFreeTie, TextView appVideoFreeTieIcon
        , LinearLayout appVideoLoading, LinearLayout appVideoNetTie, TextView appVideoNetTieIcon
        , LinearLayout appVideoReplay, ImageView appVideoReplayIcon, TextView appVideoSpeed
        , TextView appVideoStatusText, SimpleDraweeView ivTrumb, LinearLayout llBg
        , ImageView playIcon, SeekBar simplePlayerBrightnessController
        , LinearLayout simplePlayerBrightnessControllerContainer, ImageView simplePlayerErrorIv
        , TextView simplePlayerErrorTv, Button simplePlayerRetry
        , LinearLayout simplePlayerSelectStreamContainer, ListView simplePlayerSelectStreamsList
        , LinearLayout simplePlayerSettingsContainer, SeekBar simplePlayerVolumeController
        , LinearLayout simplePlayerVolumeControllerContainer, IjkVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVideoBox = appVideoBox;
        this.appVideoFreeTie = appVideoFreeTie;
        this.appVideoFreeTieIcon = appVideoFreeTieIcon;
        this.appVideoLoading = appVideoLoading;
        this.appVideoNetTie = appVideoNetTie;
        this.appVideoNetTieIcon = appVideoNetTieIcon;
        this.appVideoReplay = appVideoReplay;
        this.appVideoReplayIcon = appVideoReplayIcon;
        this.appVideoSpeed = appVideoSpeed;
        this.appVideoStatusText = appVideoStatusText;
        this.ivTrumb = ivTrumb;
        this.llBg = llBg;
        this.playIcon = playIcon;
        this.simplePlayerBrightnessController = simplePlayerBrightnessController;
        this.simplePlayerBrightnessControllerContainer = simplePlayerBrightnessControllerContainer;
        this.simplePlayerErrorIv = simplePlayerErrorIv;
        this.simplePlayerErrorTv = simplePlayerErrorTv;
        this.simplePlayerRetry = simplePlayerRetry;
        this.simplePlayerSelectStreamContainer = simplePlayerSelectStreamContainer;
        this.simplePlayerSelectStreamsList = simplePlayerSelectStreamsList;
        this.simplePlayerSettingsContainer = simplePlayerSettingsContainer;
        this.simplePlayerVolumeController = simplePlayerVolumeController;
        this.simplePlayerVolumeControllerContainer = simplePlayerVolumeControllerContainer;
        this.videoView = videoView;
    }

    /**
     * Subclasses decide whether storing the view model also marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload.
     */
    @NonNull
    public static ActivityViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of creating new views. The view must be the
     * root of activity_view_player for the cast in the component overload to succeed.
     */
    public static ActivityViewPlayerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, root only
     * supplies layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attachToRoot, so the returned root has no parent and no
        // parent layout parameters.
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityViewPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view against this layout id and casts the result, so a view
        // from another layout cannot produce a binding of this type.
        return (ActivityViewPlayerBinding)bind(bindingComponent, view, R.layout.activity_view_player);
    }
    @Deprecated
    @NonNull
    public static ActivityViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. The layout id is fixed, so callers choose only the
        // parent, the attach flag and the component.
        return (ActivityViewPlayerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_player, root, attachToRoot, bindingComponent);
    }
}
