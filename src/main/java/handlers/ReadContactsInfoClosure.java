package handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of ContactsBackupViewModel.readContactsInfo(): state holds the view model first and the join point last.
 */
public class ReadContactsInfoClosure extends AroundClosure {

    public ReadContactsInfoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactsBackupViewModel viewModel = (ContactsBackupViewModel) state[0];
        ContactsBackupViewModel.loadBackupRecords(viewModel);
        return null;
    }
}
