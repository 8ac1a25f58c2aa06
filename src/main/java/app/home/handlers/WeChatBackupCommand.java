/*
 * Deferred click action that reads its view model and view from the captured state and passes the
 * view to the view model's backup-file click handler.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class WeChatBackupCommand extends AspectInvocation {
	public WeChatBackupCommand(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
        final WeChatBackupViewModel viewModel = (WeChatBackupViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
        viewModel.onViewBackupFileClick(view);
		return null;
	}
}
