package me.goldze.mvvmhabit.bus.event

/**
 *
 * 描述：版本更新配置事件
 */
data class UpdateIgnoreEvent(var isIgnore: Boolean)
