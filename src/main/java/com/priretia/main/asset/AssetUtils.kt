/*
 * Process-wide observable string that starts at "0". subscribe registers a listener and calls it
 * right away with the current value, and each set calls every registered listener with the new
 * value.
 */
package com.priretia.main.asset

import kotlin.properties.Delegates

object AssetUtils {

    private val listeners = mutableListOf<(String) -> Unit>()
    /**
     * Delegates.observable runs after every assignment, even one that repeats the old value, and
     * calls the listeners on the thread that called set.
     */
    private var value: String by Delegates.observable("0") { _, _, newValue ->
        listeners.forEach { it(newValue) }
    }

    fun subscribe(listener: (String) -> Unit) {
        listeners += listener
        listener(value)
    }

    fun unsubscribe(listener: (String) -> Unit) {
        // Removal matches by equality, which for lambdas means the same instance, so callers must
        // pass the exact listener they subscribed.
        listeners -= listener
    }

    fun get(): String {
        return value
    }

    fun set(newValue: String) {
        value = newValue
    }

}
