package me.goldze.mvvmhabit.bus.event

/**
 *
 * 描述：网络异常事件
 */
data class NetExceptionEvent(val e: NetExceptionType)
