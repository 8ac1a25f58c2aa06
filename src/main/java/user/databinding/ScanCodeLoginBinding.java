/*
 * Base binding for the scan-code login screen. It holds the bindable view model and the login
 * button, tips text, scan button and title bar views that its implementing subclass passes in.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

public abstract class ScanCodeLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView tipsText;
    @Bindable
    public ScanCodeLoginViewModel viewModel;
    @NonNull
    public final Button scanButton;
    @NonNull
    public final TitleBar titleBar;

    /**
     * _localFieldCount is the number of observable slots the implementing subclass will register.
     * It is passed straight to ViewDataBinding.
     */
    public ScanCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton
        , TextView tipsText
        , ImageView wifiIcon
        , TextView wifiName
        , Button scanButton
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.tipsText = tipsText;
        this.scanButton = scanButton;
        this.titleBar = titleBar;
    }
}
