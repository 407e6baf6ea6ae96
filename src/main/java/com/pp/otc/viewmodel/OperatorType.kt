package com.pp.otc.viewmodel

/**
 * Buy submits as buyer or publishes a sell ad; Sale the reverse.
 */
enum class OperatorType {
    Buy,//买方提交订单, 发布卖广告
    Sale//卖方提交订单, 发布买广告
}
