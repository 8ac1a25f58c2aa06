/*
 * Connects the audio player screen's views to an AudioPlayViewModel using dirty bits, so each pass
 * applies only the updates that are affected. Setting the view model, or changing one of its
 * observable fields, sets a bit in mDirtyFlags and requests a rebind: currentAudio 0x1,
 * canOverlays 0x2, artist 0x4, album 0x8, control bar 0x10, showAudioLoading 0x20, isPlaying 0x40,
 * view model 0x80, full refresh 0x100. executeBindings then takes and clears the bits, reads the
 * view model's fields, re-registers listeners on them, and writes text, visibility, checked state
 * and animation state. It also hands the view model to the included control bar and, once
 * inflated, to the play list stub, while back and download clicks come in through
 * _internalCallbackOnClick.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;

public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding implements tv.danmaku.ijk.media.player.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots in all; the root in slot 0 includes the control bar layout, whose
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_audio_player_controlbar"},
            new int[] {10},
            new int[] {tv.danmaku.ijk.media.player.R.layout.view_audio_player_controlbar});
        // Views that have ids but no expressions, mapped to their slots so mapBindings can find
        // them: 8 is the play list stub, 11 the singer image and 12 the speed text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.danmaku.ijk.media.player.R.id.audio_play_list_layout, 8);
        sViewsWithIds.put(tv.danmaku.ijk.media.player.R.id.singer_img, 11);
        sViewsWithIds.put(tv.danmaku.ijk.media.player.R.id.app_video_speed, 12);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Collects the 13 views into an array by walking the root with the include and id tables, then
     * passes that array to the constructor below.
     */
    public ActivityAudioPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAudioPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed objects and matches registration ids 0 to 7 in
        // onFieldChange; each cast takes the view from its slot, so these indexes must agree with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (tv.danmaku.ijk.media.player.databinding.ViewAudioPlayerControlbarBinding) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (tv.danmaku.ijk.media.player.widget.RippleAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Gives the stub proxy this binding as its containing binding, for use when the stub is
        // inflated.
        this.audioPlayListLayout.setContainingBinding(this);
        // Once the views are mapped, the marker tags on bound views are cleared; the root instead
        // gets the binding stored as its tag by setRootTag.
        this.backImg.setTag(null);
        this.downloadImg.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlaysCb.setTag(null);
        this.rippleAnimationView.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvAudioName.setTag(null);
        this.tvSingerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 1);
        mCallback5 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every update mask in
                // executeBindings includes it, so this single bit reruns all of them.
                mDirtyFlags = 0x100L;
        }
        // The included control bar is refreshed as well, so a full refresh reaches both layouts.
        audioPlayerControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the control bar still has changes
        // it has not applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (audioPlayerControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel ViewModel) {
        // Registers the new view model under id 7, so its own notifications set bit 0x80 through
        // onChangeViewModel; this replaces the listener on the previous object.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x80 is in every field mask, the next pass re-reads all the view model's
            // fields, but not the click listeners, which need 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included control bar uses the same lifecycle owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        audioPlayerControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the id passed to updateRegistration; each case casts to the type
        // registered under that id and sets its matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAudio((android.databinding.ObservableField<tv.danmaku.ijk.media.player.model.AudioImpl>) object, fieldId);
            case 1 :
                return onChangeViewModelCanOverlays((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelArtist((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAlbum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAudioPlayerControl((tv.danmaku.ijk.media.player.databinding.ViewAudioPlayerControlbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowAudioLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField or ObservableBoolean sends on
     * set(); any other field id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelCurrentAudio(android.databinding.ObservableField<tv.danmaku.ijk.media.player.model.AudioImpl> ViewModelCurrentAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanOverlays(android.databinding.ObservableBoolean ViewModelCanOverlays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtist(android.databinding.ObservableField<java.lang.String> ViewModelArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlbum(android.databinding.ObservableField<java.lang.String> ViewModelAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioPlayerControl(tv.danmaku.ijk.media.player.databinding.ViewAudioPlayerControlbarBinding AudioPlayerControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudioLoading(android.databinding.ObservableBoolean ViewModelShowAudioLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and gets a pass of its own rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel viewModel = mViewModel;
        boolean viewModelCanOverlaysGet = false;
        boolean viewModelIsPlayingGet = false;
        java.lang.String viewModelCurrentAudioAudioTitle = null;
        java.lang.String viewModelArtistGet = null;
        java.lang.String viewModelAlbumGet = null;
        boolean viewModelShowAudioLoadingGet = false;
        tv.danmaku.ijk.media.player.model.AudioImpl viewModelCurrentAudioGet = null;
        int viewModelShowAudioLoadingViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatViewModelAlbumTvAlbumNameResourcesGetString = null;
        android.databinding.ObservableBoolean viewModelShowAudioLoading = null;
        java.lang.String stringFormatViewModelArtistTvSingerNameResourcesGetString = null;
        android.databinding.ObservableField<tv.danmaku.ijk.media.player.model.AudioImpl> viewModelCurrentAudio = null;
        android.databinding.ObservableField<java.lang.String> viewModelArtist = null;
        android.databinding.ObservableBoolean viewModelCanOverlays = null;
        android.databinding.ObservableField<java.lang.String> viewModelAlbum = null;
        android.databinding.ObservableBoolean viewModelIsPlaying = null;

        // 0x1ef covers every bit except 0x10; a control bar change needs no reads here, because
        // that binding updates its own views.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Runs for bits 0x1, 0x80 or 0x100. Every step of the chain allows null: a null view
            // model, field or audio simply leaves the title null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAudio
                        viewModelCurrentAudio = viewModel.currentAudio;
                    }
                    // Called even when the value is null, so the listener moves from the old field
                    // to the current one; later set() calls on it reach onFieldChange case 0.
                    updateRegistration(0, viewModelCurrentAudio);


                    if (viewModelCurrentAudio != null) {
                        // read viewModel.currentAudio.get()
                        viewModelCurrentAudioGet = viewModelCurrentAudio.get();
                    }


                    if (viewModelCurrentAudioGet != null) {
                        // read viewModel.currentAudio.get().audioTitle
                        viewModelCurrentAudioAudioTitle = viewModelCurrentAudioGet.getAudioTitle();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canOverlays
                        viewModelCanOverlays = viewModel.canOverlays;
                    }
                    updateRegistration(1, viewModelCanOverlays);


                    if (viewModelCanOverlays != null) {
                        // read viewModel.canOverlays.get()
                        viewModelCanOverlaysGet = viewModelCanOverlays.get();
                    }
            }
            // Example: artist.set(...) sets 0x4, so among the field blocks only this one runs,
            // along with the singer text write below; the text is still formatted when the artist
            // value is null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.artist;
                    }
                    updateRegistration(2, viewModelArtist);


                    if (viewModelArtist != null) {
                        // read viewModel.artist.get()
                        viewModelArtistGet = viewModelArtist.get();
                    }


                    // read getString(R.string.audio_play_singer_name, viewModel.artist.get())
                    stringFormatViewModelArtistTvSingerNameResourcesGetString = tvSingerName.getResources().getString(R.string.audio_play_singer_name, viewModelArtistGet);
            }
            // Same pattern as the artist block, with 0x8 and the album text resource.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.album
                        viewModelAlbum = viewModel.album;
                    }
                    updateRegistration(3, viewModelAlbum);


                    if (viewModelAlbum != null) {
                        // read viewModel.album.get()
                        viewModelAlbumGet = viewModelAlbum.get();
                    }


                    // read getString(R.string.audio_play_album_name, viewModel.album.get())
                    stringFormatViewModelAlbumTvAlbumNameResourcesGetString = tvAlbumName.getResources().getString(R.string.audio_play_album_name, viewModelAlbumGet);
            }
            // The visibility is computed here and applied further down, once all reads are done:
            // VISIBLE while loading, GONE otherwise.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showAudioLoading
                        viewModelShowAudioLoading = viewModel.showAudioLoading;
                    }
                    updateRegistration(5, viewModelShowAudioLoading);


                    if (viewModelShowAudioLoading != null) {
                        // read viewModel.showAudioLoading.get()
                        viewModelShowAudioLoadingGet = viewModelShowAudioLoading.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelShowAudioLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showAudioLoading.get() ? View.VISIBLE : View.GONE
                    viewModelShowAudioLoadingViewVISIBLEViewGONE = ((viewModelShowAudioLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isPlaying.set(true) sets 0x40; that bit falls only within 0x1c0 and 0x1ef,
            // so the ripple animation is the only view written on that pass.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(6, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // When the view model is replaced or a full refresh runs, the view model is handed to the
        // child bindings; an uninflated stub has no binding and receives nothing here.
        if ((dirtyFlags & 0x180L) != 0) {

            if (audioPlayListLayout.isInflated()) {
                audioPlayListLayout.getBinding().setVariable(BR.viewModel, viewModel);
            }
                this.audioPlayerControl.setViewModel(viewModel);
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so
        // swapping the view model does not require reattaching them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.backImg.setOnClickListener(mCallback4);
            this.downloadImg.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.loadingLayout.setVisibility(viewModelShowAudioLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Only writes the checkbox from canOverlays; this binding registers no listener that
            // would copy user taps back into the field.
            CompoundButtonBindingAdapter.setChecked(this.overlaysCb, viewModelCanOverlaysGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            tv.danmaku.ijk.media.player.widget.RippleAnimationView.setAnimRunning(this.rippleAnimationView, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvAlbumName, stringFormatViewModelAlbumTvAlbumNameResourcesGetString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.tvAudioName, viewModelCurrentAudioAudioTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvSingerName, stringFormatViewModelArtistTvSingerNameResourcesGetString);
        }
        // Child bindings run on every pass, even when no local bit was set, so any changes they
        // have pending are applied together with this layout's.
        executeBindingsOn(audioPlayerControl);
        // The stub's binding is run only after the stub has been inflated; before that, getBinding
        // returns null.
        if (audioPlayListLayout.getBinding() != null) {
            executeBindingsOn(audioPlayListLayout.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
