// Stand-in for the Zendesk messaging SDK: Zendesk.instance.messaging.showMessaging(activity)
// tells the user that support chat is not available in this build (no chat service is reached).
package zendesk.android

import android.app.Activity
import android.app.AlertDialog

class Zendesk private constructor() {
    val messaging = Messaging()

    class Messaging internal constructor() {
        fun showMessaging(activity: Activity) {
            AlertDialog.Builder(activity)
                .setMessage("Support chat is not available in this build.")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    companion object {
        val instance: Zendesk by lazy { Zendesk() }
    }
}
