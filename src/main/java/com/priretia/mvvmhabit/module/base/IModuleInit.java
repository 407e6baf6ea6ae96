package com.priretia.mvvmhabit.module.base;

import android.app.Application;

/**
 * Start-up hook of a module. The Application calls onInitAhead on every module first, then
 * onInitLow on every module.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
