/*
 * Data-binding callback that restores a saved scroll position on the list. When
 * scrollPositionToRestore holds a value, the recycler view scrolls there and the field is then set
 * back to null.
 */
package app.fileshare.callback;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.library.model.ScrollPosition;

public class NewFolderScrollCallback extends Observable.OnPropertyChangedCallback {

    public final NewFolderActivity activity;

    public NewFolderScrollCallback(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

        ScrollPosition position = activity.viewModel.scrollPositionToRestore.get();
        if (position == null) {
            return;
        }

        // A LinearLayoutManager, including a GridLayoutManager since it extends that class, can
        // also apply the saved pixel offset; any other layout manager only jumps to the item
        // position.
        if (activity.binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(position.getPosition(), position.getOffset());
        } else {
            activity.binding.recyclerView.getLayoutManager()
                    .scrollToPosition(position.getPosition());
        }
        // Clearing the field means a later notification with no new position returns early at the
        // null check instead of scrolling back again.
        activity.viewModel.scrollPositionToRestore.set(null);
    }
}
