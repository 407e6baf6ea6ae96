/*
 * Keeps at most one LoadingDialog for the whole process, tied to the context that created it.
 * showLoading reuses that dialog for the same context and replaces it for any other. hideLoading
 * dismisses the dialog and forgets both it and its context.
 */
package com.priretia.mvvmhabit.common.loading

import android.app.Activity
import android.content.Context

object LoadingManager {

    private var loadingDialog: LoadingDialog? = null
    private var dialogContext: Context? = null
    private lateinit var applicationContext: Context

    fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    /**
     * Reuses the current dialog while it belongs to the same context; a call from another context
     * replaces it.
     */
    fun showLoading(context: Context) {
        val previous = dialogContext
        if (loadingDialog != null && previous !== context) {
            // If the old context is an Activity that is already destroyed, the dialog is only
            // dropped. Otherwise hideLoading dismisses it and clears dialogContext before a new
            // dialog is built.
            if ((previous as? Activity)?.isDestroyed == true) loadingDialog = null else hideLoading()
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
            dialogContext = context
        }
        loadingDialog?.showLoading()
    }

    fun hideLoading() {
        loadingDialog?.hideLoading()
        // Clearing the dialog here means the next showLoading builds a new dialog bound to its
        // caller's context.
        loadingDialog = null
        dialogContext = null
    }
}
