/*
 * Keeps one shared interceptor that logs each request and response at body level to logcat under
 * the RetrofitData tag. The file-level JVM name exposes getLoggingInterceptor to Java through a
 * class named RetrofitClientKt.
 */
@file:JvmName("RetrofitClientKt")

package com.priretia.mvvmhabit.utils

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络日志拦截打印
 */
private val loggingInterceptor = HttpLoggingInterceptor { message -> Log.d("RetrofitData", "retrofit_Data: $message") }.apply {

    level = HttpLoggingInterceptor.Level.BODY // retrofit log 显示全部数据

}
@JvmName("getLoggingInterceptor")
fun getLoggingInterceptor() :HttpLoggingInterceptor {
  return loggingInterceptor
}
