/*
 * Handles a failed HDMI check request: it closes the chooser's loading dialog and posts a named
 * event on the app's event bus.
 */
package app.home.callbacks;

import com.lorvito.home.view.HDMIChooseCastingActivity;

import app.cloud.request.NetworkErrorHandler;

import app.eventbus.BusRegistry;

import app.eventbus.Event;

public class HDMICheckErrorHandler extends NetworkErrorHandler<Throwable> {

    public final HDMIChooseCastingActivity activity;

    public HDMICheckErrorHandler(HDMIChooseCastingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        String tag = HDMIChooseCastingActivity.TAG;
        error.getMessage();
        HDMIChooseCastingActivity.viewModelOf(activity).dismissLoadingDialog();
        // Posting the event lets bus subscribers registered for this name react to the failure.
        // Without it, only the dialog would close.
        BusRegistry.InstanceHolder.instance.post(new Event("from_ijkplayer_hdmi_off_line_to_home_hdmi_check"));
    }
}
