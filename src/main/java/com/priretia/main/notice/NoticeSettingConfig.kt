/*
 * Names the notification category each switch update sent to the service targets.
 */
package com.priretia.main.notice

enum class NoticeSettingConfig {
    /**
     * 平台推荐配置
     */
    Platform,
    /**
     * 财务快讯配置
     */
    Finance,
    /**
     * 交易通知配置
     */
    Trade,
    /**
     * 系统通知配置
     */
    System,
}
