/*
 * Aspect body for the privacy-space item. Only a logged-in user whose role is not 0 gets the
 * server check; everyone else sees the unbind-tips toast. The View and JoinPoint in state are not
 * read.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import app.privacy.PrivacyCallback;

import app.data.service.UserManager;

public class PrivacySpaceCheckAction extends AspectInvocation {
    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        SecurityManagerViewModel viewModel = (SecurityManagerViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        if (viewModel.user.get().getRole() != 0 && UserManager.getInstance().isLoggedIn()) { //可以设置隐私空间的用户
            // The callback forwards its value to navigateToPrivacySpacePwd. It is handed to
            // onPrivacySpaceSecretChecked together with the check result.
            PrivacyCallback callback = value ->
                viewModel.navigateToPrivacySpacePwd(value);
            viewModel.showLoadingDialog();
            // The loading dialog is already shown before this request. bindUntilEventDestroy ties
            // the subscription to the view model's destroy event, and errors go to
            // SecurityManagerErrorHandler.
            viewModel.businessLogicApiService.getPrivacySpaceCheck()
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(value ->
                            viewModel.onPrivacySpaceSecretChecked(callback, value), new SecurityManagerErrorHandler(viewModel));
        } else {
            viewModel.showToast(R.string.user_mine_device_unbind_tips);
        }
        return null;
    }

    public PrivacySpaceCheckAction(Object[] state) {
        super(state);
    }
}
