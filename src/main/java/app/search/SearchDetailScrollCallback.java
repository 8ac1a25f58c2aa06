/*
 * Carries out a pending scroll request on the detail list. When the model's scrollTarget holds a
 * position, the RecyclerView jumps to it. The target is then cleared, so each request runs only
 * once.
 */
package app.search;

import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvito.library.model.ScrollPosition;
import com.lorvito.search.view.SearchDetailActivity;

public class SearchDetailScrollCallback extends Observable.OnPropertyChangedCallback {

    public final SearchDetailActivity activity;

    public SearchDetailScrollCallback(SearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ScrollPosition scrollPosition = SearchDetailActivity.modelOf(activity).scrollTarget.get();
        // A null target means there is nothing to scroll to, which is also the state after the
        // reset at the end.
        if (null == scrollPosition) {
            return;
        }

        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, can apply the
        // pixel offset. Any other layout manager gets only the position.
        if (activity.binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition.getPosition(), scrollPosition.getOffset());
        } else {
            activity.binding.recyclerView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
        }

        activity.viewModel.scrollTarget.set(null);
    }
}
