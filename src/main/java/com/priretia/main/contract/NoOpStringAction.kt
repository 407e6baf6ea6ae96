/*
 * String callback whose invoke ignores its argument and does nothing.
 */
package com.priretia.main.contract

private object NoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
