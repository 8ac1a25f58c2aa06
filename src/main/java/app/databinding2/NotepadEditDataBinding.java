/*
 * Holds the two edit fields, the line view and the title bar of the notepad edit screen, along
 * with its bindable view model. The views are fixed at construction. The model reaches the layout
 * only through the subclass's setViewModel, and getViewModel reads it back.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout activity_home_notepad_edit: the views with ids and the
 * includes that NotepadEditBinding binds, in its constructor order.
 */
public abstract class NotepadEditDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText contentEdit;

    @NonNull
    public final android.widget.EditText titleEdit;

    /**
     * Typed as a plain View, so only generic view properties are reachable through this field.
     */
    @NonNull
    public final android.view.View notepadLine;

    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @Bindable
    protected com.lorvito.home.viewmodel.NotepadEditViewModel viewModel;

    /**
     * contentEdit comes before titleEdit here. Both are EditText, so a swapped call would still
     * compile.
     */
    protected NotepadEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText contentEdit
        , android.widget.EditText titleEdit
        , android.view.View notepadLine
        , com.lorvito.library.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.titleEdit = titleEdit;
        this.notepadLine = notepadLine;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable com.lorvito.home.viewmodel.NotepadEditViewModel viewModel);

    @Nullable
    public com.lorvito.home.viewmodel.NotepadEditViewModel getViewModel() {
        return viewModel;
    }
}
