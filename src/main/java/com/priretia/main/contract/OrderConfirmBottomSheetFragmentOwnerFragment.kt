/*
 * Wraps a fixed Fragment as a producer that returns that same instance on each call.
 */
package com.priretia.main.contract

import androidx.fragment.app.Fragment

internal class OrderConfirmBottomSheetFragmentOwnerFragment(
	private val fragment: Fragment
) : Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
