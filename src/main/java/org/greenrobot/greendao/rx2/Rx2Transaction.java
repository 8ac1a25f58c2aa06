/*
 * Runs greenDAO session transactions as RxJava 2 Observables. Each method wraps its work in a
 * Callable and hands it to the inherited wrap. run delegates to runInTx and yields null, and call
 * returns callInTx's result.
 */
package org.greenrobot.greendao.rx2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * Provides access to daoSession.runInTx and daoSession.callInTx with RxJava
 */
public class Rx2Transaction extends Rx2Base {

    private final AbstractDaoSession mDaoSession;

    /**
     * Leaves the scheduler to Rx2Base's no-argument constructor, while the second constructor
     * passes one explicitly.
     */
    public Rx2Transaction(AbstractDaoSession daoSession) {
        mDaoSession = daoSession;
    }

    public Rx2Transaction(AbstractDaoSession daoSession, Scheduler scheduler) {
        super(scheduler);
        mDaoSession = daoSession;
    }

    public Observable<Void> run(final Runnable runnable) {
        return wrap(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                mDaoSession.runInTx(runnable);
                return null;
            }
        });
    }

    public <T> Observable<T> call(final Callable<T> callable) {
        return wrap(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return mDaoSession.callInTx(callable);
            }
        });
    }

    public AbstractDaoSession getDaoSession() {
        return mDaoSession;
    }
}
