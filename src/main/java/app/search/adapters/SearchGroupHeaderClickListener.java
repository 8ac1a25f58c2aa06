package app.search.adapters;

import android.view.View;

import com.lorvito.search.model.SearchGroup;

/**
 * The "more" icon of a search category group: hands the group to the adapter's listener, read at
 * click time.
 */
public class SearchGroupHeaderClickListener implements View.OnClickListener {
    public final SearchGroupAdapter adapter;
    public final SearchGroup group;

    public SearchGroupHeaderClickListener(SearchGroupAdapter adapter, SearchGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onGroupClick(group);
    }
}
