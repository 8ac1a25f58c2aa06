package app.home.handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import app.aop.a_2;

/**
 * Calls processSubmit on the model. State holds exactly two slots: model, then ajc.
 */
public class ContactsBackupStopCommand extends a_2 {

    public ContactsBackupStopCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ContactsBackupViewModel model  = ((ContactsBackupViewModel) state[0]);
        ca.a_2                  ajc    = ((ca.a_2)                  state[1]);

        ContactsBackupViewModel.processSubmit(model);
        return null;
    }
}
