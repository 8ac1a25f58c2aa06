/*
 * Applies a pending scroll request from the view model to the second-level directory list. When
 * scrollPositionState holds a position, the list jumps to it, using the stored offset if the
 * layout manager is linear. The state is then set back to null, so each request is used once.
 */
package app.fileshare.callback;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;


import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.library.model.ScrollPosition;

public class FileSecondDirsScrollCallback extends Observable.OnPropertyChangedCallback {
    public final FileSecondDirsActivity activity;

    public FileSecondDirsScrollCallback(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ScrollPosition scrollPosition = activity.viewModel.scrollPositionState.get();
        // Null means no request is pending. This also ends the extra call caused by the reset at
        // the bottom.
        if (scrollPosition == null) {
            return;
        }
        if (activity.binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.binding.recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(scrollPosition.getPosition(), scrollPosition.getOffset());
        } else {
            // Other layout managers get only the position; the offset is dropped.
            activity.binding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
        }
        activity.viewModel.scrollPositionState.set(null);
    }
}
