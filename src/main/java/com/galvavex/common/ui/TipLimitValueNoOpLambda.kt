/*
 * Shared String callback that ignores its argument and returns nothing.
 */
package com.galvavex.common.ui

internal object TipLimitValueNoOpLambda : Function1<String, Unit> {
    override fun invoke(it: String) {
        // do nothing
    }
}
