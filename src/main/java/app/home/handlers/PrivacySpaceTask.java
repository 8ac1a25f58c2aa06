/*
 * Wraps the privacy space password check navigation as an invocation whose state holds the view
 * model, the clicked View and a join point; run passes only the view model to the static
 * navigateToCheckPwd.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class PrivacySpaceTask extends AspectInvocation {
    public PrivacySpaceTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        PrivacySpaceViewModel _this = (PrivacySpaceViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        PrivacySpaceViewModel.navigateToCheckPwd(_this);
        return null;
    }
}
