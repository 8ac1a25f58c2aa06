/*
 * Click handler for one city chip: it forwards its stored group and child to the owning adapter's
 * SearchClickListener.
 */
package app.search.adapters;

import android.view.View;

import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;

public class SearchCityClickListener implements View.OnClickListener {
    public final SearchGroupAdapter adapter;
    public final SearchGroup group;
    public final SearchChild child;

    public SearchCityClickListener(SearchGroupAdapter ptr, SearchGroup searchGroup, SearchChild searchChild) {
        this.adapter = ptr;
        this.group = searchGroup;
        this.child = searchChild;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so reassigning it on the adapter after binding
        // redirects later clicks.
        this.adapter.listener.onChildClick(this.group, this.child);
    }
}
