/*
 * Keeps the account field's drop-down icon in step with the view model's login-history flag. The
 * flag is re-read and applied to the field on each change.
 */
package user.listener;

import com.lorvito.user.viewmodel.LoginViewModel;
import android.databinding.Observable;

import com.lorvito.user.view.LoginActivity;

import user.databinding.LoginBinding;

public class LoginDropIconObserver extends Observable.OnPropertyChangedCallback {

    public final LoginActivity activity;

    public LoginDropIconObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 有登陆记录就显示下拉图标，反之隐藏
        ((LoginBinding) activity.binding).accountDropEditText.showOrHideDropIcon(((LoginViewModel) activity.viewModel).hasLoginHistory.get());
    }
}
