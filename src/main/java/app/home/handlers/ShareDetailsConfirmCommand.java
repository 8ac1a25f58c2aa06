package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.BaseApplication;

import app.util.CommonUtils;

import app.aop.a_2;

import text.StringUtils;

/**
 * Confirm action whose effect depends on model.shareStatus.
 */
public class ShareDetailsConfirmCommand extends a_2 {

    public ShareDetailsConfirmCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        ShareDetailsViewModel model = ((ShareDetailsViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        ca.a_2                ajc   = ((ca.a_2)                state[2]);

        // At status 0 the existing link is copied, or a toast asks to share again when the link is
        // empty. Any other status goes to handleShareAction.
        if (model.shareStatus.get() == 0) {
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
