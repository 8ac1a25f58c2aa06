/*
 * Keeps a keyword search history in searchHistoryDao, one row per keyword stamped with the time it
 * was last recorded. Recording refreshes the timestamp of an existing row or inserts a new one,
 * and loading returns the newest rows first up to a limit. Every method catches exceptions, prints
 * them and carries on, so a failure shows up only as unchanged data or a null list.
 */
package app.data.service;

import com.lorvito.database.dao.SearchHistoryDao;
import com.lorvito.database.model.SearchHistory;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据记录
 *
 */
public class SearchHistoryService {
    public static SearchHistoryService instance;

    public static SearchHistoryService getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryService.class) {
                if (instance == null) {
                    instance = new SearchHistoryService();
                }
            }
        }
        return instance;
    }

    public void recordKeyword(String keyword) {
        try {
            QueryBuilder<SearchHistory> qb = AppServices.instance.daoSession.searchHistoryDao.queryBuilder();
            qb.where(SearchHistoryDao.Properties.Keyword.eq(keyword));
            // When no row has this keyword, unique returns null and the else branch inserts one;
            // an existing row only gets its time refreshed.
            SearchHistory h = qb.unique();
            if (h != null) {
                h.setTime(System.currentTimeMillis());
                AppServices.instance.daoSession.searchHistoryDao.update(h);
            } else {
                h = new SearchHistory();
                h.setKeyword(keyword);
                h.setTime(System.currentTimeMillis());
                AppServices.instance.daoSession.searchHistoryDao.insert(h);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<SearchHistory> loadRecentKeywords(int size) {
        // A negative size falls back to 10; zero is passed to limit unchanged.
        if (size < 0) size = 10;
        List<SearchHistory> histories = null;
        try {
            QueryBuilder<SearchHistory> qb = AppServices.instance.daoSession.searchHistoryDao.queryBuilder();
            // Ordering by Time descending puts the most recently recorded keyword first, e.g. size
            // 3 gives the three latest keywords.
            qb.orderDesc(SearchHistoryDao.Properties.Time);
            qb.limit(size);
            histories = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return histories;
    }

    public void clearHistory() {
        try {
            // Deletes every row and clears the entity cache, dropping entities of deleted rows.
            AppServices.instance.daoSession.searchHistoryDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the given history row; any failure is printed and swallowed.
     */
    public void insertHistory(SearchHistory history) {
        try {
            AppServices.instance.daoSession.searchHistoryDao.delete(history);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
}
