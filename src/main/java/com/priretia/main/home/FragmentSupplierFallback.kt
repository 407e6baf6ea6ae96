/*
 * Returns the Fragment given at construction, unchanged, on every invocation.
 */
package com.priretia.main.home

import androidx.fragment.app.Fragment

class FragmentSupplierFallback(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
