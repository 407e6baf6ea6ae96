package com.priretia.main.contract.unit_switch

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view model store owner.
class UnitSwitchBottomSheetFragmentOwnerFragment(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the same fragment instance on every call, so the fragment itself owns the store.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
