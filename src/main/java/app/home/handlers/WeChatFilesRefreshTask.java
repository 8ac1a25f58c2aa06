/*
 * AroundClosure whose run calls getData on the WeChat files view model in slot 0 of its state,
 * with the join point in slot 1.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatFilesViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeChatFilesRefreshTask extends AroundClosure {

    public WeChatFilesRefreshTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final WeChatFilesViewModel viewModel = (WeChatFilesViewModel) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];

        // Runs getData. state[0] must be a WeChatFilesViewModel, or the
        // cast throws.
        viewModel.getData();

        return null;
    }
}
