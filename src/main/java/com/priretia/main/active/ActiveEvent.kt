/*
 * A ResponseEvent that passes its action upward and whose isNeedShow always returns true.
 */
package com.priretia.main.active

class ActiveEvent(action: ((String?) -> Unit)) : ResponseEvent(action) {

    override suspend fun isNeedShow(): Boolean {
        return true
    }


}
