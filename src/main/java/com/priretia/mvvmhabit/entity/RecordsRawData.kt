package com.priretia.mvvmhabit.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 资金记录（充提、划转、其它）。recordType 1 充提记录 2 划转记录 3 其它记录。
 */
@Parcelize
data class RecordsRawData(
    var id: String? = null,
    var type: Int? = null,
    var typeStr: String? = null,
    var coinName: String? = null,
    var amount: String? = null,
    var fee: String? = null,
    var tradeStatus: Int? = null,
    var toAddress: String? = null,
    var toUid: Int? = null,
    var txId: String? = null,
    var isOwn: Int? = null,
    var createTime: Long? = null,
    var recordType: Int? = null,
    var operationType: Int? = null,
    var tradeType: Int? = null,
    var tokenName: String? = null,
    var tokenAmount: String? = null,
    var operationStatus: Int? = null,
    var txHash: String? = null,
    var recipient: Int? = null,
    var feeCoin: String? = null
) : Parcelable {
    init {
        // The funding-records list fills the operation/token names, the record detail reads
        // type, tradeStatus, coinName, amount, txId and toUid: each pair is one value.
        type = type ?: operationType
        tradeStatus = tradeStatus ?: operationStatus
        coinName = coinName ?: tokenName
        amount = amount ?: tokenAmount
        txId = txId ?: txHash
        toUid = toUid ?: recipient
    }
}
