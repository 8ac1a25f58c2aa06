/*
 * Confirms the save location chosen in the root folder picker. If either option flag is set, it
 * returns result code 4369 with a file_folder_path extra and finishes the screen. If neither is
 * set, it only shows a toast asking for a save path.
 */
package app.fileshare.callbacks2;

import android.content.Intent;
import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import app.data.service.UserManager;
import app.util.CommonUtils;
import app.utils.AppUtils;

public class FileSelectConfirmAction extends AspectInvocation {
    public FileSelectConfirmAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured state holds the view model, the clicked view and the join point, in that
        // order.
        FileSelectRootDirsViewModel viewModel = (FileSelectRootDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        if (viewModel.shareMomentEnabled.get() || viewModel.usbEnabled.get()) {
            String sharePath = AppUtils.buildString(AppUtils.buildStringBuilder("/remote.php/dav/files/"), "/");
            // getUser() is dereferenced without a null check.
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/")
                    .append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).append("/").toString();
            Intent intent = new Intent();
            // Both paths are built before this branch, so the user lookup runs whenever either
            // flag is set. shareMomentEnabled selects sharePath; otherwise usbEnabled must be the
            // set flag, and shareMomentPath is sent.
            if (viewModel.shareMomentEnabled.get()) {
                intent.putExtra("file_folder_path", sharePath);
            } else {
                intent.putExtra("file_folder_path", shareMomentPath);
            }
            viewModel.setResult(4369, intent);
            viewModel.finish();
        } else {
            viewModel.showToast(R.string.file_select_save_path);
        }

        return null;
    }

}
