/*
 * Function object that returns the fragment it was constructed with.
 */
package com.priretia.main.contract

import androidx.fragment.app.Fragment

class ContractFragmentViewModelsFirstFragment(
    private val fragment: Fragment
) :
    () -> Fragment {
    override fun invoke() = fragment

}
