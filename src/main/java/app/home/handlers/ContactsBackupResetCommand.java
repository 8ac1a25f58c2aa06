/*
 * An AspectJ around closure holding only the model and join point; run passes the model to the
 * static invokeContactsRestore and returns null.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsBackupResetCommand extends AroundClosure {

    public ContactsBackupResetCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ContactsBackupViewModel model = ((ContactsBackupViewModel) state[0]);
        JoinPoint                  ajc   = ((JoinPoint)                  state[1]);

        ContactsBackupViewModel.invokeContactsRestore(model);
        return null;
    }
}
