/*
 * Binds the edit screen's view model to its title bar, text input, length counter and save label,
 * and keeps the input text two-way. Setting the view model, or a change in any of its four
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes
 * those bits and recomputes only the widgets they affect. Typed text flows back through
 * nameTextWatcher into viewModel.inputText. The constructor assigns every view field before
 * calling invalidateAll, so the first pass has all the views it writes to.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayEditNameDescViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

/**
 * Binds the layout that edits either a name or a description. Every widget setting follows from
 * viewModel.editType: 0 means name mode, any other value means description mode.
 */
public class BlueRayEditNameDescBinding2 extends BlueRayEditNameDescBinding  {

    /**
     * Views listed here are found by id rather than by layout tag. The line view fills slot 5 of
     * the array that mapBindings returns, and the private constructor passes that slot on as a
     * plain View.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set(newValue)
            String newValue = TextViewBindingAdapter.getTextString(nameInput);
            BlueRayEditNameDescViewModel model = viewModel;
            // viewModel.inputText
            ObservableField<String> viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (model) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInputText = model.inputText;
                // viewModel.inputText != null
                boolean viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {
                    viewModelInputText.set(newValue);
                }
            }
        }
    };

    public BlueRayEditNameDescBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six view slots; slot 5 comes from viewIds and slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private BlueRayEditNameDescBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (TextView) bindings[3], (View) bindings[5], (EditTxtWithDelete) bindings[2]
            , (TextView) bindings[4], (TitleBar) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.saveText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Requests a full first pass so every widget is bound even before any view model is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. The single
                // bit 0x20 is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected and false is returned.
        if (BR.viewModel == variableId) {
            // If the id matches but the object is not this view model type, the cast throws
            // ClassCastException.
            setViewModel((BlueRayEditNameDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(@Nullable BlueRayEditNameDescViewModel viewModel) {
        // Registers the view model as observable local field 4, so its change callbacks reach
        // onViewModelChanged.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings. The next pass therefore redoes
            // the text watcher, title bar, mode settings, length text and input text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is editType, 1 inputText, 2 nameLength, 3
        // descLength and 4 the view model. Returning true tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 4 :
                return onViewModelChanged(fieldId);
            case 3 :
                return onDescLengthChanged(fieldId);
            case 2 :
                return onNameLengthChanged(fieldId);
            case 1 :
                return onNameTextChanged(fieldId);
            case 0 :
                return onNameEditableChanged(fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only field id 0 marks anything dirty; any other property id returns false and causes no
        // rebind. The four handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDescLengthChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameLengthChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameEditableChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlueRayEditNameDescViewModel viewModel = BlueRayEditNameDescBinding2.this.viewModel;
        boolean nameEditing = false;
        boolean singleLine = false;
        int maxLines = 0;
        int maxLength = 0;
        String saveTextValue = null;
        String titleText = null;
        String inputHint = null;
        String nameInputGetInputText = null;
        String nameLengthText = null;
        String descLengthText = null;
        String lengthText = null;
        ObservableInt nameEditable = null;
        ObservableField<String> viewModelInputText = null;
        ObservableInt nameLength = null;
        ObservableInt descLength = null;
        int nameEditableInt0 = 0;
        int nameLengthValue = 0;
        int descLengthValue = 0;
        AfterTextChanged viewModelTextWatcher = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Only a new view model (0x10) or a full invalidation (0x20) re-reads the text
            // watcher.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.textWatcher;
                    }
            }
            // Every output except the input text depends on editType, so any flag but 0x2 re-reads
            // it. For example, a nameLength change (0x4) still re-reads editType to decide which
            // length text to show.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editType
                        nameEditable = viewModel.editType;
                    }
                    // Registers the current editType as local field 0, so its later changes come
                    // back through onNameEditableChanged.
                    updateRegistration(0, nameEditable);


                    // With no view model or no editType, the value stays 0 and name mode is
                    // chosen.
                    if (nameEditable != null) {
                        // read viewModel.editType.get()
                        nameEditableInt0 = nameEditable.get();
                    }


                    // read viewModel.editType.get() == 0
                    nameEditing = (nameEditableInt0) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(nameEditing) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Exactly one of 0x2000 and 0x1000 is set here, so only the length text for the
                // current mode is computed below.
                if((dirtyFlags & 0x3dL) != 0) {
                    if(nameEditing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Settings that depend on the mode. editType 0 gives one line and at most 15
                // characters. Another value such as 2 gives up to 4 lines and 60 characters, with
                // the description title and hints.
                if((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.editType.get() == 0 ? 1 : 4
                    maxLines = nameEditing ? 1 : 4;
                    // read viewModel.editType.get() == 0 ? R.string.home_blue_ray_edit_name_input_hint : R.string.home_blue_ray_edit_desc_input_hint
                    saveTextValue = saveText.getResources().getString(nameEditing ? R.string.home_blue_ray_edit_name_input_hint : R.string.home_blue_ray_edit_desc_input_hint);
                    // read viewModel.editType.get() == 0 ? R.string.home_blue_ray_edit_name : R.string.home_blue_ray_edit_desc
                    titleText = titleBar.getResources().getString(nameEditing ? R.string.home_blue_ray_edit_name : R.string.home_blue_ray_edit_desc);
                    // read viewModel.editType.get() == 0 ? 15 : 60
                    maxLength = nameEditing ? 15 : 60;
                    // read viewModel.editType.get() == 0 ? R.string.home_blue_ray_edit_name_hint : R.string.home_blue_ray_edit_desc_hint
                    inputHint = nameInput.getResources().getString(nameEditing ? R.string.home_blue_ray_edit_name_hint : R.string.home_blue_ray_edit_desc_hint);
                    singleLine = nameEditing;
                }
            }
            // Input text is re-read only for its own change, a new view model or a full
            // invalidation. editType and length changes leave the typed text untouched.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(1, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        nameInputGetInputText = viewModelInputText.get();
                    }
            }
        }
        // Runs only in name mode. The count fills the name-length format string, so nameLength 7
        // is formatted with 7.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameLength
                    nameLength = viewModel.nameLength;
                }
                updateRegistration(2, nameLength);


                // A missing view model or nameLength leaves the count at 0, which is still
                // formatted and shown.
                if (nameLength != null) {
                    // read viewModel.nameLength.get()
                    nameLengthValue = nameLength.get();
                }


                nameLengthText = descriptionText.getResources().getString(R.string.home_blue_ray_edit_name_length, nameLengthValue);
        }
        // Runs only in description mode; descLength is registered as field 3 and formatted the
        // same way.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.descLength
                    descLength = viewModel.descLength;
                }
                updateRegistration(3, descLength);


                if (descLength != null) {
                    // read viewModel.descLength.get()
                    descLengthValue = descLength.get();
                }


                descLengthText = descriptionText.getResources().getString(R.string.home_blue_ray_edit_desc_length, descLengthValue);
        }
        // Picks the string the branch above computed; the other mode's string was never built and
        // stays null.
        if ((dirtyFlags & 0x3dL) != 0) {
                // read viewModel.editType.get() == 0 ? name length text : desc length text
                lengthText = nameEditing ? nameLengthText : descLengthText;
        }
        if ((dirtyFlags & 0x3dL) != 0) {

                TextViewBindingAdapter.setText(this.descriptionText, lengthText);
        }
        // These widget settings change only with the mode, the view model or a full invalidation,
        // not with typing or length updates.
        if ((dirtyFlags & 0x31L) != 0) {

                this.nameInput.setSingleLine(singleLine);
                this.nameInput.setMaxLines(maxLines);
                TextViewBindingAdapter.setMaxLength(this.nameInput, maxLength);
                this.nameInput.setHint(inputHint);
                TextViewBindingAdapter.setText(this.saveText, saveTextValue);
                TitleBar.setTitleTxt(this.titleBar, titleText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.nameInput, nameInputGetInputText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Hands the input both the view model's own textWatcher and nameTextWatcher, which
                // writes the typed text back into viewModel.inputText.
                EditTxtWithDelete.setTextWatcher(this.nameInput, null, null, viewModelTextWatcher, nameTextWatcher);
                // The title bar receives the view model itself, under the same 0x30 condition as
                // the watchers.
                TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editType
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.nameLength
        flag 3 (0x8L): viewModel.descLength
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 12 (0x1000L): viewModel.editType.get() != 0, desc length text needed
        flag 13 (0x2000L): viewModel.editType.get() == 0, name length text needed
    flag mapping end*/
}
