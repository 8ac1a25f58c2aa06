/*
 * Shares one DaoSession from which every data service reads its DAOs.
 */
package app.data.service;

import database.session.DaoSession;

public class AppServices {
    public static final AppServices instance = new AppServices();

    public DaoSession daoSession;
}
