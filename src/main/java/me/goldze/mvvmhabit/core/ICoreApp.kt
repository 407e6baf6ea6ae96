/*
 * Contract for reading and replacing the shared CoreApp instance held by an implementation.
 */
package me.goldze.mvvmhabit.core

import me.goldze.mvvmhabit.base.CoreApp

/**
 *
 * 描述：CoreApp接口类
 */
interface ICoreApp {

    fun getInstance(): CoreApp
    fun setInstance(instance: CoreApp)
}
