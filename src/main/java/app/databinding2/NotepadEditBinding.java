/*
 * Binds a note editor screen to a NotepadEditViewModel with two-way text. The watcher on
 * contentEdit copies its text into noteContent through notepadTextListener, the watcher on
 * titleEdit copies into noteTitle through contentListener, and executeBindings pushes both fields
 * back into the edit texts. isSaved chooses the image on the right of the title bar. Changes to
 * the model and its three observable fields only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under lock, re-registers observers on the current
 * fields and updates only the views whose bits are set.
 */
package app.databinding2;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.cloud.BR;

public class NotepadEditBinding extends NotepadEditDataBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // notepad_line has no binding expression but is passed to the base class, so it is found
        // by id and stored in slot 4.
        sViewsWithIds.put(com.lorvito.home.R.id.notepad_line, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener notepadTextListener = new InverseBindingListener() {
        // Called by the text watcher that a first-pass bind installs on contentEdit. The text is
        // dropped when the model or noteContent is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteContent.get()
            //         is viewModel.noteContent.set(text of contentEdit)
            java.lang.String notepadTextandroidTextAttrChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            com.lorvito.home.viewmodel.NotepadEditViewModel viewModel = NotepadEditBinding.super.viewModel;
            // if viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // if viewModel.noteContent != null
            boolean viewModelNoteContentJavaLangObjectNull = false;
            // viewModel.noteContent
            android.databinding.ObservableField<java.lang.String> viewModelNoteContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoteContent = viewModel.noteContent;

                viewModelNoteContentJavaLangObjectNull = (viewModelNoteContent) != (null);
                if (viewModelNoteContentJavaLangObjectNull) {

                    viewModelNoteContent.set(notepadTextandroidTextAttrChanged);
                }
            }
        }
    };
    public InverseBindingListener contentListener = new InverseBindingListener() {
        // Attached to titleEdit in a first-pass bind, it copies that view's text into noteTitle.
        // It does nothing while the model or noteTitle is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteTitle.get()
            //         is viewModel.noteTitle.set(text of titleEdit)
            java.lang.String contentandroidTextAttrChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            com.lorvito.home.viewmodel.NotepadEditViewModel viewModel = NotepadEditBinding.super.viewModel;
            // if viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // if viewModel.noteTitle != null
            boolean viewModelNoteTitleJavaLangObjectNull = false;
            // viewModel.noteTitle
            android.databinding.ObservableField<java.lang.String> viewModelNoteTitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoteTitle = viewModel.noteTitle;

                viewModelNoteTitleJavaLangObjectNull = (viewModelNoteTitle) != (null);
                if (viewModelNoteTitleJavaLangObjectNull) {

                    viewModelNoteTitle.set(contentandroidTextAttrChanged);
                }
            }
        }
    };

    public NotepadEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed. mapBindings fills five slots and uses
        // sViewsWithIds to find notepad_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotepadEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 noteContent, 1 isSaved, 2 noteTitle, 3 viewModel. The
        // base class receives the two edit texts, the notepad_line view from slot 4 and the title
        // bar from slot 1; slot 0 is the root layout.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.contentEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every branch mask in executeBindings (0x19, 0x1a, 0x1c, 0x10 and
                // 0x18), so this bit refreshes every view and reinstalls both text watchers.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is handled; any other id returns false. A value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.NotepadEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.NotepadEditViewModel ViewModel) {
        // Here the model sits in slot 3 with bit 0x8. A null model clears that slot's observer.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. An unknown slot returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteText(fieldId);
            case 1 :
                return onChangeSaveState(fieldId);
            case 2 :
                return onChangeContent(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    public final boolean onChangeNoteText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaveState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a change made during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIsSavedViewModelSaveState = null;
        android.databinding.ObservableBoolean viewModelIsSaved = null;
        boolean viewModelIsSavedGet = false;
        java.lang.String viewModelNoteTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelNoteTitle1 = null;
        com.lorvito.home.viewmodel.NotepadEditViewModel viewModel = NotepadEditBinding.this.viewModel;
        java.lang.String viewModelNoteContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelNoteContent1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers noteContent, viewModel and the first pass. With a null model or a null
            // field, contentEdit receives null text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noteContent
                        viewModelNoteContent1 = viewModel.noteContent;
                    }
                    updateRegistration(0, viewModelNoteContent1);


                    if (viewModelNoteContent1 != null) {
                        // read viewModel.noteContent.get()
                        viewModelNoteContent = viewModelNoteContent1.get();
                    }
            }
            // 0x1a covers isSaved, viewModel and the first pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSaved
                    viewModelIsSaved = viewModel.isSaved;
                }
                updateRegistration(1, viewModelIsSaved);


                if (viewModelIsSaved != null) {
                    // read viewModel.isSaved.get()
                    viewModelIsSavedGet = viewModelIsSaved.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsSavedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: when isSaved is true, home_notepad_save is chosen. When it is false, or
                // when the model or isSaved is null, home_notepad_refresh is chosen. The drawable
                // is loaded through the title bar's resources.
                viewModelIsSavedViewModelSaveState = getDrawableFromResource(this.titleBar, ((viewModelIsSavedGet) ? (com.lorvito.home.R.drawable.home_notepad_save) : (com.lorvito.home.R.drawable.home_notepad_refresh)));
            }
            // 0x1c covers noteTitle, viewModel and the first pass.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noteTitle
                        viewModelNoteTitle1 = viewModel.noteTitle;
                    }
                    updateRegistration(2, viewModelNoteTitle1);


                    if (viewModelNoteTitle1 != null) {
                        // read viewModel.noteTitle.get()
                        viewModelNoteTitle = viewModelNoteTitle1.get();
                    }
            }
        }


        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current content, so a user
            // edit that flows into noteContent does not reset the edit text when it comes back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelNoteContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are attached only on passes with bit 0x10. Because the three callbacks
            // are null, only the inverse listener is notified.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notepadTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelNoteTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lorvito.library.widget.TitleBar.setRightToolbarImage(this.titleBar, viewModelIsSavedViewModelSaveState);
        }
        // 0x18: the title bar gets the model only on the first pass or when the model itself
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteContent
        flag 1 (0x2L): viewModel.isSaved
        flag 2 (0x4L): viewModel.noteTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSaved.get() ? com.lorvito.home.R.drawable.home_notepad_save : com.lorvito.home.R.drawable.home_notepad_refresh
        flag 6 (0x40L): viewModel.isSaved.get() ? com.lorvito.home.R.drawable.home_notepad_save : com.lorvito.home.R.drawable.home_notepad_refresh
    flag mapping end*/
}
