/*
 * Binds a BlueRayStorageDeviceViewModel to a storage device screen, where three observable
 * booleans on it (discReady, dataLoaded, cdRomAvailable) drive the title and status text
 * visibility, the detail message, and the background and clickability of three buttons. A new view
 * model or a change in a watched boolean ORs a bit into mDirtyFlags through setViewModel or
 * onFieldChange. requestRebind then leads to executeBindings, which takes and clears the flags and
 * updates only the views whose masks match. Clicks on the primary and tertiary buttons and on the
 * status text pass through IndexedClickListener into _internalCallbackOnClick, while the title
 * text and the secondary button use small listener classes that hold the view model.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.callback.IndexedClickListener;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

public class BlueRayStorageDeviceBinding7 extends BlueRayStorageDeviceBinding6 implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view is located by its id and stored in slot 7 of the array mapBindings
        // returns, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.home_blue_ray_storage_device_iv, 7);
    }
    // variables
    public PopCdRomClickListener popCdRomHandler;
    public WatchAnimationClickListener watchAnimationHandler;
    /**
     * Bit layout: 0x1 discReady, 0x2 dataLoaded, 0x4 cdRomAvailable, 0x8 view model replaced or
     * changed, 0x10 full invalidation. It starts as -1, but the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener newBurnClickListener;
    @Nullable
    public final View.OnClickListener readCdClickListener;
    @Nullable
    public final View.OnClickListener refreshClickListener;

    public BlueRayStorageDeviceBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root layout and 1 to 7 are the child views cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BlueRayStorageDeviceBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration ids, and updateRegistration is called
        // here with ids 0 to 3.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags of the mapped views; setRootTag then associates the root with this
        // binding.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.newBurnClickListener = new IndexedClickListener(this, 2);
        this.readCdClickListener = new IndexedClickListener(this, 3);
        this.refreshClickListener = new IndexedClickListener(this, 1);
        // Queues the first full bind, so every view is filled once the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x10 lies inside every mask executeBindings
                // tests (0x1f, 0x18, 0x1a, 0x1c, 0x1d and 0x10 itself), one pass refreshes every
                // view and every registration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a full invalidation not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so 0 is discReady, 1 dataLoaded, 2
        // cdRomAvailable and 3 the view model. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZero(fieldId);
            case 1 :
                return onChangeFieldOne(fieldId);
            case 2 :
                return onChangeFieldTwo(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeFieldZero(int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A change notification from the view model sets the same bit as setViewModel, so everything
     * that reads the view model is recomputed.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change arriving while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BlueRayStorageDeviceViewModel viewModel = BlueRayStorageDeviceBinding7.this.viewModel;
        // cdRomAvailable && discReady
        boolean discButtonsEnabled = false;
        WatchAnimationClickListener watchAnimationListener;
        boolean androidBooleanDataLoadedJavaLangObjectNullBooleanFalse;
        Drawable primaryButtonBackground;
        PopCdRomClickListener popCdRomListener;
        boolean viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse;
        int statusTextVisibility;
        String detailTextValue;
        int titleTextVisibility;
        // 0x1f covers all five change bits. When none is set, every local gets a default that no
        // later guarded block will apply.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The title click listener is rebuilt only when the view model changes or on full
            // invalidation. With no view model it stays null, which removes the title's click
            // handler.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                // read viewModel::onWatchAnimation
                watchAnimationListener = this.watchAnimationHandler;
                if (watchAnimationListener == null) {
                    watchAnimationListener = new WatchAnimationClickListener();
                    this.watchAnimationHandler = watchAnimationListener;
                }
                watchAnimationListener.value = viewModel;
            } else {
                watchAnimationListener = null;
            }
            // 0x1a means dataLoaded, the view model or a full invalidation changed.
            long dataLoadedDirty = dirtyFlags & 0x1aL;
            if (dataLoadedDirty != 0L) {
                ObservableBoolean viewModelDataLoaded;
                if (viewModel != null) {
                    // read viewModel.dataLoaded
                    viewModelDataLoaded = viewModel.dataLoaded;
                } else {
                    viewModelDataLoaded = null;
                }
                // Moves subscription slot 1 to the current dataLoaded object so that its changes
                // reach onFieldChange; passing null drops the previous subscription.
                updateRegistration(1, viewModelDataLoaded);
                if (viewModelDataLoaded != null) {
                    // read viewModel.dataLoaded.get()
                    androidBooleanDataLoadedJavaLangObjectNullBooleanFalse = viewModelDataLoaded.get();
                } else {
                    androidBooleanDataLoadedJavaLangObjectNullBooleanFalse = false;
                }
                if (dataLoadedDirty != 0L) {
                    // These high bits only record which branch was taken; nothing later in this
                    // method tests them. For example, dataLoaded true gives the dark blue oval,
                    // and false gives the light one.
                    dirtyFlags |= androidBooleanDataLoadedJavaLangObjectNullBooleanFalse ? 0x40000L : 0x20000L;
                }
                // read viewModel.dataLoaded.get() ? R.drawable.common_btn_oval_blue : R.drawable.common_btn_oval_blue_light
                primaryButtonBackground = androidBooleanDataLoadedJavaLangObjectNullBooleanFalse
                        ? ViewDataBinding.getDrawableFromResource(primaryButton, R.drawable.common_btn_oval_blue)
                        : ViewDataBinding.getDrawableFromResource(primaryButton, R.drawable.common_btn_oval_blue_light);
            } else {
                primaryButtonBackground = null;
                androidBooleanDataLoadedJavaLangObjectNullBooleanFalse = false;
            }
            // 0x1d adds discReady to the cdRomAvailable triggers, because the secondary and
            // tertiary buttons depend on both values.
            if ((dirtyFlags & 0x1dL) != 0L) {
                ObservableBoolean viewModelCdRomAvailable;
                if (viewModel != null) {
                    // read viewModel.cdRomAvailable
                    viewModelCdRomAvailable = viewModel.cdRomAvailable;
                    // read viewModel::onPopCDRom
                    popCdRomListener = this.popCdRomHandler;
                    if (popCdRomListener == null) {
                        popCdRomListener = new PopCdRomClickListener();
                        this.popCdRomHandler = popCdRomListener;
                    }
                    popCdRomListener.value = viewModel;
                } else {
                    viewModelCdRomAvailable = null;
                    popCdRomListener = null;
                }
                // Subscription slot 2 follows the current cdRomAvailable object; null
                // unsubscribes.
                updateRegistration(2, viewModelCdRomAvailable);
                if (viewModelCdRomAvailable != null) {
                    // read viewModel.cdRomAvailable.get()
                    viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse = viewModelCdRomAvailable.get();
                } else {
                    viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse = false;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse) {
                            dirtyFlags |= 0x40L | 0x400L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x200L | 0x8000L;
                    }
                }
                // When cdRomAvailable is false, discReady is neither read nor re-registered in
                // this pass, and discButtonsEnabled below stays false.
                if ((dirtyFlags & 0x1dL) != 0L) {
                    // 0x100 makes viewModel.discReady be read below
                    dirtyFlags |= viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse ? 0x100L : 0x80L;
                }
                // Example: with cdRomAvailable true the title shows, the status text hides and the
                // detail reads the found message; with false the title hides, the status text
                // shows and the detail reads the lost message.
                if ((dirtyFlags & 0x1cL) != 0L) {
                    // read viewModel.cdRomAvailable.get() ? View.GONE : View.VISIBLE
                    statusTextVisibility = viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse ? View.GONE : View.VISIBLE;
                    // read viewModel.cdRomAvailable.get() ? @string/home_blue_ray_storage_device_found_cd_rom : @string/home_blue_ray_storage_device_cd_rom_lost
                    detailTextValue = detailText.getResources()
                            .getString(viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse ? R.string.home_blue_ray_storage_device_found_cd_rom
                            : R.string.home_blue_ray_storage_device_cd_rom_lost);
                    // read viewModel.cdRomAvailable.get() ? View.VISIBLE : View.GONE
                    titleTextVisibility = viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse ? View.VISIBLE : View.GONE;
                } else {
                    // These zero defaults are never applied, because the 0x1c guard near the end
                    // is false on this path.
                    detailTextValue = null;
                    statusTextVisibility = 0;
                    titleTextVisibility = 0;
                }
            } else {
                detailTextValue = null;
                popCdRomListener = null;
                viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse = false;
                statusTextVisibility = 0;
                titleTextVisibility = 0;
            }
        } else {
            watchAnimationListener = null;
            primaryButtonBackground = null;
            detailTextValue = null;
            popCdRomListener = null;
            androidBooleanDataLoadedJavaLangObjectNullBooleanFalse = false;
            viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse = false;
            statusTextVisibility = 0;
            titleTextVisibility = 0;
        }
        boolean viewModelDiscReadyJavaLangObjectNullBooleanFalse;
        if ((dirtyFlags & 0x100L) != 0L) {
            ObservableBoolean viewModelDiscReady;
            if (viewModel != null) {
                // read viewModel.discReady
                viewModelDiscReady = viewModel.discReady;
            } else {
                viewModelDiscReady = null;
            }
            // Subscription slot 0 tracks discReady only while the 0x100 bit was set, that is,
            // while a CD-ROM is available.
            updateRegistration(0, viewModelDiscReady);
            if (viewModelDiscReady != null) {
                // read viewModel.discReady.get()
                viewModelDiscReadyJavaLangObjectNullBooleanFalse = viewModelDiscReady.get();
            } else {
                viewModelDiscReadyJavaLangObjectNullBooleanFalse = false;
            }
        } else {
            viewModelDiscReadyJavaLangObjectNullBooleanFalse = false;
        }
        long cdRomDirty = dirtyFlags & 0x1dL;
        Drawable tertiaryButtonBackground;
        Drawable secondaryButtonBackground;
        if (cdRomDirty != 0L) {
            // read viewModel.cdRomAvailable.get() ? viewModel.discReady.get() : false
            if (viewModelCdRomAvailableGetJavaLangObjectNullBooleanFalse) {
                discButtonsEnabled = viewModelDiscReadyJavaLangObjectNullBooleanFalse;
            }
            if (cdRomDirty != 0L) {
                if (discButtonsEnabled) {
                        // Branch-record bits again, unused in the rest of this method.
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }
            secondaryButtonBackground = ViewDataBinding.getDrawableFromResource(secondaryButton,
                    discButtonsEnabled ? R.drawable.common_btn_oval_blue : R.drawable.common_btn_oval_blue_light);
            tertiaryButtonBackground = ViewDataBinding.getDrawableFromResource(tertiaryButton,
                    discButtonsEnabled ? R.drawable.common_btn_oval_blue : R.drawable.common_btn_oval_blue_light);
        } else {
            secondaryButtonBackground = null;
            tertiaryButtonBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0L) {
            // A click on the title calls onWatchAnimation on the bound view model.
            this.titleText.setOnClickListener(watchAnimationListener);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.detailText, detailTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // setOnClick attaches newBurnClickListener and makes the primary button clickable only
            // while dataLoaded is true. Its click reaches onNewBurn through source id 2.
            ViewBindingAdapter.setBackground(this.primaryButton, primaryButtonBackground);
            ViewBindingAdapter.setOnClick(this.primaryButton, this.newBurnClickListener, androidBooleanDataLoadedJavaLangObjectNullBooleanFalse);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The secondary button pops the CD-ROM through PopCdRomClickListener, and the tertiary
            // button reaches onReadCD through source id 3. Both share the enabled state computed
            // above.
            ViewBindingAdapter.setBackground(this.secondaryButton, secondaryButtonBackground);
            ViewBindingAdapter.setOnClick(this.secondaryButton, popCdRomListener, discButtonsEnabled);
            ViewBindingAdapter.setBackground(this.tertiaryButton, tertiaryButtonBackground);
            ViewBindingAdapter.setOnClick(this.tertiaryButton, this.readCdClickListener, discButtonsEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The refresh listener does not depend on the view model, so it is attached only on
            // full invalidation.
            this.statusText.setOnClickListener(this.refreshClickListener);
        }
    }

    /**
     * Reads viewModel at click time, so the click goes to whichever view model is bound then, and
     * nothing happens if none is. Ids 1, 2 and 3 call onRefresh, onNewBurn and onReadCD with the
     * clicked view and false; other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BlueRayStorageDeviceViewModel viewModel = BlueRayStorageDeviceBinding7.this.viewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onRefresh(view, false)
                if(viewModelJavaLangObjectNull) {
                    viewModel.onRefresh(callbackArg_0, false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onNewBurn(view, false)
                if(viewModelJavaLangObjectNull) {
                    viewModel.onNewBurn(callbackArg_0, false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onReadCD(view, false)
                if(viewModelJavaLangObjectNull) {
                    viewModel.onReadCD(callbackArg_0, false);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel (@Nullable BlueRayStorageDeviceViewModel ViewModel) {
        // Registration 3 subscribes to the view model's own property changes, which arrive through
        // onChangeViewModel; bit 0x8 forces every view-model-dependent binding to recompute.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id is rejected without storing anything,
        // and a non-matching object for viewModel fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((BlueRayStorageDeviceViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Holds the view model assigned in executeBindings and forwards the click to its onPopCDRom.
     */
    public static class PopCdRomClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onPopCDRom(arg0);
        }
    }

    /**
     * Same pattern as the listener above, forwarding title clicks to onWatchAnimation.
     */
    public static class WatchAnimationClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onWatchAnimation(arg0);
        }
    }

}
