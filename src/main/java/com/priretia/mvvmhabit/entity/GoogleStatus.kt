/*
 * Three constants whose ordinals follow declaration order: UNBIND 0, OPEN 1, STOP 2.
 */
package com.priretia.mvvmhabit.entity

enum class GoogleStatus {
    UNBIND,
    OPEN,
    STOP;
}
