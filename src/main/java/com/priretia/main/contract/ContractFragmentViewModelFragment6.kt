package com.priretia.main.contract

import androidx.fragment.app.Fragment

internal class ContractFragmentViewModelFragment6(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
