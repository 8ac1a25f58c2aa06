/*
 * An AspectJ around closure with two state slots, model then join point, and no view; run calls
 * the static submitRestore with the model and returns null.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsBackupCommand extends AroundClosure {

    public ContactsBackupCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ContactsBackupViewModel model  = ((ContactsBackupViewModel) state[0]);
        JoinPoint                  ajc    = ((JoinPoint)                  state[1]);

        ContactsBackupViewModel.submitRestore(model);
        return null;
    }
}
