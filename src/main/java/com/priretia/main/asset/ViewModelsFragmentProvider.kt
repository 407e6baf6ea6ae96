/*
 * Wraps one fixed fragment as a function that always returns that same instance.
 */
package com.priretia.main.asset

import androidx.fragment.app.Fragment

// by viewModels()
internal class ViewModelsFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
