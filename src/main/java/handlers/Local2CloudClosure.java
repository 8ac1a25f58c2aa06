package handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of ContactsBackupViewModel.local2Cloud(): state holds the view model first and the join point last.
 */
public class Local2CloudClosure extends AroundClosure {

    public Local2CloudClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactsBackupViewModel viewModel = (ContactsBackupViewModel) state[0];
        ContactsBackupViewModel.checkRecordsAvailable(viewModel);
        return null;
    }
}
