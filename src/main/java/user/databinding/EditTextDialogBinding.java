/*
 * Abstract holder for a dialog layout's two buttons and its text field with a delete control,
 * assigned once in the constructor for a subclass that binds the layout.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;

public abstract class EditTextDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final EditTxtWithDelete editText;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    public EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button fifthButton, Button fourthButton, EditTxtWithDelete editText, View includeView
        , TextView textView, View viewDialogTitleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthButton = fifthButton;
        this.fourthButton = fourthButton;
        this.editText = editText;
    }
}
