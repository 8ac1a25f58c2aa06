/*
 * Deferred click action that reads its view model and view from the captured state and passes the
 * view to the view model's cancel-share-or-save handler.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class ShareDetailsCommand extends AspectInvocation {
	public ShareDetailsCommand(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
        final ShareDetailsViewModel viewModel = (ShareDetailsViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
        viewModel.onCancelShareOrSave(view);
		return null;
	}
}
