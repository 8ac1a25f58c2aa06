/*
 * Click body for the share details screen that branches on shareType. A non-zero type opens the
 * folder picker once a share link exists, and type 0 opens a confirmation dialog for cancelling
 * the share. state must hold the view model, the View and a JoinPoint at indexes 0 to 2.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.utils.AppUtils;

import com.lorvito.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareDetailsClickAction extends AroundClosure {

    public ShareDetailsClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ShareDetailsViewModel viewModel = (ShareDetailsViewModel) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        if (viewModel.shareType.get() != 0) {
            // An empty share link ends the click with a toast instead of opening the picker.
            if (StringUtils.isEmpty((CharSequence) viewModel.shareLink)) {
                viewModel.showToast(viewModel.getString(R.string.home_my_share_please_operate_valid_share_link));
            } else {
                // The picker's root path starts from the WebDAV files prefix, and the picker is
                // asked to show folders only. Its result comes back to the top activity under
                // request code 4098.
                String rootPath = AppUtils.appendUserIdAndString(AppUtils.newStringBuilder("/remote.php/dav/files/"), "/");
                AppUtils.putIntAndBoolean(1,
                        AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path", rootPath),
                        "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                        .navigation(BaseApplication.instance.getTopActivity(), 4098);
            }
        } else {
            // Type 0 only builds and shows the confirmation dialog from string resources; nothing
            // is cancelled in this method.
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams =
                    new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = "  ";
            dialogParams.msgTxt = viewModel.getString(R.string.cancel_share_title);
            dialogParams.sureTxt = viewModel.getString(R.string.cancel_share_right_button);
            dialogParams.cancelTxt = viewModel.getString(R.string.cancel_share_left_button);
            viewModel.showDialog(dialogParams);
        }
        return null;
    }
}
