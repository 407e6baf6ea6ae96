/*
 * Function object that returns the Fragment passed to its constructor, the same instance on every
 * invocation, without creating or changing anything.
 */
package com.priretia.main.contract.profit_loss

import androidx.fragment.app.Fragment

class ProfitLossByPositionScreenBottomSheetFragmentSpecialViewModelsLambda(private val thisViewModels: Fragment) :
    () -> Fragment {
    override operator fun invoke(): Fragment = thisViewModels
}
