/*
 * Declares the typed binding for the audio control bar layout. It keeps one final reference per
 * bound widget and the bindable view model, and it offers static inflate and bind factories. Each
 * factory without a component argument passes DataBindingUtil's default component to its overload.
 * That overload has ViewDataBinding inflate or bind R.layout.view_audio_player_controlbar and
 * casts the result to this type. Subclasses supply setViewModel and the rebinding logic.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;

public abstract class ViewAudioPlayerControlbarBinding extends android.databinding.ViewDataBinding {

    /**
     * Subclasses read this on every rebind and every click. Assign it through setViewModel,
     * because writing the field directly skips the dirty marking and observer registration that
     * the implementation does.
     */
    @android.databinding.Bindable
    public AudioPlayViewModel mViewModel;
    @NonNull
    public final SeekBar audioSeekBar;
    @NonNull
    public final TextView currentTimeTv;
    @NonNull
    public final ImageView fastBackImg;
    @NonNull
    public final ImageView fastForwardImg;
    @NonNull
    public final ImageView playLastImg;
    @NonNull
    public final TextView playListTv;
    @NonNull
    public final ImageView playNextImg;
    @NonNull
    public final TextView playOrderTv;
    @NonNull
    public final ImageView playStatusImg;
    @NonNull
    public final TextView totalTimeTv;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The widgets are
     * stored as given, so each argument must be the matching view from the layout.
     */
    public ViewAudioPlayerControlbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar audioSeekBar, TextView currentTimeTv, ImageView fastBackImg, ImageView fastForwardImg, ImageView playLastImg, TextView playListTv, ImageView playNextImg, TextView playOrderTv, ImageView playStatusImg, TextView totalTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSeekBar = audioSeekBar;
        this.currentTimeTv = currentTimeTv;
        this.fastBackImg = fastBackImg;
        this.fastForwardImg = fastForwardImg;
        this.playLastImg = playLastImg;
        this.playListTv = playListTv;
        this.playNextImg = playNextImg;
        this.playOrderTv = playOrderTv;
        this.playStatusImg = playStatusImg;
        this.totalTimeTv = totalTimeTv;
    }

    /**
     * An implementation is expected to register the model, mark it dirty and request a rebind.
     * With null, the next pass falls back to default values.
     */
    public abstract void setViewModel(@Nullable AudioPlayViewModel viewModel);

    @Nullable
    public AudioPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewAudioPlayerControlbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root element's layout params are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewAudioPlayerControlbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewAudioPlayerControlbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player_controlbar, null, false, bindingComponent);
    }


    @NonNull
    public static ViewAudioPlayerControlbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewAudioPlayerControlbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewAudioPlayerControlbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player_controlbar, root, attachToRoot, bindingComponent);
    }


    public static ViewAudioPlayerControlbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewAudioPlayerControlbarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the
        // view_audio_player_controlbar layout.
        return (ViewAudioPlayerControlbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_audio_player_controlbar);
    }

}
