/*
 * Holds typed references to the views of a set-password layout: a submit button, two password
 * inputs each with an eye icon, a title bar and a tip text, plus a bindable SetUserPwdViewModel
 * field. The constructor hands the binding component, root and observable slot count to
 * ViewDataBinding and keeps each view in a final field.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.SetUserPwdViewModel;

public abstract class SetUserPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @Bindable
    public SetUserPwdViewModel mViewModel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditTxtWithDelete newPwdInput;
    @NonNull
    public final EditTxtWithDelete confirmPwdInput;
    @NonNull
    public final ImageView newPwdEyeIcon;
    @NonNull
    public final ImageView confirmPwdEyeIcon;
    @NonNull
    public final TextView tipText;

    /**
     * Parameter order is submit button, new then confirm input, new then confirm eye icon, title
     * bar, tip text, then two separator views. Swapping two arguments of the same type would
     * compile but wire the wrong view.
     */
    public SetUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button submitBtn, EditTxtWithDelete newPwdInput,
                                EditTxtWithDelete confirmPwdInput,
                                ImageView newPwdEyeIcon, ImageView confirmPwdEyeIcon,
                                TitleBar titleBar, TextView tipTextView,
                                View boldSeparate, View thinSeparate) {

        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitBtn;
        this.newPwdInput = newPwdInput;
        this.confirmPwdInput = confirmPwdInput;
        this.newPwdEyeIcon = newPwdEyeIcon;
        this.confirmPwdEyeIcon = confirmPwdEyeIcon;
        this.titleBar = titleBar;
        this.tipText = tipTextView;
    }
}
