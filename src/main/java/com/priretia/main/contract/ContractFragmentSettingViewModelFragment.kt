/*
 * Always returns the fragment it was built with, as a producer function.
 */
package com.priretia.main.contract

import androidx.fragment.app.Fragment

internal class ContractFragmentSettingViewModelFragment(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
