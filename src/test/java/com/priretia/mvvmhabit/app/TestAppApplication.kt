package com.priretia.mvvmhabit.app

import com.talvalor.evmevex.standin.StandInServer

/**
 * The app as Robolectric starts it in tests (Robolectric picks Test<Application> beside the
 * manifest's Application): the stand-in server is started first and the app's setting points at it.
 */
class TestAppApplication : AppApplication() {
    companion object {
        @JvmStatic
        val server: StandInServer by lazy { StandInServer.start().useAsAppServer() }
    }

    override fun onCreate() {
        server
        super.onCreate()
        // ARouter is initialised once per test JVM and keeps the first test's Application: point
        // it at this test's, so the screens it opens are this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
    }
}
