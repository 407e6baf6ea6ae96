/*
 * Plain nullable record for one invitee row: time, uid, rebate and invite count.
 */
package com.priretia.mvvmhabit.entity

data class ContractUserRateEntity(
        //邀请时间
        var invitationTime:Long?,
        //uid
        var uid:String?,
        //返佣
        var rebate:String?,
        //邀请人数
        var inviteNumber:String?
)
