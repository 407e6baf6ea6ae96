/*
 * Tracks in one shared instance whether the process is still new: the flag starts at 1,
 * consumeProcessEvent sets it to 0, createProcessEvent restores 1, and isProcessCreateState
 * reports it.
 */
package me.goldze.mvvmhabit.base

import kotlin.LazyThreadSafetyMode

class ProcessHelper {
    companion object {
        val instance: ProcessHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProcessHelper()
        }
    }

    //进程是否真正意义上创建过
    private var processCreateState = 1

    /**
     * 进程创建事件
     */
    fun createProcessEvent() {
        processCreateState = 1
    }

    /**
     * 是否是新进程
     */
    fun isProcessCreateState(): Boolean {
        return processCreateState == 1
    }

    /**
     * 首次创建事件消费
     */
    fun consumeProcessEvent() {
        processCreateState = 0
    }
}
