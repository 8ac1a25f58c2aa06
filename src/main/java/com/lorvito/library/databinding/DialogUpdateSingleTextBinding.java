/*
 * Abstract binding for the dialog_update_single_text layout: it holds the layout's views as public
 * final fields and offers static inflate and bind entry points. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms cast the
 * binding that ViewDataBinding returns for this layout id.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.EditTxtWithDelete;

public abstract class DialogUpdateSingleTextBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor.
     */
    public final Button btnCancel;
    public final Button btnConfirm;
    public final EditTxtWithDelete edtContent;
    public final View horizon2Line;
    public final TextView tvSelectPath;
    public final TextView tvTitle;
    public final View verticalLine;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observables the
     * binding can watch.
     */
    protected DialogUpdateSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnConfirm, EditTxtWithDelete edtContent, View horizon2Line, TextView tvSelectPath, TextView tvTitle, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtContent = edtContent;
        this.horizon2Line = horizon2Line;
        this.tvSelectPath = tvSelectPath;
        this.tvTitle = tvTitle;
        this.verticalLine = verticalLine;
    }

    public static DialogUpdateSingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateSingleTextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (DialogUpdateSingleTextBinding) inflateInternal(inflater, R.layout.dialog_update_single_text, null, false, component);
    }

    public static DialogUpdateSingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateSingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogUpdateSingleTextBinding) inflateInternal(inflater, R.layout.dialog_update_single_text, root, attachToRoot, component);
    }

    public static DialogUpdateSingleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateSingleTextBinding bind(View view, Object component) {
        // Binds a view already inflated from dialog_update_single_text; the cast relies on the
        // view coming from that layout.
        return (DialogUpdateSingleTextBinding) bind(component, view, R.layout.dialog_update_single_text);
    }
}
