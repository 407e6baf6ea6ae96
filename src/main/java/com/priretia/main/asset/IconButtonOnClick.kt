/*
 * Click callback wrapper that calls onClick on every invocation.
 */
package com.priretia.main.asset

class IconButtonOnClick(private val onClick: () -> Unit) : () -> Unit { override fun invoke() { onClick() } }
