/*
 * Click action that switches the single-type file list into selection mode via the static
 * enterSelectionMode, passing the view model read from state slot 0; slots 1 and 2 must hold a
 * View and a JoinPoint.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.aop.AspectInvocation;


public class SingleTypeFileLoadTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleTypeFileViewModel model = (SingleTypeFileViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.enterSelectionMode(model);
        return null;
    }

    public SingleTypeFileLoadTask(Object[] state) {
        super(state);
    }
}
