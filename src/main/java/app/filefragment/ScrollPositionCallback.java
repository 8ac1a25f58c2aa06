/*
 * Applies scroll requests posted through the view model's scrollToPosition field to the fragment's
 * RecyclerView: each change reads the requested position, scrolls there with its offset when the
 * layout manager supports it, and clears the field.
 */
package app.filefragment;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvito.library.model.ScrollPosition;

public class ScrollPositionCallback extends Observable.OnPropertyChangedCallback {
    public final FileFragment owner;

    public ScrollPositionCallback(FileFragment fileFragment) {
        this.owner = fileFragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ScrollPosition scrollPosition = this.owner.viewModel.scrollToPosition.get();
        // Setting the field back to null fires this callback again; that second call finds null
        // and does nothing.
        if (scrollPosition != null) {
            // Only a LinearLayoutManager takes the offset; other layout managers scroll to the
            // position alone.
            if (this.owner.binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) this.owner.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition.getPosition(), scrollPosition.getOffset());
            } else {
                this.owner.binding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
            }
            // the request is consumed once applied
            this.owner.viewModel.scrollToPosition.set(null);
        }
    }
}
