/*
 * Links events into a chain: handleEvent shows the event on the Main dispatcher when isNeedShow is
 * true, and otherwise passes control to nextEvent on IO; a null nextEvent ends the chain silently.
 */
package com.priretia.main.active

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ResponseEvent(
    val action:(String?)->Unit
) {

    internal var nextEvent: ResponseEvent? = null
    open var param:String? = null

    fun setNextEvent(resEvent:ResponseEvent){
        nextEvent = resEvent
    }

    abstract suspend fun isNeedShow():Boolean

    open fun show(){
        action.invoke(param)
    }

    open suspend fun handleEvent(){
        if(!isNeedShow()){
            withContext(Dispatchers.IO){
                nextEvent?.handleEvent()
            }
        }else{
            withContext(Dispatchers.Main){
                show()
            }
        }
    }
}
