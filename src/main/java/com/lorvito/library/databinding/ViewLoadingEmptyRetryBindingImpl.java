/*
 * Keeps a loading, empty and retry panel in step with a BgLoadingDialogViewModel. The model and
 * seven of its observable fields are registered in local slots 0 to 7. A change in slot n sets bit
 * 1 << n in mDirtyFlags, and bit 0x100 means refresh everything. setViewModel, the field callbacks
 * and invalidateAll only mark bits and request a rebind. executeBindings then takes and clears the
 * bits, reads only the values whose masks are hit, and writes them to the views.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.utils.StringUtils;

/**
 * The view fields this class sets through the superclass constructor, and mViewModel, are declared
 * in ViewLoadingEmptyRetryBinding, not here.
 */
public class ViewLoadingEmptyRetryBindingImpl extends ViewLoadingEmptyRetryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps loading_img to index 6, so mapBindings finds that view by its id rather than by a
     * binding tag. That is why bindings[6] is the only view the constructor does not clear a tag
     * on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_img, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ViewLoadingEmptyRetryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: index 0 is the root, indexes 1 to 5
        // are the tagged views, and index 6 is loading_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewLoadingEmptyRetryBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The count 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange.
        // Array indexes map to rlProgress 1, loadingTxt 2, retryLayout 3, emptyRetryImg 4 and
        // emptyRetryTxt 5.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.lorvito.library.widget.AutoAnimImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.emptyRetryImg.setTag(null);
        this.emptyRetryTxt.setTag(null);
        this.loadingTxt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryLayout.setTag(null);
        this.rlProgress.setTag(null);
        // Links the root view to this binding, then forces the first pass to write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x100 is in every mask that
            // executeBindings tests.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is marked and not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false. A value
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.BgLoadingDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.library.viewmodel.BgLoadingDialogViewModel ViewModel) {
        // Puts the new model in slot 6, replacing the previous one, so the model's own change
        // notifications reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every view mask, so a new model refreshes every bound view on
            // the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id is the index passed to updateRegistration. An id outside 0 to 7 reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowNoNet((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelShowRetry((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelMBackground((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelRootShow((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModel((com.lorvito.library.viewmodel.BgLoadingDialogViewModel) object, fieldId);
            case 7:
                return onChangeViewModelMTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1. Only a whole-object change (BR._all) counts; other property ids return
     * false, and no rebind is requested. Returning true lets the base class schedule one.
     */
    private boolean onChangeViewModelShowNoNet(android.databinding.ObservableBoolean ViewModelShowNoNet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2. This bit reaches only the progress layout's visibility, through mask 0x142.
     */
    private boolean onChangeViewModelShowLoading(android.databinding.ObservableBoolean ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. Through mask 0x14d it affects the retry layout's visibility.
     */
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8. It is also covered by mask 0x14d.
     */
    private boolean onChangeViewModelShowRetry(android.databinding.ObservableBoolean ViewModelShowRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. Through mask 0x150 it drives only the empty-retry image background.
     */
    private boolean onChangeViewModelMBackground(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20. Through mask 0x160 it drives only the root view's visibility.
     */
    private boolean onChangeViewModelRootShow(android.databinding.ObservableBoolean ViewModelRootShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40. Because every mask includes it, a whole-model notification refreshes
     * everything.
     */
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.BgLoadingDialogViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80. Through mask 0x1c0 it drives the text and visibility of both text views.
     */
    private boolean onChangeViewModelMTips(android.databinding.ObservableField<java.lang.String> ViewModelMTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and is applied by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelShowLoading = null;
        boolean viewModelShowEmptyBooleanTrueViewModelShowRetry = false;
        boolean viewModelShowRetryGet = false;
        android.databinding.ObservableBoolean viewModelShowNoNet = null;
        boolean viewModelShowEmptyGet = false;
        android.graphics.drawable.Drawable viewModelMBackgroundGet = null;
        java.lang.String viewModelMTipsGet = null;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTips = null;
        boolean stringUtilsIsEmptyViewModelMTips = false;
        int viewModelRootShowViewVISIBLEViewGONE = 0;
        int stringUtilsIsEmptyViewModelMTipsViewGONEViewVISIBLE = 0;
        boolean viewModelRootShowGet = false;
        // With a null model, every observable stays null and the false defaults apply. The
        // progress layout, the retry layout and the root therefore end up GONE, and the click
        // listener is cleared.
        com.lorvito.library.viewmodel.BgLoadingDialogViewModel viewModel = mViewModel;
        int viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNetViewVISIBLEViewGONE = 0;
        boolean viewModelShowNoNetGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMBackground = null;
        android.databinding.ObservableBoolean viewModelRootShow = null;
        java.lang.String stringUtilsConvertNullStringViewModelMTips = null;
        android.databinding.ObservableBoolean viewModelShowRetry = null;
        boolean viewModelShowLoadingGet = false;

        // Bits above 0x1ff are set only on the local copy during this pass, to record which side
        // of a condition was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                // read viewModel.onRetryClick
                if (viewModel != null) {
                    viewModelOnRetryClick = viewModel.onRetryClick();
                }
            }
            // updateRegistration runs even when the field is null, so slot 1 always follows the
            // current model's field.
            if ((dirtyFlags & 0x142L) != 0) {
                // read viewModel.showLoading
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.showLoading;
                }
                updateRegistration(1, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelShowLoadingGet = viewModelShowLoading.get();
                }
                // Records the branch taken in a high bit of the local copy only; mDirtyFlags is
                // not touched.
                if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModelShowLoadingGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewVISIBLEViewGONE = (viewModelShowLoadingGet) ? (View.VISIBLE) : (View.GONE);
            }
            // The showEmpty value decides whether showRetry has to be read at all.
            if ((dirtyFlags & 0x14dL) != 0) {
                // read viewModel.showEmpty
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                updateRegistration(2, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if ((dirtyFlags & 0x14dL) != 0) {
                    if (viewModelShowEmptyGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        // 0x8000 marks showEmpty as false, so showRetry is read next.
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read viewModel.mBackground
                if (viewModel != null) {
                    viewModelMBackground = viewModel.mBackground;
                }
                updateRegistration(4, viewModelMBackground);


                if (viewModelMBackground != null) {
                    // read viewModel.mBackground.get()
                    viewModelMBackgroundGet = viewModelMBackground.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read viewModel.rootShow
                if (viewModel != null) {
                    viewModelRootShow = viewModel.rootShow;
                }
                updateRegistration(5, viewModelRootShow);


                if (viewModelRootShow != null) {
                    // read viewModel.rootShow.get()
                    viewModelRootShowGet = viewModelRootShow.get();
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModelRootShowGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.rootShow.get() ? View.VISIBLE : View.GONE
                viewModelRootShowViewVISIBLEViewGONE = (viewModelRootShowGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.mTips
                if (viewModel != null) {
                    viewModelMTips = viewModel.mTips;
                }
                updateRegistration(7, viewModelMTips);


                if (viewModelMTips != null) {
                    // read viewModel.mTips.get()
                    viewModelMTipsGet = viewModelMTips.get();
                }

                // read StringUtils.convertNullString(viewModel.mTips.get())
                stringUtilsConvertNullStringViewModelMTips = StringUtils.convertNullString(viewModelMTipsGet);

                // read StringUtils.isEmpty(viewModel.mTips.get())
                stringUtilsIsEmptyViewModelMTips = StringUtils.isEmpty(viewModelMTipsGet);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (stringUtilsIsEmptyViewModelMTips) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read StringUtils.isEmpty(viewModel.mTips.get()) ? View.GONE : View.VISIBLE
                stringUtilsIsEmptyViewModelMTipsViewGONEViewVISIBLE = (stringUtilsIsEmptyViewModelMTips) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // showRetry is read and registered only when showEmpty was false, like a short-circuit OR.
        // If showEmpty is true, showRetry keeps its false default.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.showRetry
            if (viewModel != null) {
                viewModelShowRetry = viewModel.showRetry;
            }
            updateRegistration(3, viewModelShowRetry);


            if (viewModelShowRetry != null) {
                // read viewModel.showRetry.get()
                viewModelShowRetryGet = viewModelShowRetry.get();
            }
        }
        if ((dirtyFlags & 0x14dL) != 0) {

            // read viewModel.showEmpty.get() ? true : viewModel.showRetry.get()
            viewModelShowEmptyBooleanTrueViewModelShowRetry = (viewModelShowEmptyGet) ? (true) : (viewModelShowRetryGet);
            if ((dirtyFlags & 0x14dL) != 0) {
                if (viewModelShowEmptyBooleanTrueViewModelShowRetry) {
                    dirtyFlags |= 0x4000L;
                } else {
                    // 0x2000 means both showEmpty and showRetry were false, so only then is
                    // showNoNet read.
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.showNoNet
            if (viewModel != null) {
                viewModelShowNoNet = viewModel.showNoNet;
            }
            updateRegistration(0, viewModelShowNoNet);


            if (viewModelShowNoNet != null) {
                // read viewModel.showNoNet.get()
                viewModelShowNoNetGet = viewModelShowNoNet.get();
            }
        }
        // Final OR of the three flags. Example: showEmpty false sets 0x8000, showRetry false sets
        // 0x2000, and showNoNet true makes the result true, so retryLayout becomes VISIBLE.
        if ((dirtyFlags & 0x14dL) != 0) {

            // read viewModel.showEmpty.get() ? true : viewModel.showRetry.get() ? true : viewModel.showNoNet.get()
            boolean viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNet = (viewModelShowEmptyBooleanTrueViewModelShowRetry) ? (true) : (viewModelShowNoNetGet);
            if ((dirtyFlags & 0x14dL) != 0) {
                if (viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            // read (viewModel.showEmpty.get() ? true : viewModel.showRetry.get() ? true : viewModel.showNoNet.get()) ? View.VISIBLE : View.GONE
            viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNetViewVISIBLEViewGONE = (viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNet) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {
            // Each write uses the same mask as its read. If only mTips changed (0x80), only the
            // 0x1c0 block below runs.
            this.retryLayout.setOnClickListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Null from a missing model or field is passed through as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyRetryImg, viewModelMBackgroundGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.rlProgress.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The same tip text and visibility go to both the empty-retry text and the loading
            // text. StringUtils.isEmpty on the raw value decides GONE.
            this.emptyRetryTxt.setText(stringUtilsConvertNullStringViewModelMTips);
            this.emptyRetryTxt.setVisibility(stringUtilsIsEmptyViewModelMTipsViewGONEViewVISIBLE);
            this.loadingTxt.setText(stringUtilsConvertNullStringViewModelMTips);
            this.loadingTxt.setVisibility(stringUtilsIsEmptyViewModelMTipsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14dL) != 0) {
            // Visible when any of showEmpty, showRetry or showNoNet is true.
            this.retryLayout.setVisibility(viewModelShowEmptyBooleanTrueViewModelShowRetryBooleanTrueViewModelShowNoNetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The root follows rootShow alone, so the whole panel can be hidden whatever the inner
            // flags say.
            this.mboundView0.setVisibility(viewModelRootShowViewVISIBLEViewGONE);
        }
    }


}
