/*
 * AspectJ AroundClosure for a click on the duplicate-scan page. If the scan has not finished, it
 * sets the shared UserManager flag to running, unregisters the view model from the event bus and
 * closes the page; otherwise it does nothing.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;

import org.aspectj.runtime.internal.AroundClosure;

public class DuplicateScanClosure extends AroundClosure {
    public DuplicateScanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FileDuplicateRemovalScanViewModel viewModel = (FileDuplicateRemovalScanViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        if (!viewModel.scanFinished) {
            // Unlike DuplicateScanExitClosure, this leaves the scanner undisposed and sets the
            // shared flag to true, not false.
            UserManager.getInstance().scanRunning = true;
            // The view model leaves the bus before finish, so it gets no more bus events once the
            // page closes.
            BusRegistry.InstanceHolder.instance.unregister(viewModel);
            viewModel.finish();
        }

        return null;
    }
}
