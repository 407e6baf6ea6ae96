/*
 * Action that hands the stored open callback to the activity's showUploadDialog.
 */
package com.evmevex.user.security

class ShowUploadDialogActionB(
        private val activity: UnbindApplyActivity,
        private val open: () -> Unit,
) : () -> Unit{
    override fun invoke() {
        activity.showUploadDialog(open)
    }
}
