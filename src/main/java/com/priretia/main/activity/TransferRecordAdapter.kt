/*
 * Binds each RecordEntity to a transfer-record row showing the coin name, the formatted amount, a
 * month-day time and a from-to account line. Account names come from the hosting
 * TransferRecordActivity's accountTypeName, so the adapter needs that activity and its resources.
 */
package com.priretia.main.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.RecordEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

class TransferRecordAdapter(
    private val activity: TransferRecordActivity,
    layoutResId: Int, list: ArrayList<RecordEntity>
) :
    BaseQuickAdapter<RecordEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: RecordEntity) {
        var coin=item.coinName
        // Contract-to-contract transfers also show the target coin
        if(item.accountType==5&& item.toAccountType==5){
            coin +=if(item.toCoinName.isNullOrEmpty())"" else activity.activity.resources.getString(R.string.value_default)+item.toCoinName+"USTD"
        }
        holder.getView<TextView>(R.id.coin_name_tv).text = coin
        // A null amount is formatted as an empty string, and a null createTime as 0.
        holder.getView<TextView>(R.id.amount_tv).text = assetAmountFormat(item.amount ?: "")
        holder.getView<TextView>(R.id.time_format_tv).text =
            dateFormat(item.createTime ?: 0, "MM/dd HH:mm:ss")
        val fromAccountType = item.accountType
        val toAccountType = item.toAccountType
        // A null account type shows "--", and an unmapped code shows the empty string from
        // accountTypeName.
        val fromAccountName= if (fromAccountType!=null) activity.accountTypeName(fromAccountType) else "--"
        val toAccountName=if (toAccountType!=null) activity.accountTypeName(toAccountType) else "--"

        holder.getView<TextView>(R.id.transfer_type_tv).text =
            "${fromAccountName}${activity.resources.getString(R.string.to)}${toAccountName}"
    }
}
