package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class MiddleClickJoinPoint extends ea.a_2 {
    public MiddleClickJoinPoint(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the inherited state, not the run argument; slot order must match the casts below.
        Object[] objs = this.state;
        BgLoadingSureCancelDialogViewModel.onMiddleClick_aroundBody4((BgLoadingSureCancelDialogViewModel) objs[0], (View) objs[1], p3.a_2.a(objs[2]), (ca.a_2) objs[3]);
        return null;
    }
}
