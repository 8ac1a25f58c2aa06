/*
 * Deferred click action that shows a hint toast when the view model has no selected files.
 * Otherwise it builds a route to the folder picker with request code 4098 and a folders-only flag,
 * and opens it from the top activity.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;
import com.lorvito.library.BaseApplication;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import app.utils.AppUtils;

public class BurnSelectPathCommand extends AspectInvocation {
	@Override
	public Object run(Object[] state) {
        final BlueRayBurnSelectViewModel viewModel = (BlueRayBurnSelectViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
		// Only a null selection triggers the toast; an empty list goes on to the picker.
		if (viewModel.selectedFiles == null) {
			viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
		} else {
            // The same 4098 is written into the route extras and passed as the navigation request
            // code.
            AppUtils.putIntAndBoolean(1,
                    AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4098),
                    "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                    .navigation(BaseApplication.instance.getTopActivity(), 4098);
        }
		return null;
	}

	public BurnSelectPathCommand(Object[] state) {
		super(state);
	}
}
