/*
 * Declares the typed binding for the audio play-list layout. It holds final references to two
 * TextViews, the plain Views line and line2, an ImageView, a ConstraintLayout and a RecyclerView,
 * plus the bindable view model. Static inflate and bind overloads without a component use
 * DataBindingUtil's default component. They delegate to overloads that inflate or bind
 * R.layout.view_audio_player_list and cast the result to this type. Subclasses provide
 * setViewModel and the rebinding.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;

public abstract class ViewAudioPlayerListBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the model passed to setViewModel. getViewModel returns it, and returns null until one
     * is set.
     */
    @android.databinding.Bindable
    public AudioPlayViewModel mViewModel;
    @NonNull
    public final TextView closePlayListTv;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView playOrderTv;
    @NonNull
    public final ImageView playerListDownloadImg;
    @NonNull
    public final ConstraintLayout playerListLayout;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. Each view argument is
     * stored as given and must be the matching widget from the layout.
     */
    public ViewAudioPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView closePlayListTv, View line, View line2, TextView playOrderTv, ImageView playerListDownloadImg, ConstraintLayout playerListLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePlayListTv = closePlayListTv;
        this.line = line;
        this.line2 = line2;
        this.playOrderTv = playOrderTv;
        this.playerListDownloadImg = playerListDownloadImg;
        this.playerListLayout = playerListLayout;
        this.recyclerview = recyclerview;
    }

    /**
     * Implementations decide how the model is registered and when views refresh. A null model is
     * allowed.
     */
    public abstract void setViewModel(@Nullable AudioPlayViewModel viewModel);

    @Nullable
    public AudioPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewAudioPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewAudioPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewAudioPlayerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player_list, null, false, bindingComponent);
    }


    @NonNull
    public static ViewAudioPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewAudioPlayerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewAudioPlayerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player_list, root, attachToRoot, bindingComponent);
    }


    public static ViewAudioPlayerListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewAudioPlayerListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the view_audio_player_list
        // layout.
        return (ViewAudioPlayerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_audio_player_list);
    }

}
