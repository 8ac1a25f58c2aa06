/*
 * Abstract base binding that holds the bindable view model and final references to the gesture
 * lock view, a button, a text view and the title bar. The constructor passes the component, the
 * root and the local field count up to ViewDataBinding, then stores the four views a subclass
 * gives it.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DrawGestureLockBinding extends android.databinding.ViewDataBinding {

    @Bindable
    public com.lorvito.user.viewmodel.DrawGestureLockViewModel viewModel;
    @NonNull
    public final com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView textView;
    
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    public DrawGestureLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorvito.user.widget.gesturelockview.GestureLockView gestureLockView
        , android.widget.Button button
        , android.widget.TextView textView
        , com.lorvito.library.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureLockView = gestureLockView;
        this.button = button;
        this.textView = textView;
        this.titleBar = titleBar;
    }
}
