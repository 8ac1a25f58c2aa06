/*
 * Finishes the host activity when the onViewFinished flag of the fragment's view model changes to
 * true. It first passes the model's result code and intent to setResult unless the code is -1, and
 * does nothing when the fragment has no activity.
 */
package app.ui;

import android.content.Intent;
import android.databinding.Observable;

public class ViewFinishedCallback extends Observable.OnPropertyChangedCallback {

    public final BaseFragment fragment;

    public ViewFinishedCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (fragment.viewModel.onViewFinished.get()) {
            int resultCode = fragment.getViewModel().resultCode.get();
            Intent data = fragment.getViewModel().resultIntent.get();
            // After detaching there is no activity, so the finish request is dropped.
            if (null != fragment.getActivity()) {
                if (resultCode != -1) {
                    fragment.getActivity().setResult(resultCode, data);
                }
                fragment.getActivity().finish();
            }
        }
    }
}
