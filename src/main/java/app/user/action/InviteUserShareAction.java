/*
 * Starts sharing on the invite screen by calling the view model's onShareClick with the clicked
 * View from the captured state. The state layout is fixed: slot 0 is the view model, slot 1 the
 * View and slot 2 the AspectJ join point. A shorter array, or a slot of the wrong type, throws
 * when it is indexed or cast.
 */
package app.user.action;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvito.library.BaseApplication;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.InviteUserViewModel;

import app.aop.AspectInvocation;
import app.share2.ShareManager;
import app.util.CommonUtils;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

public class InviteUserShareAction extends AspectInvocation {
    public InviteUserShareAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteUserViewModel viewModel = (InviteUserViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.onShareClick(view);
        return null;
    }
}
