package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class CancelClickJoinPoint extends org.aspectj.runtime.internal.AroundClosure {
    public CancelClickJoinPoint(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objs = this.state;
        // Slots hold, in order, the view model, the clicked View and the boxed callback id, which
        // the casts below need, then the JoinPoint of onCancelClick, which run does not read.
        ((BgLoadingSureCancelDialogViewModel) objs[0]).onCancelClick((View) objs[1], org.aspectj.runtime.internal.Conversions.intValue(objs[2]));
        return null;
    }
}
