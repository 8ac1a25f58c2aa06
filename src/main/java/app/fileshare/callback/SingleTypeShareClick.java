/*
 * Click handler that, when files are selected, opens a share dialog with a SingleTypeMenuListener
 * bound to this activity to handle the chosen option. With no selection it only shows a toast.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomShareDialog;

public class SingleTypeShareClick implements View.OnClickListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeShareClick(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) activity.viewModel;
        if (!viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
            return;
        }
        // The dialog is attached to the top activity from BaseApplication, not to the held
        // activity, yet the chosen option still goes back to the held activity.
        new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.sharing.example",
                new SingleTypeMenuListener(activity)).show();
    }
}
