package com.priretia.main.markets

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment it was built with on every call.
 */
internal class MultiMarketsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
