/*
 * Keeps one process-wide CoreApp in the companion; setInstance must run before getInstance, or
 * reading the unset lateinit throws.
 */
package me.goldze.mvvmhabit.base

import android.app.Application
import me.goldze.mvvmhabit.core.ICoreApp

abstract class CoreApp : Application() {

    companion object : ICoreApp {
        private lateinit var instance: CoreApp
        override fun getInstance(): CoreApp {
            return instance
        }

        override fun setInstance(instance: CoreApp) {
            this.instance = instance
        }
    }
}
