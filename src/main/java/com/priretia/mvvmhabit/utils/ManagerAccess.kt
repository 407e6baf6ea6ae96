package com.priretia.mvvmhabit.utils

import android.content.SharedPreferences

/**
 * The app's settings store (the top-level `manager`), under the getter name its Kotlin callers import.
 */
fun getManager(): SharedPreferences = manager
