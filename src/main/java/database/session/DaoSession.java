/*
 * Sets up the greenDAO session for five entities. For each one, the constructor copies the DAO
 * configuration from the map and gives the copy an identity scope of the requested type. It then
 * builds the DAO on that copy and registers the DAO under its entity class.
 */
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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO configurations and the DAOs of all entities.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so the identity scopes set here leave the configurations in
     * the map untouched.
     */
    public final DaoConfig cloudDeviceDaoConfig;
    public final DaoConfig optLogDaoConfig;
    public final DaoConfig userDaoConfig;
    public final DaoConfig searchHistoryDaoConfig;
    public final DaoConfig statisticsDaoConfig;

    public final CloudDeviceDao cloudDeviceDao;
    public final OptLogDao optLogDao;
    public final UserDao userDao;
    public final SearchHistoryDao searchHistoryDao;
    public final StatisticsDao statisticsDao;

    /**
     * daoConfigMap must hold an entry for each of the five DAO classes, or the constructor throws
     * before any DAO is built.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap){
        super(db);

        // A null lookup throws a NullPointerException with no message, and the configurations
        // copied so far are dropped with the unfinished session.
        DaoConfig cloudDeviceSource = daoConfigMap.get(CloudDeviceDao.class);
        if (cloudDeviceSource == null) {
            throw new NullPointerException();
        }
        // DaoConfig's copy constructor clones the source, and initIdentityScope(type) then gives
        // this copy its own scope, for example none or a session-wide cache, depending on type.
        cloudDeviceDaoConfig = new DaoConfig(cloudDeviceSource);
        cloudDeviceDaoConfig.initIdentityScope(type);

        DaoConfig optLogSource = daoConfigMap.get(OptLogDao.class);
        if (optLogSource == null) {
            throw new NullPointerException();
        }
        optLogDaoConfig = new DaoConfig(optLogSource);
        optLogDaoConfig.initIdentityScope(type);

        DaoConfig userSource = daoConfigMap.get(UserDao.class);
        if (userSource == null) {
            throw new NullPointerException();
        }
        userDaoConfig = new DaoConfig(userSource);
        userDaoConfig.initIdentityScope(type);

        DaoConfig searchHistorySource = daoConfigMap.get(SearchHistoryDao.class);
        if (searchHistorySource == null) {
            throw new NullPointerException();
        }
        searchHistoryDaoConfig = new DaoConfig(searchHistorySource);
        searchHistoryDaoConfig.initIdentityScope(type);

        DaoConfig statisticsSource = daoConfigMap.get(StatisticsDao.class);
        if (statisticsSource == null) {
            throw new NullPointerException();
        }
        statisticsDaoConfig = new DaoConfig(statisticsSource);
        statisticsDaoConfig.initIdentityScope(type);

        // The DAOs come after all five configurations, so each one receives a config whose
        // identity scope is already set.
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

        // registerDao maps each entity class to its DAO, so the session's generic entity methods
        // such as insert and load can find the right DAO.
        registerDao(CloudDevice.class, cloudDeviceDao);
        registerDao(OptLog.class, optLogDao);
        registerDao(User.class, userDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(Statistics.class, statisticsDao);
    }

}
