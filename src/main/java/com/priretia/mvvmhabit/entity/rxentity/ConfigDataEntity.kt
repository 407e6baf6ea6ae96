package com.priretia.mvvmhabit.entity.rxentity

/**
 * RxBus 事件：登录状态变化后通知各页面刷新配置；isLogOut 为 true 表示已退出登录。
 */
data class ConfigDataEntity(
    var isLogOut: Boolean
)
