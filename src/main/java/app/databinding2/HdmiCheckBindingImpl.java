/*
 * Binds an HDMI check screen to its view model: a status icon and text showing whether a device is
 * connected, a content group shown only when connected, a retry button, two tappable text views, a
 * title bar and an included loading/empty/retry layout. Observable fields are registered as local
 * fields whose changes set dirty bits through onFieldChange, and executeBindings then recomputes
 * only the dirty values and applies them. Click listeners are small reusable objects that forward
 * taps to view model methods, and lifecycle and rebind steps are passed on to the included loading
 * binding.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

import com.lorvito.home.viewmodel.HDMICheckViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;

public class HdmiCheckBindingImpl extends HdmiCheckBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root includes the loading/empty/retry layout into slot 8, and
        // two views are found by id alone and placed in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {8},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.tv_photo_tips, 9);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_video_tips, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingBinding;
    /**
     * Cached listener instances, created on first need in executeBindings and reused on later
     * passes.
     */
    public VideoClickListener VideoClickListener;
    public PhotoClickListener PhotoClickListener;
    public DetectAgainClickListener DetectAgainClickListener;

    public HdmiCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-element array; the private constructor then hands slots 1
        // to 7, 9 and 10 to the base class and keeps slots 0 and 8 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HdmiCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Group) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the marker tags mapBindings used; the two id-only views in slots 9 and 10 carry
        // no such tag and are skipped.
        this.contentGroup.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (ViewLoadingEmptyRetryBinding) bindings[8];
        // Registered as contained so the included binding is linked to this one; the lifecycle,
        // invalidation and pending-binding methods below forward to it as well.
        setContainedBinding(this.loadingBinding);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright; each view-updating mask in executeBindings (0xd, 0xc, 0xf)
                // includes it, so a full rebind refreshes every view.
                mDirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the included loading binding has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HDMICheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HDMICheckViewModel ViewModel) {
        // The view model itself is local field 2, so its whole-object change notifications arrive
        // in onFieldChange as id 2 and set the same 0x4 bit.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is hdmiConnected, 1 is showLoading and 2 is the view model; each handler
        // below marks its bit only for field id 0, the whole-value change id, and returns false
        // otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHdmiConnected(fieldId);
            case 1 :
                return onChangeViewModelShowLoading(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHdmiConnected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included loading binding gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive mid-update schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDMICheckViewModel viewModel = mViewModel;
        ObservableBoolean viewModelHdmiConnected = null;
        int detectAgainVisibility = 0;
        boolean viewModelHdmiConnectedGet;
        int contentGroupVisibility;
        String hdmiStateString;
        int hdmiStateTextColor;
        Drawable hdmiStateDrawable;
        boolean viewModelShowLoadingGet;
        VideoClickListener videoClickListener;
        PhotoClickListener photoClickListener;
        DetectAgainClickListener detectAgainClickListener;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers hdmiConnected, the view model and a full rebind; a change to showLoading
            // alone skips this block and leaves the connection-dependent values at their defaults.
            long hdmiConnectedDirty = dirtyFlags & 0xdL;
            if (hdmiConnectedDirty != 0) {
                if (viewModel != null) {
                    viewModelHdmiConnected = viewModel.hdmiConnected;
                } else {
                    viewModelHdmiConnected = null;
                }
                updateRegistration(0, viewModelHdmiConnected);
                if (viewModelHdmiConnected != null) {
                    viewModelHdmiConnectedGet = viewModelHdmiConnected.get();
                } else {
                    viewModelHdmiConnectedGet = false;
                }
                if (hdmiConnectedDirty != 0) {
                    if (viewModelHdmiConnectedGet) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x4000L;
                    }
                }
                // Connected: the content group is visible (0), and the text reads as connected in
                // green with the connect icon. Disconnected: the group is GONE, and the
                // disconnected text, red color and disconnect icon are used instead. Strings,
                // colors and drawables are resolved from the views' own resources.
                contentGroupVisibility = viewModelHdmiConnectedGet ? 0 : View.GONE;
                hdmiStateString = this.statusText.getResources()
                        .getString(viewModelHdmiConnectedGet ? com.lorvito.home.R.string.home_hdmi_projection_screen_device_connected
                        : com.lorvito.home.R.string.home_hdmi_projection_screen_device_disconnected);
                hdmiStateTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                        viewModelHdmiConnectedGet ? com.lorvito.home.R.color.button_bg_color_green
                        : com.lorvito.home.R.color.button_bg_color_red);
                hdmiStateDrawable = ViewDataBinding.getDrawableFromResource(this.statusIcon,
                        viewModelHdmiConnectedGet ? com.lorvito.home.R.drawable.home_home_hdmi_connect
                        : com.lorvito.home.R.drawable.home_home_hdmi_disconnect);
            } else {
                hdmiStateString = null;
                viewModelHdmiConnected = null;
                hdmiStateDrawable = null;
                contentGroupVisibility = 0;
                hdmiStateTextColor = 0;
                viewModelHdmiConnectedGet = false;
            }
            // showLoading is read whenever any bit is set, not only its own, because the retry
            // button's visibility below depends on it in every case.
            ObservableBoolean viewModelShowLoading;
            if (viewModel != null) {
                viewModelShowLoading = viewModel.showLoading;
            } else {
                viewModelShowLoading = null;
            }
            updateRegistration(1, viewModelShowLoading);
            if (viewModelShowLoading != null) {
                viewModelShowLoadingGet = viewModelShowLoading.get();
            } else {
                viewModelShowLoadingGet = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelShowLoadingGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    // Bit 0x100 marks the not-loading case, which the next block uses to re-read
                    // the connection state.
                    dirtyFlags |= 0x100L;
                }
            }
            // The three click listeners are created once, cached in fields and pointed at the
            // current view model. With no view model they stay null, so when 0xc is set the views
            // get their listeners cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                videoClickListener = this.VideoClickListener;
                if (videoClickListener == null) {
                    videoClickListener = new VideoClickListener();
                    this.VideoClickListener = videoClickListener;
                }
                videoClickListener.value = viewModel;
                photoClickListener = this.PhotoClickListener;
                if (photoClickListener == null) {
                    photoClickListener = new PhotoClickListener();
                    this.PhotoClickListener = photoClickListener;
                }
                photoClickListener.value = viewModel;
                detectAgainClickListener = this.DetectAgainClickListener;
                if (detectAgainClickListener == null) {
                    detectAgainClickListener = new DetectAgainClickListener();
                    this.DetectAgainClickListener = detectAgainClickListener;
                }
                detectAgainClickListener.value = viewModel;
            } else {
                photoClickListener = null;
                videoClickListener = null;
                detectAgainClickListener = null;
            }
        } else {
            hdmiStateString = null;
            photoClickListener = null;
            hdmiStateDrawable = null;
            videoClickListener = null;
            detectAgainClickListener = null;
            contentGroupVisibility = 0;
            hdmiStateTextColor = 0;
            viewModelShowLoadingGet = false;
            viewModelHdmiConnectedGet = false;
        }
        // Not loading: the connection state is needed to decide the retry button's visibility
        if ((dirtyFlags & 0x100L) != 0) {
            // For example, if only showLoading changed to false, dirtyFlags is 0x2 plus 0x100. The
            // 0xd block was skipped and left the connection value false, so reading it here keeps
            // a connected device from showing the retry button.
            if (viewModel != null) {
                viewModelHdmiConnected = viewModel.hdmiConnected;
            }
            updateRegistration(0, viewModelHdmiConnected);
            if (viewModelHdmiConnected != null) {
                viewModelHdmiConnectedGet = viewModelHdmiConnected.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelHdmiConnectedGet) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x4000L;
                }
            }
        }
        // The retry button is hidden (GONE) when loading or when connected, and visible (0) only
        // when neither holds; for instance, showLoading false and hdmiConnected false give 0.
        // Setting the connection value to true while loading folds both cases into one test, and
        // the status views were already computed above, so they still show the real state.
        long detectAgainDirty = dirtyFlags & 0xfL;
        if (detectAgainDirty != 0) {
            if (viewModelShowLoadingGet) {
                viewModelHdmiConnectedGet = true;
            }
            if (detectAgainDirty != 0) {
                dirtyFlags |= viewModelHdmiConnectedGet ? 0x2000L : 0x1000L;
            }
            if (viewModelHdmiConnectedGet) {
                detectAgainVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Status views change only under 0xd, since they depend only on the connection state
            // and the view model.
            this.contentGroup.setVisibility(contentGroupVisibility);
            TextViewBindingAdapter.setText(this.statusText, hdmiStateString);
            this.statusText.setTextColor(hdmiStateTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, hdmiStateDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Tapping the action button calls onDetectAgainClick, hintText calls onPhotoClick and
            // title calls onVideoClick on the view model; the loading layout and title bar get the
            // same view model.
            this.actionButton.setOnClickListener(detectAgainClickListener);
            this.loadingBinding.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.hintText.setOnClickListener(photoClickListener);
            this.title.setOnClickListener(videoClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.actionButton.setVisibility(detectAgainVisibility);
        }
        // The included loading binding applies its own pending updates at the end of this pass.
        executeBindingsOn(loadingBinding);
    }
    /**
     * Each listener forwards the tap to one view model method through its value field, which
     * executeBindings sets before the listener is attached to any view.
     */
    public static class VideoClickListener implements View.OnClickListener{
        public HDMICheckViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.onVideoClick(arg0);
        }
    }
    public static class PhotoClickListener implements View.OnClickListener{
        public HDMICheckViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.onPhotoClick(arg0);
        }
    }
    public static class DetectAgainClickListener implements View.OnClickListener{
        public HDMICheckViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.onDetectAgainClick(arg0);
        }
    }
    // Dirty bits: 0x1 hdmiConnected, 0x2 showLoading, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
