package me.goldze.mvvmhabit.core

import me.goldze.mvvmhabit.base.CoreApp

/**
 *
 * 描述：CoreApp接口类
 */
interface ICoreApp {

    var instance: CoreApp
}
