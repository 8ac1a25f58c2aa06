package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;

import app.aop.a_2;

public class DuplicateScanClosure extends a_2 {
    public DuplicateScanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FileDuplicateRemovalScanViewModel viewModel = (FileDuplicateRemovalScanViewModel) this.state[0];
        View view = (View) this.state[1];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[2];

        // Only while the scan is unfinished: marks it to continue in the background, stops bus
        // events to this model, then leaves.
        if (!viewModel.scanFinished) {
            UserManager.getInstance().scanInBackground = true;
            // Unregistering before finish keeps bus events from reaching a finished view model.
            BusRegistry.Holder.INSTANCE.unregister(viewModel);
            viewModel.finish();
        }

        return null;
    }
}
