/*
 * Global coroutine scope that runs on Dispatchers.Default. Its context holds no Job, so launched
 * work can't be cancelled together.
 */
package com.galvavex.common.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

public object  FunctionScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
