/*
 * Binds a cover item layout to BlueRayCoverViewModel through Android data binding. It maps the
 * inflated views into slots, observes six observable fields of the view model plus the view model
 * itself, and copies their values into texts, a cover image, a tag view, a title bar and an
 * included loading and retry layout. Each change reaches onFieldChange, which sets one bit in
 * mDirtyFlags per source; executeBindings then snapshots those bits, rereads only the matching
 * fields and writes only the matching views. Clicking the button in slot 7 opens the cover
 * directories route with the disc id, owner flag and cover info from the view model.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.viewmodel.BlueRayCoverViewModel;
import com.lorvito.home.widget.HomeCoverTagView;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import android.arch.lifecycle.LifecycleOwner;

/**
 * 蓝光封面页面的绑定实现
 */
public class BlueRayCoverItemBinding2 extends BlueRayCoverItemBinding implements IndexedClickListener.ClickCallback {

    public BlueRayCoverItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 0 is the root, slots 1 to 7 are tagged views,
        // slot 8 is the included retry binding, and slots 9 to 11 are views found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int _index, View _v) {
        // The view model is read once into a local, so the null check and the three reads below
        // all use the same instance even if setViewModel runs meanwhile.
        BlueRayCoverViewModel viewModel = BlueRayCoverItemBinding2.this.viewModel;
        final boolean result = viewModel != null;
        if (result) {
            ARouter.getInstance()
                    .build("/home/home_blueray_cover_dirs")
                    .withString("disc", viewModel.discId.get())
                    .withBoolean("isOwner", viewModel.isEditable.get())
                    .withParcelable("BlueRayInfo", viewModel.blueRayInfo)
                    .navigation();
        }
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * 待执行绑定的标记位
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final ViewLoadingEmptyRetryBinding mLayoutRetry;

    @NonNull
    public final Button mRetryButton;

