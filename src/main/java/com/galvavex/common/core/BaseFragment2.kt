package com.galvavex.common.core

import androidx.fragment.app.Fragment
import com.priretia.mvvmhabit.game.store.CommonResponse

/**
 * Base of the Compose / view-binding fragments. Subclasses hold their own binding and view model;
 * the hooks below are no-ops that a subclass overrides and calls from its own lifecycle methods.
 */
open class BaseFragment2 : Fragment() {

    /** Sets up the views and their flows once the view exists; returns 0 by convention. */
    open fun initLazyFlow(): Int = 0

    /** Registers the observers of the view model. */
    open fun initViewObservable() {}

    /** Handles a server response tagged with its request id (_type); returns 0 by convention. */
    open fun initServerResponse(common: CommonResponse<*>): Int = 0
}
