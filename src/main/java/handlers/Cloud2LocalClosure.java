package handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of ContactsBackupViewModel.cloud2Local(): state holds the view model first and the join point last.
 */
public class Cloud2LocalClosure extends AroundClosure {

    public Cloud2LocalClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactsBackupViewModel viewModel = (ContactsBackupViewModel) state[0];
        ContactsBackupViewModel.restoreFromRecord(viewModel);
        return null;
    }
}
