/*
 * Finishes the given activity whether its dialog is confirmed or cancelled, so one instance can be
 * set as both the click and the cancel listener of a dialog.
 */
package capture;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scanner when its camera error dialog is confirmed or cancelled.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    public final Activity activityToFinish;

    public ErrorDialogListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    /**
     * Any button index finishes the activity, whichever button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
