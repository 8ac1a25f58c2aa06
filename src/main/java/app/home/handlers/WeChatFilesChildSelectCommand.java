/*
 * An AspectJ around closure for confirming a WeChat file selection. With nothing selected it shows
 * a select-a-file toast and stops; otherwise it builds the /fileshare/file_select_dirs_root route,
 * adds its extras and navigates from getCurrentActivity() with request code 4374.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.WeChatFilesChildViewModel;

import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatFilesChildSelectCommand extends AroundClosure {

    public WeChatFilesChildSelectCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        WeChatFilesChildViewModel model = ((WeChatFilesChildViewModel) state[0]);
        View                      view  = ((View)                       state[1]);
        JoinPoint                    ajc   = ((JoinPoint)                     state[2]);

        // A count of 0 or below returns here, so navigation only happens with at least one file
        // selected.
        if (model.selectedCount.get() <= 0) {
            model.showToast(R.string.please_select_file_tips);
            return null;
        }

        // 4374 is used both as the file_select_dirs_request_code extra and as the navigation
        // request code, so the two must change together; the call also passes 1 and true with the
        // keys /file_select_dirs_type and file_select_is_only_show_folder.
        AppUtils.putIntAndBoolean(1,
                        AppUtils.routeWithInt("/fileshare/file_select_dirs_root",
                                "file_select_dirs_request_code",
                                4374),
                        "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                .navigation(model.getCurrentActivity(), 4374);
        return null;
    }
}
