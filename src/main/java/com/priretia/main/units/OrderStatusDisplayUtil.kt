/*
 * Keeps JSON lists of spot and contract entrust orders under two storage keys and sorts each
 * incoming order into a usual or an unusual case. recordOrder and recordContractOrder first save
 * orders whose status is 0, 1 or 2 and only then run the check. The check calls an order unusual
 * when its status is 1 or 2 and the stored list has no order with the same entrustNo. A missing or
 * unreadable list gives null, which makes the order count as usual.
 */
package com.priretia.main.units

import android.util.Log
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

const val RECORD_ORDER_STATUS: String = "record_order_status"

fun getRecordOrderList(): ArrayList<UserEntrustListEntity>? {
    // With no stored value the function returns null without parsing. A parse failure is logged
    // and also gives null.
    val string = getString(RECORD_ORDER_STATUS) ?: return null
    return try {
        val type: Type = object : TypeToken<ArrayList<UserEntrustListEntity>>() {}.type
        Gson().fromJson<ArrayList<UserEntrustListEntity>>(string, type)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/** 记录订单状态，并按是否异常执行对应操作 */
fun recordOrder(
    info: UserEntrustListEntity, usualAction: () -> Unit, unUsualAction: () -> Unit,
) {
    if (info.orderStatus == 0 || info.orderStatus == 1 || info.orderStatus == 2) {
        val result = getRecordOrderList()
        result?.add(info)

        setSerializableObject(RECORD_ORDER_STATUS, getRecordOrderList())
    }

    // Example: a status 2 order with entrustNo "A", checked against a stored list that holds only
    // "B", runs unUsualAction.
    if (isUnusual(info)) unUsualAction()
    else usualAction()
}

/**
 * 是否异常
 * 状态为 1 或 2 且记录列表中没有该委托单号时，认为订单异常
 * */
private fun isUnusual(info: UserEntrustListEntity): Boolean {
    if (info.orderStatus == 1 || info.orderStatus == 2) {
        getRecordOrderList()?.apply {
            // The return leaves isUnusual from inside apply. When the list is null the block is
            // skipped and the result is false.
            return if (any { info.entrustNo == it.entrustNo }) false else true
        }
    }
    return false
}

/**
 * 异常记录合约
 * */
const val RECORD_CONTRACT_ORDER_STATUS: String = "record_contract_order_status"

fun getRecordContractOrderList(): ArrayList<ContractEntrustOrderEntity>? {
    val string = getString(RECORD_CONTRACT_ORDER_STATUS) ?: return null
    return try {
        val type: Type = object : TypeToken<ArrayList<ContractEntrustOrderEntity>>() {}.type
        Gson().fromJson<ArrayList<ContractEntrustOrderEntity>>(string, type)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/** 记录合约订单状态，并按是否异常执行对应操作 */
fun recordContractOrder(
    info: ContractEntrustOrderEntity, usualAction: () -> Unit, unUsualAction: () -> Unit,
) {
    // The status and the chosen branch are logged under the tag "myMessage_topic_order".
    Log.d("myMessage_topic_order","info.status: ${info.status}")

    if (info.status == 0 || info.status == 1 || info.status == 2) {
        val result = getRecordContractOrderList()
        result?.add(info)

        setSerializableObject(RECORD_CONTRACT_ORDER_STATUS, getRecordContractOrderList())
    }

    if (isUnusualContract(info)) {
        Log.d("myMessage_topic_order","unUsualAction")
        unUsualAction()
    }
    else {
        Log.d("myMessage_topic_order","usualAction")
        usualAction()
    }
}

/**
 * 合约是否异常
 * 状态为 1 或 2 且记录列表中没有该委托单号时，认为订单异常
 * */
private fun isUnusualContract(info: ContractEntrustOrderEntity): Boolean {
    if (info.status == 1 || info.status == 2) {
        getRecordContractOrderList()?.apply {
            // Same rule as the spot check: a match on entrustNo means usual, and no match means
            // unusual.
            return if (any { info.entrustNo == it.entrustNo }) false else true
        }
    }
    return false
}
