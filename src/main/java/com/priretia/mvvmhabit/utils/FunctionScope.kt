/*
 * A process-wide scope on Dispatchers.Default with no Job, so its coroutines are never cancelled
 * as a group.
 */
package com.priretia.mvvmhabit.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

//全局函数协程环境
object FunctionScope: CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
