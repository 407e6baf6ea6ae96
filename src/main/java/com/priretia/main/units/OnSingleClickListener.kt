/*
 * Runs a click action at once when the clicked view differs from the last one. Repeat clicks on
 * the same view run it at most once per second, timed from clickMillisCache.
 */
package com.priretia.main.units

import android.view.View

open class OnSingleClickListener(val action : () -> Boolean): View.OnClickListener {
    var viewId : Int? = null

    override fun onClick(v: View?) {
        if (viewId != v?.id){
            viewId = v?.id
            clickMillisCache = System.currentTimeMillis()
            action()
        }else clickDelay {
            action()
        }
    }

    private fun clickDelay(action: () -> Boolean) {
        // Example: clicks at 0 ms and 800 ms on the same view run the action once.
        if (System.currentTimeMillis() - clickMillisCache > 1000L) {
            clickMillisCache = System.currentTimeMillis()
            action()
        }
    }
}
