/*
 * Submits the offline download settings by calling onSaveClick on the view model from state slot 0
 * with the View from slot 1. Slot 2 carries the AspectJ join point, and run always returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.OfflineDownloadResp;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class OfflineDownloadSubmitAction extends AspectInvocation {
    public OfflineDownloadSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OfflineDownloadViewModel viewModel = (OfflineDownloadViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.onSaveClick(view);
        return null;
    }
}
