package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *功能描述：我的返佣 实体类
 */
@Parcelize
data class InviteRebateDetailEntity(var totalCommission: String? = "0",//累计返佣
                                    var yesterdayCommission: String? = "0",//昨日返佣
                                    var totalTradeNumber: String? = "0",//累计交易笔数
                                    var yesterdayTradeNumber: String? = "0",//昨日交易笔数
                                    var totalInviteNumber: String? = "0",//累计邀请人头
                                    var yesterdayInviteNumber: String? = "0"//昨日邀请人头
) : Parcelable
