/*
 * Runs the share fragment's menu click body. With no selected item it shows a toast. Otherwise it
 * creates the popup menu on first use or updates the existing one, and shows it only if an item is
 * visible.
 */
package app.share;

import android.view.View;

import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;
import app.ui.BaseFragment;
import app.util.CommonUtils;

/**
 * Closure carrying the woven body of the share fragment's menu click handler.
 */
public class ShareClickAction extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds the listener, the view and the join point at indexes 0 to 2, in
        // that order.
        ShareFragment.MenuClickListener listener = (ShareFragment.MenuClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        if (!((ShareViewModel) ShareFragment.obtainViewModel(listener.this$0)).hasSelection()) {
            // Nothing selected yet.
            CommonUtils.showToast(((BaseFragment) listener.this$0).context, R.string.please_select_file_tips);
        } else {
            ShareFragment fragment = listener.this$0;
            if (fragment.popupMenu == null) {
                fragment.createPopupMenu();
            } else {
                fragment.updatePopupMenu();
            }
            // An empty menu is not shown.
            if (listener.this$0.popupMenu.getMenu().hasVisibleItems()) {
                listener.this$0.popupMenu.show();
            }
        }
        return null;
    }

    public ShareClickAction(Object[] states) {
        super(states);
    }
}
