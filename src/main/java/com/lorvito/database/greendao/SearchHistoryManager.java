/*
 * Stores search keywords in a greenDAO table through a single lazily created instance, reaching
 * the DAO through GreenDaoManager's session on every call rather than holding it. Inserting a
 * keyword that already exists only refreshes its time, so reading back in descending time order
 * gives the most recent distinct searches first. Each public method catches its own exceptions and
 * prints them, so callers see a failure only as no effect or, from query, a null list.
 */
package com.lorvito.database.greendao;

import com.lorvito.database.dao.SearchHistoryDao;
import com.lorvito.database.model.SearchHistory;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchHistoryManager {

    private static SearchHistoryManager sInstance;

    public static SearchHistoryManager getInstance() {
        if (sInstance == null) {
            synchronized (SearchHistoryManager.class) {
                if (sInstance == null) {
                    sInstance = new SearchHistoryManager();
                }
            }
        }

        return sInstance;
    }

    private SearchHistoryManager() {
    }

    public void insert(String keyword) {
        try {
            // Looks up the keyword first; unique() returns null when no row matches and throws
            // when two rows share the keyword, which the catch below swallows.
            QueryBuilder<SearchHistory> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().queryBuilder();
            queryBuilder.where(SearchHistoryDao.Properties.Keyword.eq(keyword));
            SearchHistory searchHistory = queryBuilder.unique();
            if (searchHistory != null) {
                // For an existing keyword only the timestamp moves, which brings it to the top of
                // query() without adding a duplicate row.
                searchHistory.setTime(System.currentTimeMillis());
                GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().update(searchHistory);
            } else {
                searchHistory = new SearchHistory();
                searchHistory.setKeyword(keyword);
                searchHistory.setTime(System.currentTimeMillis());
                GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().insert(searchHistory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有keyword
     */
    public void deleteAll() {
        try {
            GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(SearchHistory searchHistory) {
        try {
            GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().delete(searchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认获取前十条
     */
    public List<SearchHistory> query(int limit) {
        try {
            // Only negative limits fall back to ten; zero is passed on as given.
            if (limit < 0) {
                limit = 10;
            }
            QueryBuilder<SearchHistory> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().queryBuilder();
            queryBuilder.orderDesc(SearchHistoryDao.Properties.Time);
            queryBuilder.limit(limit);
            // Newest first, e.g. keywords searched at times 100, 300 and 200 with limit 2 come
            // back as the 300 and 200 rows.
            return queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers must handle null as well as an empty list.
        return null;
    }

    private void deleteOutTime() {
        try {
            final long timeOut = -1702967296L;
            QueryBuilder<SearchHistory> queryBuilder = GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().queryBuilder();
            queryBuilder.where(SearchHistoryDao.Properties.Time.lt(System.currentTimeMillis() - timeOut));
            List<SearchHistory> list = queryBuilder.list();
            if (list != null && list.size() > 0) {
                GreenDaoManager.getInstance().getDaoSession().getSearchHistoryDao().deleteInTx(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
