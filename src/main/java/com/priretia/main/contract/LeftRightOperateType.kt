/*
 * Names the two operation sides as plain constants with no type code or resource.
 */
package com.priretia.main.contract

enum class LeftRightOperateType {
    //作空
    LeftOperate,
    //做多
    RightOperate
}
