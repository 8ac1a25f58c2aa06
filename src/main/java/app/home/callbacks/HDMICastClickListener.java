/*
 * Handles a click on the HDMI casting chooser. Only when the adapter's lastChecked flag is set
 * does it show a requesting dialog and ask the server for an HDMI check.
 */
package app.home.callbacks;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.view.HDMIChooseCastingActivity;

public class HDMICastClickListener implements View.OnClickListener {

    public final HDMIChooseCastingActivity activity;

    public HDMICastClickListener(HDMIChooseCastingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.expandableAdapter.lastChecked) {
            return;
        }

        HDMIChooseCastingActivity.viewModelOf(activity).showLoadingDialog(R.string.requesting);

        // A response goes to the activity's onHdmiCheck, and a failure goes to
        // HDMICheckErrorHandler, which closes the dialog.
        activity.apiService.getHdmiCheck()
                .compose(activity.viewModel.bindUntilEventDestroy())
                .subscribe(activity::onHdmiCheck, new HDMICheckErrorHandler(activity));
    }
}
