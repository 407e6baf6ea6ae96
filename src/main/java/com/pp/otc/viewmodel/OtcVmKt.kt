/*
 * Holds a shared thread-safe cache map and a key suffix constant.
 */
@file:JvmName("OtcVmKt")

package com.pp.otc.viewmodel

import java.util.concurrent.ConcurrentHashMap

const val SELF_CHOOSE_AD_CONFIG = "_self_choose_ad_config"

val cacheConfig: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
