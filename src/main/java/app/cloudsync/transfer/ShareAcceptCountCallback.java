/*
 * Property callback that copies the view model's selectedCount into the fragment's shareCount and
 * reports to the fragment's listener whether any items are selected, together with the count.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

public class ShareAcceptCountCallback extends Observable.OnPropertyChangedCallback {
    public final MyShareAcceptFragment presenter;

    public ShareAcceptCountCallback(MyShareAcceptFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        presenter.shareCount = presenter.viewModel.selectedCount.get();
        MyShareAcceptFragment.ShareAcceptListener listener = presenter.listener;
        boolean visible = false;
        if (presenter.shareCount > 0) {
            visible = true;
        }
        // Visibility is true only for a count above zero; 0 or a negative count hides it.
        listener.onVisibilityChanged(visible, presenter.shareCount);
    }
}
