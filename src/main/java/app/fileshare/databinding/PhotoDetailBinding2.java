/*
 * Fills four text views of a photo details screen (name, size, modified time and path) from a
 * PhotoDetailViewModel and keeps them current as its observable fields change. The view model is
 * observed in local slot 4 and its four ObservableField<String> members in slots 0 to 3, and
 * onFieldChange turns a notification from a slot into one dirty bit. executeBindings takes and
 * clears mDirtyFlags under the lock, re-reads only the fields whose bits are set, points the field
 * observers at the objects it just read, and writes the matching text views. The other mapped
 * views get no bound values here.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.ActivityFilesharePhotoDetailBinding;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;
import com.lorvito.library.widget.AutoWrapLayout;

public class PhotoDetailBinding2 extends ActivityFilesharePhotoDetailBinding {

    /**
     * Views that have ids but no bound values, keyed by id to their index in the mapped array;
     * mapBindings fills indices 5 to 20 from this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.photo_info_txt, 8);
        sViewsWithIds.put(R.id.photo_name_title, 9);
        sViewsWithIds.put(R.id.photo_size_title, 10);
        sViewsWithIds.put(R.id.photo_time_title, 11);
        sViewsWithIds.put(R.id.photo_path_title, 12);
        sViewsWithIds.put(R.id.intelligent_recognition_txt, 13);
        sViewsWithIds.put(R.id.auto_wrap_layout_site, 14);
        sViewsWithIds.put(R.id.bottom_window_ll, 15);
        sViewsWithIds.put(R.id.bottom_window_download, 16);
        sViewsWithIds.put(R.id.bottom_window_share, 17);
        sViewsWithIds.put(R.id.bottom_window_collect, 18);
        sViewsWithIds.put(R.id.bottom_window_delete, 19);
        sViewsWithIds.put(R.id.bottom_window_more, 20);
    }

    /**
     * Bits: 0x1 name field, 0x2 size field, 0x4 modifiedTime field, 0x8 path field, 0x10 view
     * model, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PhotoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 is the root, 1 to 4 are the bound text views, and 5 to 20 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PhotoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4. The view arguments follow the base constructor's
        // parameter order, not index order, so when views are added both the index and the
        // position must match.
        super(bindingComponent, root, 5
                , (AutoWrapLayout) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoNameTxt.setTag(null);
        this.photoPathTxt.setTag(null);
        this.photoSizeTxt.setTag(null);
        this.photoTimeTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so a full refresh re-reads all four
            // fields.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhotoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PhotoDetailViewModel ViewModel) {
        // Slot 4 watches the view model itself; the four field slots are pointed at the new
        // model's fields later, in executeBindings, once bit 0x10 is set.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 0 name, 1
        // size, 2 modifiedTime, 3 path, 4 the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelSize(fieldId);
            case 2:
                return onChangeViewModelTime(fieldId);
            case 3:
                return onChangeViewModelPath(fieldId);
            case 4:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPath(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only a whole-object notification on the view model marks it dirty. Changes to its single
        // properties return false, because its fields carry their own observers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        PhotoDetailViewModel viewModel = mViewModel;
        String viewModelSizeGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSize = null;
        String viewModelPathGet = null;
        String viewModelTimeGet = null;
        ObservableField<String> viewModelPath = null;
        ObservableField<String> viewModelTime = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means full refresh, new view model or name change. Example: setViewModel sets
            // 0x10, and all four blocks run, since 0x10 is in 0x31, 0x32, 0x34 and 0x38.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelTitle = viewModel.name;
                    }
                    // Re-registering moves slot 0 onto the field of the current view model, so
                    // replacing the model stops updates from the old one; a null model passes null
                    // and drops the observer.
                    updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.name.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.size;
                    }
                    updateRegistration(1, viewModelSize);

                if (viewModelSize != null) {
                    // read viewModel.size.get()
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.path
                        viewModelPath = viewModel.path;
                    }
                    updateRegistration(3, viewModelPath);

                if (viewModelPath != null) {
                    // read viewModel.path.get()
                    viewModelPathGet = viewModelPath.get();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.modifiedTime
                        viewModelTime = viewModel.modifiedTime;
                    }
                    updateRegistration(2, viewModelTime);

                // A null view model or a null field leaves the string null, and that null is still
                // written to the text view.
                if (viewModelTime != null) {
                    // read viewModel.modifiedTime.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.photoNameTxt, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.photoPathTxt, viewModelPathGet);
        }
        // Example: setting a new size fires slot 1 with fieldId 0, and onChangeViewModelSize sets
        // 0x2. Only this 0x32 test passes, so only the size text is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.photoSizeTxt, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.photoTimeTxt, viewModelTimeGet);
        }
    }

}
