package com.priretia.mvvmhabit.utils

import com.priretia.mvvmhabit.data.source.http.service.MyApiService

/** The file-level apiService in the get-function form its callers use. */
fun getApiService(): MyApiService = apiService
