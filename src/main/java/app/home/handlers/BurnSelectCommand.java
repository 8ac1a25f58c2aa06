/*
 * Deferred click action that reads the view model, view and join point from the state array given
 * to the constructor, not from the run arguments, and asks the view model to navigate to search.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class BurnSelectCommand extends AspectInvocation {
	public BurnSelectCommand(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
        final BlueRayBurnSelectViewModel viewModel = (BlueRayBurnSelectViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
			BlueRayBurnSelectViewModel.navigateToSearch(viewModel);
		return null;
	}
}
