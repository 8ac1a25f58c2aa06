/*
 * Binds the audio control bar widgets to an AudioPlayViewModel. A change arrives through
 * setViewModel, invalidateAll or an observable field registered under local ids 0 to 6. Each ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads only the fields whose bits are set, and pushes their values into the views. Clicks and
 * seek-bar events go through callback objects that carry a numeric source id. The
 * _internalCallback methods route each one to the current view model and do nothing while it is
 * null.
 */
package tv.danmaku.ijk.media.player.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;

/**
 * Implements all three callback listener interfaces, so this one instance receives every widget
 * event and dispatches it by source id.
 */
public class ViewAudioPlayerControlbarBindingImpl extends ViewAudioPlayerControlbarBinding implements tv.danmaku.ijk.media.player.generated.callback.OnClickListener.Listener, tv.danmaku.ijk.media.player.generated.callback.OnStopTrackingTouch.Listener, tv.danmaku.ijk.media.player.generated.callback.OnProgressChanged.Listener {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views found only by id, so mapBindings collects
        // just the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Each callback wraps this binding together with a source id. In _internalCallbackOnClick the
     * id, not the field name, decides which view-model method runs.
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback10;
    @Nullable
    public final android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback9;

    /**
     * Bit layout: 0x1 duration text, 0x2 progress, 0x4 max, 0x8 progress text, 0x10 play mode,
     * 0x20 playing flag, 0x40 view model, 0x80 full invalidation (which also attaches listeners).
     * The field starts at -1L, and the constructor's invalidateAll call replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    public ViewAudioPlayerControlbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views. Index 0 is the root ConstraintLayout and indices 1 to 10 are the
        // bound widgets, in the order the next constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ViewAudioPlayerControlbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used with
        // updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The views' tags are cleared once they have been located. setRootTag then attaches this
        // binding to the root view.
        this.audioSeekBar.setTag(null);
        this.currentTimeTv.setTag(null);
        this.fastBackImg.setTag(null);
        this.fastForwardImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playLastImg.setTag(null);
        this.playListTv.setTag(null);
        this.playNextImg.setTag(null);
        this.playOrderTv.setTag(null);
        this.playStatusImg.setTag(null);
        this.totalTimeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 8);
        mCallback13 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 6);
        mCallback11 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 4);
        mCallback8 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 1);
        mCallback16 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 9);
        mCallback14 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 7);
        mCallback12 = new tv.danmaku.ijk.media.player.generated.callback.OnClickListener(this, 5);
        mCallback10 = new tv.danmaku.ijk.media.player.generated.callback.OnStopTrackingTouch(this, 3);
        mCallback9 = new tv.danmaku.ijk.media.player.generated.callback.OnProgressChanged(this, 2);
        // Called only after every callback exists, because the first binding pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone passes every mask test in executeBindings,
                // since each mask (0xc1 to 0xff) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including bits set while a rebind is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding knows. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AudioPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioPlayViewModel ViewModel) {
        // Registers the model under local id 6, so its whole-object notifications set 0x40.
        // Passing a different model moves that registration to the new instance.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every data mask contains 0x40, so a new model refreshes every bound value. Click
            // listeners are not reattached, and they need not be, because they read mViewModel
            // when an event fires.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id used in updateRegistration selects the handler. Ids 0 to 6 map to bits 0x1
        // through 0x40 in order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationTimeTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayProgress((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPlayMax((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelProgressTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayMode((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((AudioPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationTimeTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelDurationTimeTimeStr, int fieldId) {
        // Only a whole-object notification (BR._all) marks the duration text dirty. Notifications
        // for any other property id return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayProgress(android.databinding.ObservableInt ViewModelPlayProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayMax(android.databinding.ObservableInt ViewModelPlayMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelProgressTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayMode(android.databinding.ObservableInt ViewModelPlayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(android.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AudioPlayViewModel ViewModel, int fieldId) {
        // A whole-object notification from the model itself sets 0x40, which refreshes every field
        // just as setViewModel does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. Changes that arrive during this pass then
        // set fresh bits and are applied by a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlayProgressGet = 0;
        java.lang.String viewModelDurationTimeTimeStrGet = null;
        int viewModelPlayModeGet = 0;
        java.lang.String viewModelProgressTimeStrGet = null;
        android.databinding.ObservableInt viewModelPlayProgress = null;
        int viewModelPlayMaxGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDurationTimeTimeStr = null;
        android.databinding.ObservableInt viewModelPlayMode = null;
        // Read once for the whole pass. With a null model every value keeps its default: progress
        // and max 0, texts null, not playing, play mode 0.
        AudioPlayViewModel viewModel = mViewModel;
        boolean viewModelIsPlayingGet = false;
        android.databinding.ObservableBoolean viewModelIsPlaying = null;
        android.databinding.ObservableField<java.lang.String> viewModelProgressTimeStr = null;
        android.databinding.ObservableInt viewModelPlayMax = null;
        boolean viewModelPlayModeGetJavaLangIntegerZero = false;
        java.lang.String playOrderTvAndroidStringPlayOrderVariablePlayOrderTvAndroidStringAudioPlayLoop = null;
        android.graphics.drawable.Drawable ViewAudioPlayerControlbarBindingImplPlayOrderTvAndroidStringAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayOrder = null;
        android.graphics.drawable.Drawable ViewAudioPlayerControlbarBindingImplPlayStatusImgAndroidDrawableIcAudioPlayPlay = null;

        // 0xff covers all eight data and invalidation bits. With none of them set, all reads are
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the duration bit plus the model and invalidation bits. The text is therefore
            // reread when the field reports a change or when the owning model changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationTimeTimeStr
                        viewModelDurationTimeTimeStr = viewModel.durationTimeTimeStr;
                    }
                    // Re-registers slot 0 with whichever field instance the current model holds,
                    // so later changes to that instance reach onFieldChange as id 0.
                    updateRegistration(0, viewModelDurationTimeTimeStr);


                    if (viewModelDurationTimeTimeStr != null) {
                        // read viewModel.durationTimeTimeStr.get()
                        viewModelDurationTimeTimeStrGet = viewModelDurationTimeTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playProgress
                        viewModelPlayProgress = viewModel.playProgress;
                    }
                    updateRegistration(1, viewModelPlayProgress);


                    if (viewModelPlayProgress != null) {
                        // read viewModel.playProgress.get()
                        viewModelPlayProgressGet = viewModelPlayProgress.get();
                    }
            }
            // Max is read under its own bit, separately from progress, so a change to one of these
            // fields does not rewrite the other on the seek bar.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playMax
                        viewModelPlayMax = viewModel.playMax;
                    }
                    updateRegistration(2, viewModelPlayMax);


                    if (viewModelPlayMax != null) {
                        // read viewModel.playMax.get()
                        viewModelPlayMaxGet = viewModelPlayMax.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressTimeStr
                        viewModelProgressTimeStr = viewModel.progressTimeStr;
                    }
                    updateRegistration(3, viewModelProgressTimeStr);


                    if (viewModelProgressTimeStr != null) {
                        // read viewModel.progressTimeStr.get()
                        viewModelProgressTimeStrGet = viewModelProgressTimeStr.get();
                    }
            }
            // Play mode drives both the text and the top drawable of playOrderTv. A value of 0
            // selects audio_play_order with ic_audio_play_order. Any other value, for example 1,
            // selects audio_play_loop with ic_audio_play_loop.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playMode
                        viewModelPlayMode = viewModel.playMode;
                    }
                    updateRegistration(4, viewModelPlayMode);


                    if (viewModelPlayMode != null) {
                        // read viewModel.playMode.get()
                        viewModelPlayModeGet = viewModelPlayMode.get();
                    }


                // read viewModel.playMode.get() == 0
                viewModelPlayModeGetJavaLangIntegerZero = (viewModelPlayModeGet) == (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelPlayModeGetJavaLangIntegerZero) {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.playMode.get() == 0 ? @string/audio_play_order : @string/audio_play_loop
                    playOrderTvAndroidStringPlayOrderVariablePlayOrderTvAndroidStringAudioPlayLoop = ((viewModelPlayModeGetJavaLangIntegerZero) ? (playOrderTv.getResources().getString(R.string.audio_play_order)) : (playOrderTv.getResources().getString(R.string.audio_play_loop)));


                    // read viewModel.playMode.get() == 0 ? @drawable/ic_audio_play_order : @drawable/ic_audio_play_loop
                if(viewModelPlayModeGetJavaLangIntegerZero) {
                    // The drawable is loaded from playOrderTv's resources on every pass that
                    // includes the mode bits. It is not cached between passes.
                    ViewAudioPlayerControlbarBindingImplPlayOrderTvAndroidStringAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayOrder = getDrawableFromResource(playOrderTv, R.drawable.ic_audio_play_order);
                } else {
                    ViewAudioPlayerControlbarBindingImplPlayOrderTvAndroidStringAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayOrder = getDrawableFromResource(playOrderTv, R.drawable.ic_audio_play_loop);
                }
            }
            // Example: isPlaying true picks ic_audio_play_stop for playStatusImg. False, or a null
            // model or field, picks ic_audio_play_play.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(5, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isPlaying.get() ? @drawable/ic_audio_play_stop : @drawable/ic_audio_play_play
                    ViewAudioPlayerControlbarBindingImplPlayStatusImgAndroidDrawableIcAudioPlayPlay = viewModelIsPlayingGet ? getDrawableFromResource(playStatusImg, R.drawable.ic_audio_play_stop) : getDrawableFromResource(playStatusImg, R.drawable.ic_audio_play_play);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs for a progress change (0x2), a model change or an invalidation. It uses 0 when
            // the model or the field is null.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.audioSeekBar, viewModelPlayProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.audioSeekBar.setMax(viewModelPlayMaxGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full invalidation (0x80). The start-tracking and
            // inverse-binding slots are left null, so only progress changes and touch release
            // reach the view model.
            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.audioSeekBar, (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, mCallback10, mCallback9, (android.databinding.InverseBindingListener)null);
            // Each view receives the callback whose source id matches its action. For example,
            // fastBackImg gets id 1, which is routed to quickBack.
            this.fastBackImg.setOnClickListener(mCallback8);
            this.fastForwardImg.setOnClickListener(mCallback11);
            this.playLastImg.setOnClickListener(mCallback13);
            this.playListTv.setOnClickListener(mCallback16);
            this.playNextImg.setOnClickListener(mCallback15);
            this.playOrderTv.setOnClickListener(mCallback12);
            this.playStatusImg.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeTv, viewModelProgressTimeStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The drawable and the text both come from the same playMode reading, so they always
            // change together.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.playOrderTv, ViewAudioPlayerControlbarBindingImplPlayOrderTvAndroidStringAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayLoopPlayOrderTvAndroidDrawableIcAudioPlayOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playOrderTv, playOrderTvAndroidStringPlayOrderVariablePlayOrderTvAndroidStringAudioPlayLoop);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playStatusImg, ViewAudioPlayerControlbarBindingImplPlayStatusImgAndroidDrawableIcAudioPlayPlay);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Sets totalTimeTv to null when the model or its duration field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeTv, viewModelDurationTimeTimeStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {

        // The model is read when the event fires, so after setViewModel events go to the new
        // model. While it is null, events are dropped.
        AudioPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {

        // Only mCallback10 (id 3) routes here, so sourceId is not checked.
        AudioPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStopTrackingTouch(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 belong to the seek-bar callbacks and are not handled here. Any id not listed
        // falls through the switch and does nothing.
        switch(sourceId) {
            // Id 9 comes from playListTv.
            case 9: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onShowPlayListClick() if viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowPlayListClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from playStatusImg.
            case 7: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlayClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from playLastImg.
            case 6: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onPreClick() if viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPreClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from playOrderTv.
            case 5: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onPlayModeClick() if viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayModeClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from fastForwardImg.
            case 4: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.quickForward() if viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.quickForward(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from fastBackImg.
            case 1: {
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.quickBack() if viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.quickBack(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from playNextImg.
            case 8: {
                // viewModel
                AudioPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onNextClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
