/*
 * Base that holds the bindable string TextBinding shows, and passes the subclass's observer slot
 * count on to ViewDataBinding.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextBindingBase extends ViewDataBinding {

    @Bindable
    public String mText;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
