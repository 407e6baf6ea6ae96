/*
 * Names the two operation kinds, each paired with a fixed integer code.
 */
package com.priretia.main.contract

enum class OperateType(val type: Int){
    Open(1),
    Close(2)
}
