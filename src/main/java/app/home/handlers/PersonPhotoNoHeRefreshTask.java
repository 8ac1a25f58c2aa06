/*
 * AroundClosure whose run opens the remove-classify dialog of the person photo view model held in
 * slot 0 of its state.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonPhotoNoHeRefreshTask extends AroundClosure {

    public PersonPhotoNoHeRefreshTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PersonPhotoNoHeViewModel nhPersonPhotoViewModel = (PersonPhotoNoHeViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        // The view model is passed in because showRemoveClassifyDialog is static and takes the
        // instance as its argument.
        PersonPhotoNoHeViewModel.showRemoveClassifyDialog(nhPersonPhotoViewModel);
        return null;
    }
}
