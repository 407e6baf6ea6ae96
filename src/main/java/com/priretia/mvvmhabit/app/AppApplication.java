package com.priretia.mvvmhabit.app;

import com.evmevex.user.UserModuleInit;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.priretia.mvvmhabit.CommonModuleInit;
import com.priretia.mvvmhabit.module.base.BaseModuleInit;
import com.priretia.mvvmhabit.module.base.IModuleInit;
import com.priretia.mvvmhabit.module.router.AppRoutes;
import com.priretia.mvvmhabit.webscoket.lifecycle.KtxAppLifeObserver;

import me.goldze.mvvmhabit.base.CoreApp;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The program's Application: sets the instance, the utilities' context, the route table and the
 * modules (ARouter is initialised in their onInitAhead).
 */
public class AppApplication extends CoreApp {
    public static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CoreApp.Companion.setInstance(this);
        Utils.init(this);
        AppRoutes.register();
        IModuleInit[] modules = {new BaseModuleInit(), new CommonModuleInit(), new UserModuleInit()};
        for (IModuleInit m : modules) m.onInitAhead(this);
        for (IModuleInit m : modules) m.onInitLow(this);
        // Foreground/background of the whole app: starts AppWsService and tells the sockets.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(KtxAppLifeObserver.INSTANCE);
        // The Flutter engine the Flutter pages (FlutterContainerActivity) read from the cache.
        io.flutter.embedding.engine.FlutterEngine flutterEngine = new io.flutter.embedding.engine.FlutterEngine(this);
        io.flutter.embedding.engine.FlutterEngineCache.getInstance().put("default_engine", flutterEngine);
        com.priretia.mvvmhabit.flutter.MethodChannelHelperKt.initialize(flutterEngine);
    }
}
