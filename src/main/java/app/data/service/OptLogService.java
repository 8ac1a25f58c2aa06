/*
 * Singleton that reads every OptLog row, unordered, through the shared session. Any exception from
 * the query is printed and swallowed, so loadOptLogs returns null on failure instead of throwing.
 */
package app.data.service;

import com.lorvito.database.model.OptLog;

import java.util.List;

/**
 * 数据记录
 *
 */
public class OptLogService {
    public static OptLogService instance;

    public static OptLogService getInstance() {
        if (instance == null) {
            synchronized (OptLogService.class) {
                if (instance == null) {
                    instance = new OptLogService();
                }
            }
        }
        return instance;
    }

    public List<OptLog> loadOptLogs() {
        List<OptLog> optLogs = null;
        try {
            optLogs = AppServices.instance.daoSession.optLogDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return optLogs;
    }
}
