/*
 * An AspectJ around closure for the confirm action in share details. When shareStatus is 0 it
 * passes shareLink with the application context to CommonUtils.copyText, or shows a share-again
 * toast if the link is empty; any other status calls handleShareAction.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.BaseApplication;

import app.util.CommonUtils;

import com.lorvito.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareDetailsConfirmCommand extends AroundClosure {

    public ShareDetailsConfirmCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ShareDetailsViewModel model = ((ShareDetailsViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        if (model.shareStatus.get() == 0) {
            // The link is checked through StringUtils.isEmpty as a CharSequence; an empty link
            // takes the toast branch and nothing is copied.
            if (StringUtils.isEmpty((CharSequence) model.shareLink)) {
                model.showToast(model.getString(R.string.home_my_share_only_please_share_again));
            } else {
                CommonUtils.copyText(BaseApplication.instance.getContext(), model.shareLink);
            }
        } else {
            model.handleShareAction();
        }
        return null;
    }
}
