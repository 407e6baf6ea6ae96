/*
 * Enumerates the two network failure kinds, HTTP and connection, carried by NetExceptionEvent.
 */
package me.goldze.mvvmhabit.bus.event

/**
 *
 * 描述：网络异常枚举
 */
enum class NetExceptionType {
    HttpEx, ConnectEx
}
