package database.session;

import com.lorvito.database.dao.CloudDeviceDao;
import com.lorvito.database.dao.OptLogDao;
import com.lorvito.database.dao.SearchHistoryDao;
import com.lorvito.database.dao.StatisticsDao;
import com.lorvito.database.dao.UserDao;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.OptLog;
import com.lorvito.database.model.SearchHistory;
import com.lorvito.database.model.Statistics;
import com.lorvito.database.model.User;

import ia.c_2;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds the DAO configurations and the DAOs of all entities.
 */
public class DaoSession extends c_2 {

    public final la.a_2 cloudDeviceDaoConfig;
    public final la.a_2 optLogDaoConfig;
    public final la.a_2 userDaoConfig;
    public final la.a_2 searchHistoryDaoConfig;
    public final la.a_2 statisticsDaoConfig;

    public final CloudDeviceDao cloudDeviceDao;
    public final OptLogDao optLogDao;
    public final UserDao userDao;
    public final SearchHistoryDao searchHistoryDao;
    public final StatisticsDao statisticsDao;

    /**
     * Builds one config and one DAO per entity. Each of the five DAO classes must have an entry in
     * daoConfigMap, or a NullPointerException is thrown before any DAO exists.
     */
    public DaoSession(ja.a_2 db, IdentityScopeType type,
                      Map<Class<? extends ia.a_2<?, ?>>, la.a_2>
                              daoConfigMap){
        super(db);

        // A new config is built from the map entry and then given the identity scope type, so the
        // DAO never receives the map's own entry object.
        la.a_2 cloudDeviceSource = daoConfigMap.get(CloudDeviceDao.class);
        if (cloudDeviceSource == null) {
            throw new NullPointerException();
        }
        cloudDeviceDaoConfig = new la.a_2(cloudDeviceSource);
        cloudDeviceDaoConfig.a(type);

        la.a_2 optLogSource = daoConfigMap.get(OptLogDao.class);
        if (optLogSource == null) {
            throw new NullPointerException();
        }
        optLogDaoConfig = new la.a_2(optLogSource);
        optLogDaoConfig.a(type);

        la.a_2 userSource = daoConfigMap.get(UserDao.class);
        if (userSource == null) {
            throw new NullPointerException();
        }
        userDaoConfig = new la.a_2(userSource);
        userDaoConfig.a(type);

        la.a_2 searchHistorySource = daoConfigMap.get(SearchHistoryDao.class);
        if (searchHistorySource == null) {
            throw new NullPointerException();
        }
        searchHistoryDaoConfig = new la.a_2(searchHistorySource);
        searchHistoryDaoConfig.a(type);

        la.a_2 statisticsSource = daoConfigMap.get(StatisticsDao.class);
        if (statisticsSource == null) {
            throw new NullPointerException();
        }
        statisticsDaoConfig = new la.a_2(statisticsSource);
        statisticsDaoConfig.a(type);

        // All five configs are complete before the first DAO is created. Each DAO receives this
        // session while the constructor is still running, so a DAO constructor must not rely on
        // DAO fields assigned after it.
        cloudDeviceDao =
                new CloudDeviceDao(cloudDeviceDaoConfig, this);
        optLogDao =
                new OptLogDao(optLogDaoConfig, this);
        userDao =
                new UserDao(userDaoConfig, this);
        searchHistoryDao =
                new SearchHistoryDao(searchHistoryDaoConfig, this);
        statisticsDao =
                new StatisticsDao(statisticsDaoConfig, this);

        // Keys here are entity classes, while daoConfigMap is keyed by DAO classes.
        super.a.put(CloudDevice.class, cloudDeviceDao);
        super.a.put(OptLog.class, optLogDao);
        super.a.put(User.class, userDao);
        super.a.put(SearchHistory.class, searchHistoryDao);
        super.a.put(Statistics.class, statisticsDao);
    }

}
