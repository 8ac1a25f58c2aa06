/*
 * Holds the state captured at an AspectJ join point. When run, it passes the view model from slot
 * 0 to PrivacySpaceAndCollectedListViewModel.showUploadDialog, ignores the args and returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.aop.AspectInvocation;

public class PrivacyListSortAction extends AspectInvocation {
    public PrivacyListSortAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrivacySpaceAndCollectedListViewModel viewModel = (PrivacySpaceAndCollectedListViewModel) state[0];
        // Slot 1 must be a View and slot 2 a JoinPoint, or the casts throw; neither is used.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PrivacySpaceAndCollectedListViewModel.showUploadDialog(viewModel);
        return null;
    }
}
