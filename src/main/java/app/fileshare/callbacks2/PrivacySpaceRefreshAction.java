/*
 * Captured click action that passes the view model in state[0] to the static
 * PrivacySpaceAndCollectedListViewModel.handleSelectAll. The state array must hold at least three
 * entries, or the indexed reads throw.
 */
package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

public class PrivacySpaceRefreshAction extends AspectInvocation {

    public PrivacySpaceRefreshAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrivacySpaceAndCollectedListViewModel viewModel = (PrivacySpaceAndCollectedListViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PrivacySpaceAndCollectedListViewModel.handleSelectAll(viewModel);

        return null;
    }
}
