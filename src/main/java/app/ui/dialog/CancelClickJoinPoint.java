package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class CancelClickJoinPoint extends ea.a_2 {
    public CancelClickJoinPoint(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objs = this.state;
        // Slots must hold, in order, the view model, the clicked View, the value for p3.a_2.a and
        // a ca.a_2, or the casts fail.
        BgLoadingSureCancelDialogViewModel.onCancelClick_aroundBody2((BgLoadingSureCancelDialogViewModel) objs[0], (View) objs[1], p3.a_2.a(objs[2]), (ca.a_2) objs[3]);
        return null;
    }
}
