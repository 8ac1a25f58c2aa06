/*
 * Singleton that returns every Statistics row newest first, ordered by CreateTime descending,
 * through the shared session. Any exception from the query is printed and swallowed, so callers
 * must handle a null result as well as an empty list.
 */
package app.data.service;

import com.lorvito.database.dao.StatisticsDao;
import com.lorvito.database.model.Statistics;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 统计事件.
 */
public class StatisticsService {
    public static StatisticsService instance;

    /**
     * Lazily creates the single instance, checking again inside the class lock so racing threads
     * make only one.
     */
    public static StatisticsService getInstance() {
        if (instance == null) {
            synchronized (StatisticsService.class) {
                if (instance == null) {
                    instance = new StatisticsService();
                }
            }
        }
        return instance;
    }

    public List<Statistics> loadStatistics() {
        List<Statistics> statisticsList = null;
        try {
            QueryBuilder<Statistics> qb = AppServices.instance.daoSession.statisticsDao.queryBuilder();

            qb.orderDesc(StatisticsDao.Properties.CreateTime);
            statisticsList = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statisticsList;
    }
}
