/*
 * Pairs an Int resource with an argument array; the secondary constructor wraps a single string.
 */
package com.priretia.main.contract

data class ToastContentEvent(var res: Int, var datas: Array<out Any?>?)
{
    constructor(res: Int, data: String) : this(res, arrayOf(data))
}
