/*
 * Starts the package history record activity from the fragment, and builds the intent with the
 * host activity as its context.
 */
package com.priretia.main.asset

import android.content.Context
import android.content.Intent
import com.priretia.main.activity.PackageHistoryRecordActivity

internal class OpenPackageHistoryAction(
    private val fragment: MultipleAssetFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.requireActivity() as Context,
                PackageHistoryRecordActivity::class.java
            )
        )
    }
}
