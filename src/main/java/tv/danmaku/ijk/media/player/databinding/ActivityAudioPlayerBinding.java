/*
 * Declares the audio player screen's bound views and its view model slot, along with the factories
 * that create an instance. The inflate and bind factories pass R.layout.activity_audio_player to
 * the data binding library, which returns the concrete binding for that layout; that concrete
 * class fills these fields and implements setViewModel.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;
import tv.danmaku.ijk.media.player.widget.RippleAnimationView;

public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVideoSpeed;
    @NonNull
    public final ViewStubProxy audioPlayListLayout;
    @NonNull
    public final ViewAudioPlayerControlbarBinding audioPlayerControl;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView downloadImg;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final CheckBox overlaysCb;
    @NonNull
    public final RippleAnimationView rippleAnimationView;
    @NonNull
    public final ImageView singerImg;
    @NonNull
    public final TextView tvAlbumName;
    @NonNull
    public final TextView tvAudioName;
    @NonNull
    public final TextView tvSingerName;
    @Bindable
    public AudioPlayViewModel mViewModel;

    /**
     * Receives views already located by the subclass, in the order it pulls them from its slot
     * array; _localFieldCount is how many observables the subclass may register.
     */
    public ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appVideoSpeed, ViewStubProxy audioPlayListLayout
        , ViewAudioPlayerControlbarBinding audioPlayerControl, ImageView backImg
        , ImageView downloadImg, LinearLayout loadingLayout, CheckBox overlaysCb
        , RippleAnimationView rippleAnimationView, ImageView singerImg, TextView tvAlbumName
        , TextView tvAudioName, TextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVideoSpeed = appVideoSpeed;
        this.audioPlayListLayout = audioPlayListLayout;
        this.audioPlayerControl = audioPlayerControl;
        // Marks the control bar binding as contained in this one, which makes this binding its
        // parent.
        setContainedBinding(this.audioPlayerControl);
        this.backImg = backImg;
        this.downloadImg = downloadImg;
        this.loadingLayout = loadingLayout;
        this.overlaysCb = overlaysCb;
        this.rippleAnimationView = rippleAnimationView;
        this.singerImg = singerImg;
        this.tvAlbumName = tvAlbumName;
        this.tvAudioName = tvAudioName;
        this.tvSingerName = tvSingerName;
    }

    /**
     * The concrete binding implements this by storing the value in mViewModel and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AudioPlayViewModel viewModel);

    @Nullable
    public AudioPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
    }

    public static ActivityAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_audio_player; the cast assumes the
        // view came from that layout.
        return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
    }
}
