/*
 * Single callback that a revoke confirmation invokes when the user accepts.
 */
package com.priretia.main.fragment

interface RevokeAllListener {
    fun onRevokeClick()
}
