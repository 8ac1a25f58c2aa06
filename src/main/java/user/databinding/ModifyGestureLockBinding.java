/*
 * Abstract data-binding base for a gesture-lock layout. It exposes an action button, a
 * GestureLockView, a message TextView and a TitleBar as final fields, plus a public @Bindable
 * ModifyGestureLockViewModel field. The constructor passes the binding component, root and
 * observed-field count to the superclass, then assigns the view fields.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.ModifyGestureLockViewModel;
import com.lorvito.user.widget.gesturelockview.GestureLockView;

public abstract class ModifyGestureLockBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final GestureLockView gestureLockView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    public ModifyGestureLockViewModel viewModel;
    public ModifyGestureLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , GestureLockView gestureLockView
        , TextView messageText
        , TitleBar titleBar
        , TextView tipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.gestureLockView = gestureLockView;
        this.messageText = messageText;
        this.titleBar = titleBar;
    }
}
