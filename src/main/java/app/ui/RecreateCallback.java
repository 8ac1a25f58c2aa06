/*
 * Recreates the activity on any change of the property it watches, without reading the new value.
 */
package app.ui;

import android.databinding.Observable;

import com.lorvito.library.view.BaseFragmentActivity;

public class RecreateCallback extends Observable.OnPropertyChangedCallback {

    public final BaseFragmentActivity activity;

    public RecreateCallback(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        activity.recreate();
    }
}
