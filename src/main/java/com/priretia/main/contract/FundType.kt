/*
 * Maps each fund record kind to its numeric type code and display string resource; codes run 1
 * through 13 with no gaps in declaration order, so each type equals its ordinal plus one.
 */
package com.priretia.main.contract

import com.priretia.main.R

enum class FundType(val type: Int, val resource: Int) {
    Transfer(1, R.string.transfer_coin),//划转
    RealizedProfitLoss(2, R.string.realized_profit_loss),//已实现盈亏
    Fee(3, R.string.fee),//手续费
    AssetFund(4, R.string.asset_amount),//账户资金变换
    Liquidation(5, R.string.liquidation),//强平
    OverflowPositions(6, R.string.overflow_positions),// 穿仓补仓
    Commission(7, R.string.commission),//返佣
    DistributeBonus(8, R.string.distribute_bonus),//发放奖励
    RecallBonus(9, R.string.recall_bonus),//回收奖励
    Bonus(10, R.string.coupon_bonus),//优惠券
    BonusRecovery(11, R.string.coupon_bonus_recovery),//优惠券回收
    AddAssets(12, R.string.coupon_add_fund),//优惠券加资产
    SubAssets(13, R.string.coupon_sub_fund),//优惠券减资产
}
