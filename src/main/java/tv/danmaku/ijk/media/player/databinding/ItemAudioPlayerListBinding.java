/*
 * Holds typed references to the index, title, description and delete views of one row of the
 * item_audio_player_list layout. It also holds three bindable slots: the row's AudioImpl, a click
 * listener for the whole row, and a click listener for child views. The setters are abstract, and
 * the getters return the backing fields unchanged. The static factories route like the
 * player-screen binding: overloads without a component use the default component, and the final
 * step inflates or binds R.layout.item_audio_player_list and casts the result.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.widget.MarqueeTextView;

import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.model.AudioImpl;

public abstract class ItemAudioPlayerListBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView audioDescTv;
    @NonNull
    public final MarqueeTextView audioNameTv;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final TextView indexTv;
    /**
     * Receives clicks on child views of the row together with the row's item. It is null until
     * setChildListener is called.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mChildListener;
    /**
     * The data shown in the row. Subclasses read it when rebuilding texts and colours and when
     * dispatching clicks.
     */
    @Bindable
    public AudioImpl mItem;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * Stores the four views after ViewDataBinding has set up the root. The two MarqueeTextView
     * arguments share a type, so passing them in the wrong order would show the title and the
     * description in swapped views.
     */
    public ItemAudioPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MarqueeTextView audioDescTv, MarqueeTextView audioNameTv, ImageView deleteImg
        , TextView indexTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioDescTv = audioDescTv;
        this.audioNameTv = audioNameTv;
        this.deleteImg = deleteImg;
        this.indexTv = indexTv;
    }

    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations decide how a new item marks the row for rebinding.
     */
    public abstract void setItem(@Nullable AudioImpl item);

    @Nullable
    public AudioImpl getItem() {
        return mItem;
    }

    public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
        return mChildListener;
    }

    @NonNull
    public static ItemAudioPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing row view, using the default component.
     */
    public static ItemAudioPlayerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAudioPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemAudioPlayerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds only against the item_audio_player_list layout id, then casts the result to this
        // type.
        return (ItemAudioPlayerListBinding)bind(bindingComponent, view, R.layout.item_audio_player_list);
    }
    @Deprecated
    @NonNull
    public static ItemAudioPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here, with the layout id fixed.
        return (ItemAudioPlayerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_player_list, root, attachToRoot, bindingComponent);
    }
}
