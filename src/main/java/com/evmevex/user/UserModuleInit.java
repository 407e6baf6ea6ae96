/*
 * Sets up the user module at start-up: onInitAhead initializes ARouter with the application and
 * writes a log line through both KLog and Logcat, and onInitLow runs the Google sign setup.
 */
package com.evmevex.user;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priretia.mvvmhabit.module.base.IModuleInit;
import com.priretia.mvvmhabit.utils.GoogleSignUtilKt;

import me.goldze.mvvmhabit.utils.KLog;

public class UserModuleInit implements IModuleInit {


    @Override
    public boolean onInitAhead(Application application) {
        ARouter.init(application);
        KLog.e("基础层初始化 --UserModuleInit  onInitAhead");
        Log.e("基础层初始化", "UserModuleInit   onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        // Both hooks return false; the Google sign setup runs only in this hook.
        GoogleSignUtilKt.initGoogleSign(application);
        return false;
    }
}
