/*
 * When AspectJ around advice proceeds, this closure calls onMiddleClick on the view model with
 * arguments unpacked from the captured state.
 */
package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class MiddleClickJoinPoint extends org.aspectj.runtime.internal.AroundClosure {
    public MiddleClickJoinPoint(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor's state rather than the run argument: slot 0 is the view model,
        // slot 1 the View, and slot 2 a boxed int.
        Object[] objs = this.state;
        ((BgLoadingSureCancelDialogViewModel) objs[0]).onMiddleClick((View) objs[1], org.aspectj.runtime.internal.Conversions.intValue(objs[2]));
        return null;
    }
}
