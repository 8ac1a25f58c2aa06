/*
 * Declares the abstract binding for the dialog_named_person layout. It holds final references to
 * the layout's edit field, image view, label and two buttons, plus two bindable variables, an item
 * and a view model, whose setters a subclass must supply. The static inflate and bind methods
 * create or attach a binding for that layout, and the overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvito.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.model.PhotoClassifyBean;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;

public abstract class DialogNamedPersonBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.EditTxtWithDelete etDialogNamedPerson;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivDialogNamedPerson;
    @NonNull
    public final android.widget.TextView tvDialogNamedPersonWho;
    @NonNull
    public final android.widget.Button tvSearchDeviceSearchFail;
    @NonNull
    public final android.widget.Button tvSearchDeviceSearchSuccess;
    /**
     * Written by the subclass setters; the getters return whatever was last set, which may be
     * null.
     */
    @Bindable
    protected PhotoClassifyBean mItem;
    @Bindable
    protected PersonPhotoClassifyDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * stored as given.
     */
    protected DialogNamedPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.library.widget.EditTxtWithDelete etDialogNamedPerson
        , com.facebook.drawee.view.SimpleDraweeView ivDialogNamedPerson
        , android.widget.TextView tvDialogNamedPersonWho
        , android.widget.Button tvSearchDeviceSearchFail
        , android.widget.Button tvSearchDeviceSearchSuccess
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDialogNamedPerson = etDialogNamedPerson;
        this.ivDialogNamedPerson = ivDialogNamedPerson;
        this.tvDialogNamedPersonWho = tvDialogNamedPersonWho;
        this.tvSearchDeviceSearchFail = tvSearchDeviceSearchFail;
        this.tvSearchDeviceSearchSuccess = tvSearchDeviceSearchSuccess;
    }
    /**
     * The subclass must store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable PhotoClassifyBean Item);
    @Nullable
    public PhotoClassifyBean getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable PersonPhotoClassifyDetailsViewModel ViewModel);
    @Nullable
    public PersonPhotoClassifyDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogNamedPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNamedPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by id through the binding machinery; the cast relies on that layout
        // producing this binding type.
        return (DialogNamedPersonBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.dialog_named_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNamedPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNamedPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogNamedPersonBinding)ViewDataBinding.inflateInternal(inflater, com.lorvito.home.R.layout.dialog_named_person, null, false, bindingComponent);
    }
    public static DialogNamedPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNamedPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // dialog_named_person.
        return (DialogNamedPersonBinding)bind(bindingComponent, view, com.lorvito.home.R.layout.dialog_named_person);
    }
}
