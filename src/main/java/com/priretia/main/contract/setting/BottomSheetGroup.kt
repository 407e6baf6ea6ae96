package com.priretia.main.contract.setting

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.galvavex.common.ui.GlobalTheme
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows Compose content over an activity, centred in a dialog or in a bottom sheet; the content
 * gets the action that hides it again.
 */
class BottomSheetGroup private constructor(private val activity: ComponentActivity) {
    companion object {
        fun getCompose(activity: ComponentActivity) = BottomSheetGroup(activity)
    }

    fun showCenterSheet(content: @Composable (hide: () -> Unit) -> Unit) = show(Dialog(activity), content)

    fun showBottomSheet(content: @Composable (hide: () -> Unit) -> Unit) = show(BottomSheetDialog(activity), content)

    private fun show(dialog: Dialog, content: @Composable (hide: () -> Unit) -> Unit) {
        val view = ComposeView(activity).apply {
            // The dialog's window has no owners of its own; the activity's serve the content.
            setViewTreeLifecycleOwner(activity)
            setViewTreeViewModelStoreOwner(activity)
            setViewTreeSavedStateRegistryOwner(activity)
            setContent { GlobalTheme { content { dialog.dismiss() } } }
        }
        dialog.setContentView(view)
        dialog.show()
    }
}
