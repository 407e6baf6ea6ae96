/*
 * Start-up hooks for the common module: onInitAhead initializes ARouter with the application and
 * logs the call through KLog and Logcat, while onInitLow does no work.
 */
package com.priretia.mvvmhabit;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priretia.mvvmhabit.module.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class CommonModuleInit implements IModuleInit {


    @Override
    public boolean onInitAhead(Application application) {
        ARouter.init(application);
        KLog.e("基础层初始化 --CommonModuleInit  onInitAhead");
        Log.e("基础层初始化", "CommonModuleInit   onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        // No setup here; it returns false like onInitAhead.
        return false;
    }
}
