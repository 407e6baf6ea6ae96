/*
 * Shows a bottom sheet that confirms the purchase of a financial product. The companion's instance
 * packs the product and a count string into the arguments. initView reads them back, fills the
 * bound views and wires the buttons. Confirm calls the listener and then dismisses; if no listener
 * was set, confirm only dismisses.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentFinancialSaleConfirmBinding
import com.priretia.mvvmhabit.entity.FinancialProductEntity
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

class FinancialSaleConfirmBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in initView, which returns early and leaves it unset if binding the view fails.
     */
    lateinit var binding: FragmentFinancialSaleConfirmBinding

    var listener: FinancialSaleConfirmCallback? = null

    override fun getLayoutResId(): Int = R.layout.fragment_financial_sale_confirm

    override fun initView(view: View) {
        view ?: return

        binding = DataBindingUtil.bind(view) ?: return

        // This key must match the one instance writes.
        val data = arguments?.getParcelable<FinancialProductEntity>("financial_sale_data")
        val saleCount = arguments?.getString(SALE_COUNT)

        // Without product data nothing is filled and no click handlers are attached, so both
        // buttons stay inert.
        if (data != null) {
            // Only subscribeType 1 shows the limit, rise and maturity rows; every other value
            // hides all three.
            binding.limit.visibility =
                if (data.subscribeType == 1) View.VISIBLE else View.GONE
            binding.rise.visibility =
                if (data.subscribeType == 1) View.VISIBLE else View.GONE
            binding.maturity.visibility =
                if (data.subscribeType == 1) View.VISIBLE else View.GONE
            binding.purchaseCount.text = saleCount

            // A non-zero time ratio is added on top of the base income ratio
            if ((data.timeRatio ?: "").isNum() && BigDecimal(data.timeRatio ?: "") != BigDecimal(
                    0
                )
            ) {
                // Example: incomeRatio "5" and timeRatio "1.5" show "6.5%". A timeRatio of "0", a
                // null one or a non-numeric one falls to the else branch and shows "5%".
                val incomeRatio = BigDecimal(data.incomeRatio).add(BigDecimal(data.timeRatio))
                binding.incomeRatio.text = "${incomeRatio}%"
            } else {
                binding.incomeRatio.text = "${data.incomeRatio}%"
            }

            binding.coinName.text = data.coinName
            binding.limitDate.text =
                "${data.deadline}${resources.getString(R.string.day_txt)}"
            binding.outCoin.text = data.payCoinName

            // This is the wall clock in seconds, and the rise date is exactly one day (86,400 s)
            // later.
            val nowUTCTimeStamp = System.currentTimeMillis() / 1000
            binding.riseDate.text = dateFormat(nowUTCTimeStamp + 24 * 60 * 60L)
            // A deadline of 30 gives now plus 2,592,000 seconds; a null deadline counts as one
            // day.
            binding.maturityDate.text =
                dateFormat(nowUTCTimeStamp + (data.deadline ?: 1) * 24 * 60 * 60L)
            // subscribeType 0 shows the any-time text; any other value shows the regular
            // redemption text.
            binding.redemptionType.text =
                if (data.subscribeType == 0) resources.getString(R.string.redeem_at_any_time) else resources.getString(
                    R.string.redemption_regular
                )

            binding.confirm.setOnClickListener {
                listener?.onConfirm()
                this.dismiss()
            }
            binding.close.setOnClickListener {
                this.dismiss()
            }
        }
    }

    companion object {
        const val SALE_COUNT = "sale_count"

        /**
         * Build the sheet through this method so the arguments carry both keys that initView
         * reads.
         */
        fun instance(
            data: FinancialProductEntity,
            count: String
        ): FinancialSaleConfirmBottomSheetFragment {
            val fragment = FinancialSaleConfirmBottomSheetFragment()
            val args = Bundle()
            args.putParcelable("financial_sale_data", data)
            args.putString(SALE_COUNT, count)
            fragment.arguments = args
            return fragment
        }
    }

}
