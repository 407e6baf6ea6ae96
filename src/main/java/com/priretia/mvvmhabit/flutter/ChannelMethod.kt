/*
 * Each constant carries the method name string that send2Flutter passes to the Flutter channel.
 */
package com.priretia.mvvmhabit.flutter

enum class ChannelMethod(val methodName: String) {
    // Route
    Route("settingRoute"),
    // 语言
    Language("setAppLanguage"),
    // 环境
    Environment("setEnvironment"),
    // 域名
    Domain("setCurrentDomain"),
    // token
    Token("setUserToken")
}
