/*
 * Plain holder for a user's contract fee tier: current and next level names, maker and taker fees,
 * and the deal and holding amounts for this and the next level.
 */
package com.priretia.mvvmhabit.entity

data class ContractTradeRateDetail(
        //创建时间
        var createTime:Long?,
        //当前层级名称
        var levelName:String?,
        //下个层级名称
        var levelNameNext:String?,
        var makerFee:String?,
        var takerFee:String?,
        //当前有效交易额
        var dealAmount:String?,
        var dealAmountNext:String?,
        //当前持仓
        var holdAmount:String?,
        var holdAmountNext:String?,
        //当前等级
        var level:Int?,
        var type:Int?,
        var id:Int?,
        var uid:Int?,
        var updateTime:Long?,
        var userId:Int?
)
