/*
 * A lazily created singleton using double-checked locking; the volatile field makes the instance,
 * once set, visible to every thread.
 */
package com.priretia.mvvmhabit.data.source.local;

import com.priretia.mvvmhabit.data.source.MyLocalDataSource;

/** The device-side data source, a singleton. */
public class MyLocalDataSourceImpl implements MyLocalDataSource {
    private static volatile MyLocalDataSourceImpl INSTANCE;

    /**
     * The constructor is private, so getInstance is the only source.
     */
    private MyLocalDataSourceImpl() {
    }

    public static MyLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (MyLocalDataSourceImpl.class) {
                if (INSTANCE == null) INSTANCE = new MyLocalDataSourceImpl();
            }
        }
        return INSTANCE;
    }
}
