package search;

import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;

/**
 * 搜索结果列表项点击事件监听.
 */

public interface SearchClickListener {
    /**
     * group title 的事件.
     */
    void onGroupClick(SearchGroup group);
    /**
     * item 的事件.
     */
    void onChildClick(SearchGroup group, SearchChild child);
}
