package app.home.handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import app.aop.a_2;

/**
 * Calls invokeContactsRestore on the model. State holds two slots: model, then ajc.
 */
public class ContactsBackupResetCommand extends a_2 {

    public ContactsBackupResetCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ContactsBackupViewModel model = ((ContactsBackupViewModel) state[0]);
        ca.a_2                  ajc   = ((ca.a_2)                  state[1]);

        ContactsBackupViewModel.invokeContactsRestore(model);
        return null;
    }
}
