/*
 * Around-closure for cancelling shares in the sent-shares list: it checks the selection and either
 * opens the cancel-confirmation dialog or explains by toast why it can't. An empty selection gives
 * the select-a-file toast, and a selection holding any expired share gives the contains-expired
 * toast. Only a non-empty selection with no expired share reaches the dialog.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareCancelAction extends AroundClosure {
    public MyShareCancelAction(final Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        MyShareSendViewModel viewModel = (MyShareSendViewModel)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // Default message for the empty-selection case; it is replaced only when an expired share
        // is found.
        int toastRes = R.string.please_select_file_tips;
        if (viewModel.selectedItems.size() != 0) {
            boolean containExpire = false;
            for (MyShareInfo shareInfo : viewModel.selectedItems) {
                if (shareInfo.getIsExpired()) {
                    containExpire = true;
                    break;
                }
            }
            if (!containExpire) {
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                // The title is two spaces, not empty text; the question itself goes in the
                // message.
                params.titleTxt = "  ";
                params.msgTxt = viewModel.getString(R.string.cancel_share_title);
                params.sureTxt = viewModel.getString(R.string.cancel_share_right_button);
                params.cancelTxt = viewModel.getString(R.string.cancel_share_left_button);
                viewModel.showDialog(params);
                return null;
            } else {
                toastRes = R.string.please_select_file_contain_expire;
            }
        }
        viewModel.showToast(viewModel.getString(toastRes));
        return null;
    }
}
