/*
 * Checks the share selection before opening the folder picker: an empty selection or one
 * containing expired shares shows a toast, otherwise the folder picker screen opens for a result.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.library.BaseApplication;

import app.aop.AspectInvocation;
import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;

public class MyShareSelectFilesTask extends AspectInvocation {
    public MyShareSelectFilesTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        MyShareAcceptViewModel _this = (MyShareAcceptViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        // Checked in this order, so an empty selection shows the select prompt and containsExpired
        // is not called.
        if (_this.selectedShares.size() == 0) {
            _this.showToast(_this.getString(R.string.please_select_file_tips));
        } else if (_this.containsExpired()){
            _this.showToast(_this.getString(R.string.please_select_file_contain_expire));
        } else {
            // The path builder seeded with /remote.php/dav/files/ and passed through
            // appendUserIdAndString with "/" becomes the root path argument, the folder-only flag
            // is true, and the screen starts from the top activity with request code 4098 so the
            // result returns there.
            AppUtils.withIntAndBoolean(1,
                    AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                            AppUtils.appendUserIdAndString(AppUtils.newPathBuilder("/remote.php/dav/files/"), "/")),
                    "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                    .navigation(BaseApplication.instance.getTopActivity(), 4098);
        }
        return null;
    }
}
