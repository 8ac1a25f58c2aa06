/*
 * Ends the activity when the onViewFinished flag of its view model changes to true. Before
 * finishing, it passes the view model's result code and intent to setResult, unless the code is
 * -1.
 */
package app.ui;

import android.content.Intent;
import android.databinding.Observable;

import com.lorvito.library.view.BaseFragmentActivity;

public class ActivityViewFinishedCallback extends Observable.OnPropertyChangedCallback {

    public final BaseFragmentActivity activity;

    public ActivityViewFinishedCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (activity.getViewModel().onViewFinished.get()) {
            int resultCode = activity.getViewModel().resultCode.get();
            Intent data = activity.getViewModel().resultIntent.get();
            // A code of -1 skips setResult, but the activity still finishes below.
            if (resultCode != -1) {
                activity.setResult(resultCode, data);
            }
            activity.finish();
        }
    }
}
