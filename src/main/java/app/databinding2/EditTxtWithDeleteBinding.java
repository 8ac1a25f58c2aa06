/*
 * Abstract binding base for a layout pairing a message TextView with an EditTxtWithDelete input;
 * the constructor keeps the views a concrete subclass maps as final fields.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class EditTxtWithDeleteBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.lorvito.library.widget.EditTxtWithDelete inputField;

    public EditTxtWithDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        , com.lorvito.library.widget.EditTxtWithDelete inputField
        , android.view.View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.inputField = inputField;
    }
}