    /**
     * Built by the constructor and set on the button only in a pass where bit 128 is set.
     */
    @Nullable
    public final View.OnClickListener mRetryClickListener;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 12 slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The retry layout is included under the root (slot 0), and its binding goes to slot 8,
        // which the constructor casts to ViewLoadingEmptyRetryBinding.
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{8}, new int[]{R.layout.view_loading_empty_retry});
        // Views listed here carry no binding expression; mapBindings places them into slots 9, 10
        // and 11 by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.home_blue_ray_icon, 9);
        sViewsWithIds.put(com.lorvito.home.R.id.tag_txt, 10);
        sViewsWithIds.put(com.lorvito.home.R.id.desc_line, 11);
    }

    private BlueRayCoverItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local field ids, 0 to 6, match the cases of onFieldChange. Each slot cast must
        // agree with sIncludes and sViewsWithIds, or the constructor throws ClassCastException.
        super(bindingComponent, root, 7
                , (TextView) bindings[4]
                , (ImageView) bindings[11]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (HomeCoverTagView) bindings[5]
                , (TitleBar) bindings[1]
        );

        // mapBindings has already located these views through their layout tags, so the tags are
        // cleared.
        nameText.setTag(null);
        sizeText.setTag(null);
        coverImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutRetry = (ViewLoadingEmptyRetryBinding) bindings[8];
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed here.
        setContainedBinding(this.mLayoutRetry);
        this.mRetryButton = (Button) bindings[7];
        this.mRetryButton.setTag(null);
        timeText.setTag(null);
        this.tagView.setTag(null);
        this.titleBar.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);

        // Must be assigned before invalidateAll, because the bit 128 pass of executeBindings reads
        // this listener; mLayoutRetry is assigned earlier for the same reason.
        mRetryClickListener = new IndexedClickListener(this, _override_RETRY);
        invalidateAll();
    }

    /**
     * Registration id 6 makes whole-object changes to the view model set bit 64, and a null view
     * model drops the old registration.
     */
    public void setViewModel(@Nullable BlueRayCoverViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;

        synchronized (this) {
            // Bit 64 is in every read mask below (0xc1 to 0xe0) and in 0xc0. A new view model
            // therefore causes all six fields to be reread and registered again.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Index handed to IndexedClickListener; _internalCallbackOnClick receives it but never tests
     * it.
     */
    private static final int _override_RETRY = 1;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        mLayoutRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayCoverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit of this binding is set or the included retry binding
        // still has work. The flags are read under the same lock that every writer uses.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops the other bits. Nothing is lost because 128
            // lies in every mask of executeBindings, and it also causes the click listener to be
            // set again.
            mDirtyFlags = 128;
        }
        mLayoutRetry.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeViewModelIsEngEnv(int fieldId) {
        // Only field id 0 counts as a change here; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDiscName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDiscId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTagList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCoverUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id n sets bit 1 << n. For example, a change of discId, registered as id 2, sets 4; the
     * 0xc4 masks then reread discId and put new text on nameText. Ids outside 0 to 6 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEngEnv(fieldId);
            case 1:
                return onChangeViewModelDiscName(fieldId);
            case 2:
                return onChangeViewModelDiscId(fieldId);
            case 3:
                return onChangeViewModelTagList(fieldId);
            case 4:
                return onChangeViewModelCoverUrl(fieldId);
            case 5:
                return onChangeViewModelTitle(fieldId);
            case 6:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEngEnv = false;
        String viewModelDiscId = null;
        ObservableBoolean viewModelIsEngEnv1 = null;
        float mTimeTextandroidTextSize = 0f;
        String viewModelDiscName = null;
        String viewModelDiscId1 = null;
        List<BlueRayInfo.BlueRayCoverTag> viewModelTagList = null;
        BlueRayCoverViewModel viewModel = BlueRayCoverItemBinding2.this.viewModel;
        ObservableField<List<BlueRayInfo.BlueRayCoverTag>> viewModelTagList1 = null;
        String viewModelCoverUrl = null;
        String viewModelTitle = null;
        ObservableField<String> viewModelDiscId2 = null;
        ObservableField<String> viewModelDiscNameField = null;
        ObservableField<String> viewModelCoverUrlField = null;
        ObservableField<String> viewModelTitleField = null;

        // Each mask below is one field bit plus 64 and 128; for example, 0xc2 = 2 + 64 + 128 for
        // discName. A section runs if its field changed, the view model was replaced or everything
        // was invalidated.
        if ((dirtyFlags & 0xff) != 0) {

            if ((dirtyFlags & 0xc1) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEngEnv
                    viewModelIsEngEnv1 = viewModel.isEngEnv;
                }
                // Registering under id 0 routes changes of isEngEnv to onFieldChange case 0. With
                // no view model, null is registered, which removes the listener from the previous
                // field.
                updateRegistration(0, viewModelIsEngEnv1);


                if (viewModelIsEngEnv1 != null) {
                    // read viewModel.isEngEnv.get()
                    viewModelIsEngEnv = viewModelIsEngEnv1.get();
                }
                if ((dirtyFlags & 0xc1) != 0) {
                    if (viewModelIsEngEnv) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // 英文环境下使用较小的字号
                mTimeTextandroidTextSize = timeText.getResources().getDimension(
                        viewModelIsEngEnv ? com.lorvito.home.R.dimen.font_size_eighteen : com.lorvito.home.R.dimen.font_size_twenty);
            }
            if ((dirtyFlags & 0xc2) != 0) {

                if (viewModel != null) {
                    // read viewModel.discName
                    viewModelDiscNameField = viewModel.discName;
                }
                updateRegistration(1, viewModelDiscNameField);


                if (viewModelDiscNameField != null) {
                    // read viewModel.discName.get()
                    viewModelDiscName = viewModelDiscNameField.get();
                }
            }
            if ((dirtyFlags & 0xc4) != 0) {

                if (viewModel != null) {
                    // read viewModel.discId
                    viewModelDiscId2 = viewModel.discId;
                }
                updateRegistration(2, viewModelDiscId2);


                if (viewModelDiscId2 != null) {
                    // read viewModel.discId.get()
                    viewModelDiscId1 = viewModelDiscId2.get();
                }


                // Formatted even when there is no view model or discId, in which case the format
                // argument is null.
                viewModelDiscId = nameText.getResources().getString(com.lorvito.home.R.string.home_blue_ray_edit_info_cdkey, viewModelDiscId1);
            }
            if ((dirtyFlags & 0xc8) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagList
                    viewModelTagList1 = viewModel.tagList;
                }
                updateRegistration(3, viewModelTagList1);


                if (viewModelTagList1 != null) {
                    // read viewModel.tagList.get()
                    viewModelTagList = viewModelTagList1.get();
                }
            }
            if ((dirtyFlags & 0xd0) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrlField = viewModel.coverUrl;
                }
                updateRegistration(4, viewModelCoverUrlField);


                if (viewModelCoverUrlField != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrl = viewModelCoverUrlField.get();
                }
            }
            if ((dirtyFlags & 0xe0) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelTitleField = viewModel.description;
                }
                updateRegistration(5, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.description.get()
                    viewModelTitle = viewModelTitleField.get();
                }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is written only when
        // its value was read in this pass. nameText gets the formatted disc id, sizeText the disc
        // name and timeText the description.
        if ((dirtyFlags & 0xc4) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelDiscId);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, viewModelDiscName);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            AppUtils.loadImageUrl(this.coverImage, viewModelCoverUrl);
        }
        // 0xc0 holds only the view-model bit and the full-rebind bit. The included layout and the
        // title bar therefore receive the whole view model, and only on those two events.
        if ((dirtyFlags & 0xc0) != 0) {

            this.mLayoutRetry.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // This branch tests bit 128 alone, so the listener is attached at construction and after
        // each invalidateAll, never on a field change.
        if ((dirtyFlags & 0x80) != 0) {

            this.mRetryButton.setOnClickListener(mRetryClickListener);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelTitle);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            // Applied separately from the text, so a language change resizes timeText without
            // rereading the description.
            TextViewBindingAdapter.setTextSize(this.timeText, mTimeTextandroidTextSize);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            HomeCoverTagView.setBlueRayCoverTag(this.tagView, viewModelTagList);
        }
        // Runs the included layout's pending bindings in this same pass, after its view model was
        // set above.
        executeBindingsOn(mLayoutRetry);
    }

}
