package com.priretia.mvvmhabit.common.loading

import android.content.Context

object LoadingManager {

    private var loadingDialog: LoadingDialog? = null
    private lateinit var applicationContext: Context

    fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    /**
     * Reuses the current dialog while one exists, so the context passed on later calls is ignored
     * until hideLoading runs.
     */
    fun showLoading(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.showLoading()
    }

    fun hideLoading() {
        loadingDialog?.hideLoading()
        // Dropping the reference makes the next showLoading build a dialog on its caller's
        // context.
        loadingDialog = null
    }
}
