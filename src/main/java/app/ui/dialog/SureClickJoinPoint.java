package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class SureClickJoinPoint extends ea.a_2 {
    public SureClickJoinPoint(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the inherited state field; the state argument passed to run is ignored, and run
        // always returns null.
        Object[] objs = this.state;
        BgLoadingSureCancelDialogViewModel.onSureClick_aroundBody0((BgLoadingSureCancelDialogViewModel) objs[0], (View) objs[1], p3.a_2.a(objs[2]), (ca.a_2) objs[3]);
        return null;
    }
}
