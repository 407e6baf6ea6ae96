package com.priretia.mvvmhabit.entity

/**
 * 描述　:单笔佣金
 */
data class ContractInviteRateInfo(
    /**
     * 领取日期
     */
    var date:String?,
    /**
     * 领取时间
     */
    var timeStamp:Long?,
    /**
     * 领取账号
     */
    var uid:String?,
    /**
     * 领取佣金金额
     */
    var commssion:String?
)
