/*
 * Zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.priretia.main.contract.close_position

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider2(private val `$fragment`: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment = `$fragment`
}
