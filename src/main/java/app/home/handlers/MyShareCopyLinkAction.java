/*
 * A closure for the copy-link click on the share list. It requires exactly one selected share,
 * copies that share's download URL to the top activity's clipboard and clears the selection.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.BaseApplication;

import com.lorvito.utils.StringUtils;

import app.util.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareCopyLinkAction extends AroundClosure {
    public MyShareCopyLinkAction(Object[] objs) { super(objs); }
    @Override
    public Object run(Object[] ps) {
        String msg;
        MyShareSendViewModel vm = (MyShareSendViewModel)this.state[0];
        View view = (View)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        // An empty selection asks the user to pick a file. This check runs before the size > 1
        // test, so an empty list never reaches get(0).
        if (vm.selectedItems.size() == 0) { msg = vm.getString(R.string.please_select_file_tips); vm.showToast(msg); return null; }
        if (vm.selectedItems.size() > 1) { msg = vm.getString(R.string.home_my_share_only_copy_one_link); vm.showToast(msg); return null; }
        String link = vm.selectedItems.get(0).getDownload_url();
        // A link that StringUtils.isEmpty rejects falls through to the share-again toast and keeps
        // the selection.
        if (!StringUtils.isEmpty(link)) {
            CommonUtils.copyToClipboard(BaseApplication.instance.getTopActivity(), vm.selectedItems.get(0).getDownload_url());
            // The selection is cleared only after a copy, so every failure path leaves it intact.
            vm.cancelSelection();
            return null;
        }
        msg = vm.getString(R.string.home_my_share_only_please_share_again);
        vm.showToast(msg);
        return null;
    }
}
