/*
 * Opens the contract order detail screen for a tapped order by passing the whole entity as an
 * intent extra under the key contract_order_detail. The entity must be Parcelable or Serializable
 * for this putExtra call to compile.
 */
package com.priretia.main.contract.history

import android.content.Intent

import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity

class OpenOrderDetailAction(
    private val activity: ContractHistoryActivity,
) : Function1<ContractEntrustOrderEntity, Unit> {
    override fun invoke(item: ContractEntrustOrderEntity) {
        activity.startActivity(
            Intent(activity, ContractOrderDetailActivity::class.java)
                .putExtra("contract_order_detail", item)
        )
    }
}
