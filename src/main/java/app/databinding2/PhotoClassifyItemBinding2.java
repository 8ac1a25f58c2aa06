/*
 * Binds one list row that shows a photo, a watermark name and a checkbox to a PhotoClassifyBean
 * item and an AddWatermarkViewModel. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose bit masks intersect them. The checkbox is two-way: user toggles are
 * written back to item.check through an inverse listener. Clicks on the row and on the checkbox
 * pass through IndexedClickListener objects to _internalCallbackOnClick, which reads the current
 * listeners at click time.
 */
package app.databinding2;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding3.AppUtils;
import app.binding.callback.IndexedClickListener;

import com.lorvito.database.model.User;
import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.lorvito.home.databinding.ItemAddWatermarkBinding;

public class PhotoClassifyItemBinding2 extends ItemAddWatermarkBinding implements IndexedClickListener.ClickCallback {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Checkbox click callback. Its source id 2 routes it to mCheckChange in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Row click callback. Its source id 1 routes it to mListener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    // listeners
    public InverseBindingListener selectBox2androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox's checked state into item.check whenever the box changes. If no item
        // is set, the new state is dropped and only the view changes.
        @Override
        public void onChange() {
            // Inverse of photoClassify.check
            //         is photoClassify.setCheck((boolean) newValue)
            boolean photoClassifyCheck = cbAlbumPersonSelect.isChecked();
            // photoClassify
            PhotoClassifyBean photoClassify = PhotoClassifyItemBinding2.super.mItem;
            // photoClassify != null
            boolean photoClassifyJavaLangObjectNull = false;
            // photoClassify.setCheck(photoClassifyCheck)
            photoClassifyJavaLangObjectNull = (photoClassify) != (null);
            if (photoClassifyJavaLangObjectNull) {
                photoClassify.setCheck(photoClassifyCheck);
            }
        }
    };

    public PhotoClassifyItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table means all four views are found through binding tags: the root in slot 0,
        // the image in slot 1, the checkbox in slot 2 and the text in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PhotoClassifyItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: item, user, viewModel and
        // viewModel.isEngEnv. These match cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cbAlbumPersonSelect.setTag(null);
        this.ivAlbumPerson.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhotoNotBelowPerson.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new IndexedClickListener(this, 2);
        mCallback17 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the initial-bind bit, and it is part of every mask in executeBindings.
                // A full invalidate therefore recomputes every view and reattaches the listeners.
                mDirtyFlags = 0x200L;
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
        // Routes the value by its BR id. Ids this layout does not handle leave variableSet false.
        if (BR.item == variableId) {
            setItem((PhotoClassifyBean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (8 == variableId) {
            setCheckChange((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AddWatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PhotoClassifyBean Item) {
        // Registers the item as local field 0, so its property changes arrive at onFieldChange
        // case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 alone intersects every item mask in executeBindings, so a new item refreshes the
            // image, the text and the checkbox together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        // No expression of this layout reads the user, so no rebind is needed.
        this.mUser = User;
    }
    public void setCheckChange(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        this.mCheckChange = ChildListener;
        synchronized(this) {
            // 0x10 appears in no mask of executeBindings. The child listener is read only at click
            // time, so this rebind changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like 0x10, the 0x20 bit reaches no view update, because the row click reads
            // mListener when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AddWatermarkViewModel ViewModel) {
        // Registers the view model as local field 2. Its isEngEnv observable is registered
        // separately as field 3 during executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a property change on the item to its dirty bit. fieldId 0 marks the whole item, 76
     * marks photoUrl, 7 marks check and 114 marks waterMarkName. Any other fieldId marks nothing
     * and returns false.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 76) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when the isEngEnv observable changes. 0x8 lies only in the 0x20c mask, so only the
     * watermark text size is recomputed.
     */
    public final boolean onChangeViewModelIsEngEnv(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots. The cast objects are not used; only
        // fieldId decides which bit is set.
        switch (localFieldId) {
            case 0: {
                PhotoClassifyBean item = (PhotoClassifyBean) object;
                return onChangeItem(fieldId);
            }
            case 1: {
                User user = (User) object;
                return onChangeUser(fieldId);
            }
            case 2: {
                AddWatermarkViewModel viewModel = (AddWatermarkViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 3: {
                ObservableBoolean viewModelIsEngEnv = (ObservableBoolean) object;
                return onChangeViewModelIsEngEnv(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass records fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photoClassifyIsCheck = false;
        java.lang.String photoClassifyPhotoUrl = null;
        com.lorvito.home.model.PhotoClassifyBean photoClassify = super.mItem;
        android.databinding.ObservableBoolean viewModelIsEngEnv = null;
        java.lang.String photoClassifyWaterMarkName = null;
        BaseViewModel viewModel = this.mViewModel;
        float nameTextAndroidDimenFontSizeTenNameTextAndroidDimenFontSizeTwelve = 0;
        boolean viewModelIsEngEnvGet = false;

        // 0x3c1 combines the item bit, the three item-property bits and the initial bit. Each
        // inner mask then narrows to the one value it feeds.
        if ((dirtyFlags & 0x3c1L) != 0) {


            if (((dirtyFlags & 0x301L) != 0)) {

                    if (photoClassify != null) {
                        // read photoClassify.waterMarkName
                        photoClassifyWaterMarkName = photoClassify.getWaterMarkName();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (photoClassify != null) {
                        // read photoClassify.photoUrl
                        photoClassifyPhotoUrl = photoClassify.getPhotoUrl();
                    }
            }
            // Example: item.check changes, so onChangeItem(7) sets 0x80. 0x80 & 0x3c1 is nonzero,
            // but only the 0x281 test passes, so only the checkbox is updated.
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (photoClassify != null) {
                        // read photoClassify.check
                        photoClassifyIsCheck = photoClassify.isCheck();
                    }
            }
        }
        // 0x20c covers the viewModel bit, the isEngEnv bit and the initial bit.
        if ((dirtyFlags & 0x20cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEngEnv
                    viewModelIsEngEnv = viewModel.isEngEnv;
                }
                // Re-points field 3 at the observable the current view model holds, so a swapped
                // view model is followed. With no view model, null is registered.
                updateRegistration(3, viewModelIsEngEnv);


                // A missing observable leaves the value false, which selects font_size_twelve
                // below. A true value selects font_size_ten.
                if (viewModelIsEngEnv != null) {
                    // read viewModel.isEngEnv.get()
                    viewModelIsEngEnvGet = viewModelIsEngEnv.get();
                }
            if((dirtyFlags & 0x20cL) != 0) {
                if(viewModelIsEngEnvGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
                nameTextAndroidDimenFontSizeTenNameTextAndroidDimenFontSizeTwelve = viewModelIsEngEnvGet ? tvPhotoNotBelowPerson.getResources().getDimension(R.dimen.font_size_ten) : tvPhotoNotBelowPerson.getResources().getDimension(R.dimen.font_size_twelve);
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {

            // Sets the box from item.check. With a null item, false is written.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlbumPersonSelect, photoClassifyIsCheck);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.cbAlbumPersonSelect.setOnClickListener(mCallback16);
            // No plain change listener is passed. The inverse listener is the path by which
            // toggles reach the item.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAlbumPersonSelect, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectBox2androidCheckedAttrChanged);
            this.rootLayout.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // With a null item, a null URL is passed to AppUtils.loadImageUrl.
            AppUtils.loadImageUrl(this.ivAlbumPerson, photoClassifyPhotoUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoNotBelowPerson, photoClassifyWaterMarkName);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            // Applies the value that getDimension returned above, which is in pixels.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPhotoNotBelowPerson, nameTextAndroidDimenFontSizeTenNameTextAndroidDimenFontSizeTwelve);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // photoClassify
        com.lorvito.home.model.PhotoClassifyBean photoClassify = super.mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = this.mListener;
        // item
        com.lorvito.home.model.PhotoClassifyBean item = super.mItem;
        // listener
        com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener listener_1 = this.mCheckChange;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both listeners are read fresh on each click and skipped when null. Source 2 (the
        // checkbox) goes to mCheckChange and source 1 (the row) goes to mListener, each with the
        // current item, which may be null.
        switch(sourceId) {
            case 2: {
                // listener
                listenerJavaLangObjectNull = (listener_1) != (null);
                if (listenerJavaLangObjectNull) {



                    listener_1.onItemChildClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onItemClick(callbackArg_0, photoClassify);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isEngEnv
        flag 4 (0x10L): mCheckChange
        flag 5 (0x20L): listener
        flag 6 (0x40L): item.photoUrl
        flag 7 (0x80L): item.check
        flag 8 (0x100L): item.waterMarkName
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
        flag 11 (0x800L): viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
    flag mapping end*/
}
