/*
 * Holds an input count and a click-enabled flag, both nullable.
 */
package com.evmevex.user.viewmodel

data class PayPasswordClickInfo(var inputNum: Int?, var clickEnable: Boolean?)
