/*
 * Opens FinancialOrderDetailActivity for an order through the fragment's startForResult launcher,
 * passing the order as the "financial_order_detail" extra. Nothing is launched when startForResult
 * is null.
 */
package com.priretia.main.asset

import android.content.Intent
import com.priretia.main.activity.FinancialOrderDetailActivity
import com.priretia.mvvmhabit.entity.FinancialOrderEntity

internal class FinancialOrderDetailOpener(
    private val fragment: MultipleAssetFragment
) : Function1<FinancialOrderEntity, Unit> {
    override fun invoke(order: FinancialOrderEntity) {
        fragment.startForResult?.launch(Intent(fragment.requireActivity(), FinancialOrderDetailActivity::class.java).apply {
            putExtra("financial_order_detail", order)
        })
    }
}
