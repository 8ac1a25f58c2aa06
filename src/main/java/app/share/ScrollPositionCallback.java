/*
 * Applies a pending scroll position from the view model to the fragment's RecyclerView whenever
 * restoreScrollPosition changes, then clears it.
 */
package app.share;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvito.library.model.ScrollPosition;
import com.lorvito.share.viewmodel.ShareViewModel;

public class ScrollPositionCallback extends Observable.OnPropertyChangedCallback {

    public final ShareFragment host;
    // Scroll position changes.
    @Override
    public void onPropertyChanged(Observable host, int propertyId) {
        // The Observable parameter shadows the field, so the fragment is reached as this.host.
        ScrollPosition position = this.host.viewModel.restoreScrollPosition.get();
        // Setting the field to null at the end fires this callback again, and this check ends that
        // second call; it also keeps a position from being applied twice.
        if (position == null) {
            return;
        }
        // Keep the offset when the layout manager supports it.
        if (this.host.binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) this.host.binding.recyclerView.getLayoutManager();
            llm.scrollToPositionWithOffset(position.getPosition(), position.getOffset());
        } else {
            // Other layout managers get only the item position, and the offset is dropped.
            this.host.binding.recyclerView.getLayoutManager().scrollToPosition(position.getPosition());
        }
        // Clear the pending position.
        this.host.viewModel.restoreScrollPosition.set(null);
    }

    public ScrollPositionCallback(ShareFragment host) {
        this.host = host;
    }
}
