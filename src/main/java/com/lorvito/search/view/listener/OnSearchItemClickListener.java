/*
 * Callback contract a search group row uses to report a city-chip tap or an expand-arrow toggle.
 */
package com.lorvito.search.view.listener;

import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;

public interface OnSearchItemClickListener {

    void onGroupCityClick(SearchGroup searchGroup, SearchChild searchChild);

    void onGroupMoreClick(SearchGroup searchGroup);
}
