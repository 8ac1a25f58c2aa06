/*
 * An AspectJ around closure whose two-slot state holds the model and join point; run hands the
 * model to the static processSubmit and returns null.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsBackupStopCommand extends AroundClosure {

    public ContactsBackupStopCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ContactsBackupViewModel model  = ((ContactsBackupViewModel) state[0]);
        JoinPoint                  ajc    = ((JoinPoint)                  state[1]);

        ContactsBackupViewModel.processSubmit(model);
        return null;
    }
}
