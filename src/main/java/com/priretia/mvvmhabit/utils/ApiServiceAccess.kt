package com.priretia.mvvmhabit.utils

import com.priretia.mvvmhabit.data.source.http.service.MyApiService

/**
 * The shared Retrofit service (the top-level `apiService`), under the getter name its Kotlin
 * callers import.
 */
fun getApiService(): MyApiService = apiService
