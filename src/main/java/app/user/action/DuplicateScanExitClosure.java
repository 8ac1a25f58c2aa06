/*
 * AspectJ AroundClosure for leaving the duplicate scan. Only while isScanning is true, it disposes
 * the scanner subscription, clears the shared and local scanning flags, and closes the page;
 * otherwise a click does nothing.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

import app.data.service.UserManager;

import org.aspectj.runtime.internal.AroundClosure;

public class DuplicateScanExitClosure extends AroundClosure {
    public DuplicateScanExitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FileDuplicateRemovalScanViewModel viewModel = (FileDuplicateRemovalScanViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        if (viewModel.isScanning.get()) {
            // The null and isDisposed checks cover a scanner that was never set or has already
            // ended. The field is nulled afterwards so it is not disposed twice.
            if (viewModel.scanner != null && !viewModel.scanner.isDisposed()) {
                viewModel.scanner.dispose();
                viewModel.scanner = null;
            }

            // Clears the shared flag before finishing, so the scan is not treated as continuing
            // in the background.
            UserManager.getInstance().scanRunning = false;
            // Clearing isScanning means a second click before the page closes finds no scan and
            // does nothing.
            viewModel.isScanning.set(false);
            viewModel.finish();
        }

        return null;
    }
}
