/*
 * Pairs a nullable list of commission records with a count.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

data class ContractInviteRateEntity(
    /**
     * 合约佣金记录
     */
    var list:ArrayList<ContractInviteRateInfo>?,
    /**
     * 列表长度
     */
    var count:Int?)
