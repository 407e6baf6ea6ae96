/*
 * Builds a new ContractModule.ContractFactory per call; it is private, so it is visible only
 * within this file.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModelProvider

private object OrderConfirmBottomSheetFragmentUnitViewModelFactory : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return ContractModule.ContractFactory()
	}
}
