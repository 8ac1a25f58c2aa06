/*
 * Abstract binding holder for a form with two EditTxtWithDelete password inputs, a submit button,
 * a title bar, a tips label and two eye images. A subclass resolves the views and passes them to
 * the constructor, which assigns each stored one exactly once. The bindable view model slot is the
 * only field that can change afterwards.
 */
package user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SettingPrivacySpacePwdBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final com.lorvito.library.widget.EditTxtWithDelete pwdEdit;
    @NonNull
    public final com.lorvito.library.widget.EditTxtWithDelete confirmPwdEdit;
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.ImageView eyeImage;
    @NonNull
    public final android.widget.ImageView eyeConfirmImage;
    @Bindable
    public com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel mViewModel;

    public SettingPrivacySpacePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , com.lorvito.library.widget.EditTxtWithDelete pwdEdit
        , android.support.constraint.ConstraintLayout pwdLayout
        , com.lorvito.library.widget.EditTxtWithDelete confirmPwdEdit
        , android.support.constraint.ConstraintLayout confirmLayout
        , com.lorvito.library.widget.TitleBar titleBar
        , android.widget.TextView tipsText
        , android.widget.ImageView eyeImage
        , android.widget.ImageView eyeConfirmImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.pwdEdit = pwdEdit;
        this.confirmPwdEdit = confirmPwdEdit;
        this.titleBar = titleBar;
        this.tipsText = tipsText;
        this.eyeImage = eyeImage;
        this.eyeConfirmImage = eyeConfirmImage;
    }
}
