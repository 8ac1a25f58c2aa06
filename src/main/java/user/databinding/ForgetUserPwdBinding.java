/*
 * Base binding for the forgot-password screen. It holds the bindable view model and the binding of
 * the included verification layout, and it registers that binding as a contained binding of this
 * one.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;

public abstract class ForgetUserPwdBinding extends ViewDataBinding {

    @Bindable
    public ForgetUserPwdViewModel viewModel;
    @NonNull
    public final RegisterAndForgetBinding verifyView;

    public ForgetUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RegisterAndForgetBinding verifyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyView = verifyView;
        // Links the included binding to this parent binding so that the two work as one binding.
        setContainedBinding(this.verifyView);
    }
}
