/*
 * Keeps the views of the loading / empty / retry block in step with a BgLoadingDialogViewModel.
 * setViewModel and change notifications from the model's observable fields set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits in one snapshot, re-reads only the
 * fields they cover and writes only the views that depend on them. The loading layout follows
 * showLoading, the retry layout shows when showEmpty, showRetry or showNoNet is true, the root
 * follows rootShow, both tip views follow mTips, and ivLoading takes mBackground as its
 * background. Clicks on the retry layout go to the current model's onRetryClick.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import app.util.CommonUtils;
import app.databinding.listener.ClickCallbackListener;

public class BgLoadingDialogBindingImpl extends BgLoadingDialogBinding implements ClickCallbackListener.Callback {

    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array; loading_img has no expression bound to it and lands in slot 6, which the
     * constructor passes on as loadingImg.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_img, 6);
    }
    /**
     * The root ConstraintLayout from slot 0; executeBindings sets its visibility from rootShow.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to layoutRetry only when a full rebind (0x100)
     * runs.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree into a 7-slot array (indices 0 to 6); views listed in
     * sViewsWithIds are placed by id, the rest by the tags the layout carries.
     */
    public BgLoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BgLoadingDialogBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots reach the superclass in its positional order: 4 ivLoading, 5 tvTips, 6 loadingImg,
        // 2 tvTipsHint, 3 layoutRetry, 1 layoutLoading. The 8 is the count of observable slots, 0
        // to 7, that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lorvito.library.widget.AutoAnimImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        // Clearing the lookup tags leaves each view's tag free for other code; loadingImg, found
        // by id, is left alone.
        this.ivLoading.setTag(null);
        this.tvTips.setTag(null);
        this.tvTipsHint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutRetry.setTag(null);
        this.layoutLoading.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Source id 1 goes in together with this object; _internalCallbackOnClick does not look at
        // the id.
        mCallback2 = new ClickCallbackListener(this, 1);
        // Runs last, after every view field is set: the full-rebind bit makes the first pass read
        // each field and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is part of every mask executeBindings tests, so
                // the overwritten bits lose nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            // A value that is not a BgLoadingDialogViewModel throws ClassCastException here; null
            // passes the cast and detaches the model.
            setViewModel((com.lorvito.library.viewmodel.BgLoadingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.library.viewmodel.BgLoadingDialogViewModel ViewModel) {
        // Moves observable slot 6 to the new model before storing it, or frees the slot for null,
        // so notifications from the old model stop marking this binding dirty.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask (0x142, 0x14d, 0x150, 0x160, 0x1c0), so a new model
            // re-reads every field; it is not in the click-listener test, which only 0x100 passes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame end in one pass.
        super.requestRebind();
    }

    /**
     * Receives change notifications from registered observables. localFieldId is the slot given to
     * updateRegistration, and slot n sets bit 1 << n (slot 3, showRetry, sets 0x8). A true return
     * makes the framework schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean showNoNet = (ObservableBoolean) object;
                return onChangeShowNoNet(fieldId);
            }
            case 1 : {
                ObservableBoolean showLoading = (ObservableBoolean) object;
                return onChangeShowLoading(fieldId);
            }
            case 2 : {
                ObservableBoolean showEmpty = (ObservableBoolean) object;
                return onChangeShowEmpty(fieldId);
            }
            case 3 : {
                ObservableBoolean showRetry = (ObservableBoolean) object;
                return onChangeShowRetry(fieldId);
            }
            case 4 : {
                ObservableField background = (ObservableField) object;
                return onChangeBackground(fieldId);
            }
            case 5 : {
                ObservableBoolean rootShow = (ObservableBoolean) object;
                return onChangeRootShow(fieldId);
            }
            case 6 : {
                BgLoadingDialogViewModel viewModel = (BgLoadingDialogViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 7 : {
                ObservableField tips = (ObservableField) object;
                return onChangeTips(fieldId);
            }
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Each onChange method marks its bit only for field id 0, the id ObservableBoolean and
     * ObservableField send when set; any other id returns false and nothing is rebound.
     */
    public final boolean onChangeShowNoNet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRetry(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRootShow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notifications from the model with a nonzero id are ignored; only id 0 re-reads
     * every field, as a new model would.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTips(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes each view only when its mask meets the snapshot, so a change to mTips alone (0x80)
     * passes only the 0x1ff and 0x1c0 tests and touches just the two tip views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock: a change arriving while this pass runs sets a fresh
        // bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model or null field yields: false flags turn the loading,
        // retry and root views GONE, and a null drawable goes to ivLoading.
        boolean ShowRetryGet = false;
        int layoutRetryVisibility = 0;
        boolean ShowLoadingGet = false;
        int layoutLoadingVisibility = 0;
        int rootVisibility = 0;
        android.graphics.drawable.Drawable BackgroundGet = null;
        boolean RootShowGet = false;
        boolean ShowNoNetGet = false;
        boolean showEmptyOrRetry = false;
        boolean TipsGetIsEmpty = false;
        java.lang.String TipsGetStringNullToEmptyTipsGet = null;
        java.lang.String TipsGet = null;
        int tipsVisibility = 0;
        boolean showEmptyOrRetryOrNoNet = false;
        boolean ShowEmptyGet = false;
        // Read once, so every step of this pass works on the same model even if setViewModel runs
        // meanwhile.
        com.lorvito.library.viewmodel.BgLoadingDialogViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; the bits above 0x100 are added only to this local copy during
        // the pass, to record which way a condition went.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x142 = showLoading 0x2 + viewModel 0x40 + full rebind 0x100.
            if ((dirtyFlags & 0x142L) != 0) {
                    ObservableBoolean viewModelShowLoading = null;

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.showLoading;
                    }
                    // Points slot 1 at the current model's showLoading, or frees it when there is
                    // none, so later toggles set 0x2.
                    updateRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.get()
                        ShowLoadingGet = viewModelShowLoading.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(ShowLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                    layoutLoadingVisibility = ((ShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x14d = showNoNet 0x1 + showEmpty 0x4 + showRetry 0x8 + viewModel 0x40 + full rebind
            // 0x100. These are every input of the retry layout, so showEmpty is re-read even when
            // only showRetry or showNoNet changed.
            if ((dirtyFlags & 0x14dL) != 0) {
                    ObservableBoolean viewModelShowEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        ShowEmptyGet = viewModelShowEmpty.get();
                    }
                // A false showEmpty sets 0x8000 on the local flags, the only thing that lets the
                // showRetry block below run.
                if((dirtyFlags & 0x14dL) != 0) {
                    if(ShowEmptyGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x150 = mBackground 0x10 + viewModel 0x40 + full rebind 0x100.
            if ((dirtyFlags & 0x150L) != 0) {
                    ObservableField<Drawable> viewModelMBackground = null;

                    if (viewModel != null) {
                        // read viewModel.mBackground
                        viewModelMBackground = viewModel.mBackground;
                    }
                    updateRegistration(4, viewModelMBackground);


                    if (viewModelMBackground != null) {
                        // read viewModel.mBackground.get()
                        BackgroundGet = viewModelMBackground.get();
                    }
            }
            // 0x160 = rootShow 0x20 + viewModel 0x40 + full rebind 0x100.
            if ((dirtyFlags & 0x160L) != 0) {
                    ObservableBoolean viewModelRootShow = null;

                    if (viewModel != null) {
                        // read viewModel.rootShow
                        viewModelRootShow = viewModel.rootShow;
                    }
                    updateRegistration(5, viewModelRootShow);


                    if (viewModelRootShow != null) {
                        // read viewModel.rootShow.get()
                        RootShowGet = viewModelRootShow.get();
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(RootShowGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read viewModel.rootShow.get() ? View.VISIBLE : View.GONE
                    rootVisibility = ((RootShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 = mTips 0x80 + viewModel 0x40 + full rebind 0x100; text and visibility both
            // come from this one read.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> viewModelMTips = null;

                    if (viewModel != null) {
                        // read viewModel.mTips
                        viewModelMTips = viewModel.mTips;
                    }
                    updateRegistration(7, viewModelMTips);


                    if (viewModelMTips != null) {
                        // read viewModel.mTips.get()
                        TipsGet = viewModelMTips.get();
                    }


                    // read CommonUtils.nullToEmpty(viewModel.mTips.get())
                    TipsGetStringNullToEmptyTipsGet = CommonUtils.nullToEmpty(TipsGet);


                    // read CommonUtils.isEmpty(viewModel.mTips.get())
                    TipsGetIsEmpty = CommonUtils.isEmpty(TipsGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(TipsGetIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read CommonUtils.isEmpty(viewModel.mTips.get()) ? View.GONE : View.VISIBLE
                    tipsVisibility = ((TipsGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // showRetry is only read when showEmpty is false
        if ((dirtyFlags & 0x8000L) != 0) {
                // Skipped when showEmpty is true. ShowRetryGet then stays false, which cannot
                // change the result, since showEmpty alone makes the || below true.
                ObservableBoolean viewModelShowRetry = null;

                if (viewModel != null) {
                    // read viewModel.showRetry
                    viewModelShowRetry = viewModel.showRetry;
                }
                updateRegistration(3, viewModelShowRetry);


                if (viewModelShowRetry != null) {
                    // read viewModel.showRetry.get()
                    ShowRetryGet = viewModelShowRetry.get();
                }
        }
        if ((dirtyFlags & 0x14dL) != 0) {

                // read showEmpty.get() || showRetry.get()
                showEmptyOrRetry = ShowEmptyGet || ShowRetryGet;
            // When neither showEmpty nor showRetry is true, 0x2000 is set, which unlocks the
            // showNoNet read below.
            if((dirtyFlags & 0x14dL) != 0) {
                if(showEmptyOrRetry) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // showNoNet is only read when neither showEmpty nor showRetry is set
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableBoolean viewModelShowNoNet = null;

                if (viewModel != null) {
                    // read viewModel.showNoNet
                    viewModelShowNoNet = viewModel.showNoNet;
                }
                updateRegistration(0, viewModelShowNoNet);


                if (viewModelShowNoNet != null) {
                    // read viewModel.showNoNet.get()
                    ShowNoNetGet = viewModelShowNoNet.get();
                }
        }
        // Trace with showEmpty false, showRetry true and showNoNet true: the pass sets 0x8000,
        // reads showRetry as true and sets 0x4000 but not 0x2000. showNoNet is never read and
        // ShowNoNetGet stays false, yet the result is true and layoutRetry becomes VISIBLE.
        if ((dirtyFlags & 0x14dL) != 0) {

                // read showEmpty.get() || showRetry.get() || showNoNet.get()
                showEmptyOrRetryOrNoNet = showEmptyOrRetry || ShowNoNetGet;
            if((dirtyFlags & 0x14dL) != 0) {
                if(showEmptyOrRetryOrNoNet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (showEmpty.get() || showRetry.get() || showNoNet.get()) ? View.VISIBLE : View.GONE
                layoutRetryVisibility = ((showEmptyOrRetryOrNoNet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // A null drawable, as with no model, clears ivLoading's background.
            ViewBindingAdapter.setBackground(this.ivLoading, BackgroundGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvTips and tvTipsHint always get the same text and visibility.
            this.tvTips.setText(TipsGetStringNullToEmptyTipsGet);
            this.tvTips.setVisibility(tipsVisibility);
            this.tvTipsHint.setText(TipsGetStringNullToEmptyTipsGet);
            this.tvTipsHint.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full rebind: mCallback2 never changes, so a new model (0x40) needs no
            // re-attach.
            this.layoutRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14dL) != 0) {

            this.layoutRetry.setVisibility(layoutRetryVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.layoutLoading.setVisibility(layoutLoadingVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click goes to whichever model is current and is
        // dropped while none is set; sourceId is not consulted.
        com.lorvito.library.viewmodel.BgLoadingDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRetryClick(callbackArg_0);
        }
    }
    /**
     * Starts as all ones, but field initialisers run before the constructor body, whose
     * invalidateAll replaces the value with 0x100 before any pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNoNet
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.showRetry
        flag 4 (0x10L): viewModel.mBackground
        flag 5 (0x20L): viewModel.rootShow
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.mTips
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): !showLoading
        flag 10 (0x400L): showLoading
        flag 11 (0x800L): !(showEmpty || showRetry || showNoNet)
        flag 12 (0x1000L): showEmpty || showRetry || showNoNet
        flag 13 (0x2000L): !(showEmpty || showRetry)
        flag 14 (0x4000L): showEmpty || showRetry
        flag 15 (0x8000L): !showEmpty
        flag 16 (0x10000L): showEmpty
        flag 17 (0x20000L): !rootShow
        flag 18 (0x40000L): rootShow
        flag 19 (0x80000L): !isEmpty(mTips)
        flag 20 (0x100000L): isEmpty(mTips)
    flag mapping end*/
}
