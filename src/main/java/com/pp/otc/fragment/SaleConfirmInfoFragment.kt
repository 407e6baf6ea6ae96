/*
 * Shows the confirmation summary for a sell booking, built from a BookingOrderData, an
 * OptimalAdvertEntity and a pay type passed through fragment arguments. initView reads those
 * arguments into fields, then renders the payment name, the money total and the coin amount from
 * them. Confirming posts a booking request with advertType 2 on the io scheduler and handles the
 * reply on the main thread. On success it opens the order detail screen with the returned id and
 * closes; on failure it shows the message and stays open.
 */
package com.pp.otc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.utils.getApiService
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.pp.otc.R
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.databinding.FragmentSaleConfirmInfoBottomSheetBinding
import com.pp.otc.utils.paymentName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class SaleConfirmInfoFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentSaleConfirmInfoBottomSheetBinding
    var listener: OnBackPressListener? = null

    /**
     * These three fields are null until initView copies them from the arguments.
     */
    var data: BookingOrderData? = null
    var optimalData: OptimalAdvertEntity? = null
    var payType: Int? = null

    companion object {
        const val OPTIMAL_DATA = "optimal_data"
        /**
         * The bundle keys written here must match the ones initView reads.
         */
        fun instance(
            data: BookingOrderData,
            optimalData: OptimalAdvertEntity,
            payType: Int
        ): SaleConfirmInfoFragment {
            val args = SaleConfirmInfoFragment()
            args.arguments = Bundle().also {
                it.putParcelable("booking_order", data)
                it.putParcelable(OPTIMAL_DATA, optimalData)
                it.putInt("pay_type", payType)
            }
            return args
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sale_confirm_info_bottom_sheet

    override fun initView(view: View?) {
        if (view == null) return
        binding = DataBindingUtil.bind(view) ?: return
        binding.setHandler(this)
        this.data = arguments?.getParcelable("booking_order")
        optimalData = arguments?.getParcelable(OPTIMAL_DATA)
        // getInt yields 0 when the key is absent; the value is null only if the arguments
        // themselves are null.
        payType = arguments?.getInt("pay_type")
        binding.payTypeValue.paymentName(payType)
        binding.payValue.text = moneyValue(optimalData)
        binding.countValue.text = "${amountValue(optimalData)}${optimalData?.coinName}"
    }


    /**
     * With an empty or missing price this shows "--". With createType 2 it shows the entered money
     * directly. Otherwise it multiplies price by amount: price "7.10" times amount "100" gives
     * "710.00", because the result's scale is the sum of both scales.
     */
    private fun moneyValue(item: OptimalAdvertEntity?): String {
        return if ((item?.price?.length ?: 0) > 0) {
            when {
                data?.createType == 2 || data?.amount?.isNotEmpty() == true -> {
                    when {
                        data?.createType == 2 -> data?.money ?: "--"
                        else -> {
                            BigDecimal(item?.price).multiply(BigDecimal(data?.amount)).toPlainString()
                        }
                    }
                }
                else -> "--"
            }
        } else {
            "--"
        }
    }

    /**
     * With createType 1 the entered amount is shown as is. Otherwise money is divided by price and
     * truncated: money "100", price "7.1" and 4 places gives 14.0845.
     */
    private fun amountValue(item: OptimalAdvertEntity?): String {
        // The last configured coin with a matching name decides the scale
        var decimalPlaces = 4
        getConfigOtcCoinInfo()?.forEach {
            if (it.coinName == item?.coinName) {
                decimalPlaces = it.decimalPlaces ?: 4
            }
        }
        return when {
            data?.createType == 1 -> data?.amount ?: "--"
            else -> BigDecimal(data?.money).divide(
                BigDecimal(item?.price),
                decimalPlaces,
                RoundingMode.DOWN
            ).toPlainString()
        }
    }

    private fun bookingOrder() {
        // createType 1 sends the coin amount under "amount"; every other type sends the fiat total
        // under "money".
        val amountKey = when (data?.createType) {
            1 -> "amount" to data?.amount
            else -> "money" to data?.money
        }
        val map = mapOf(
            "advertType" to 2,
            "createType" to data?.createType,
            amountKey,
            "coinId" to data?.coinId,
            "advertId" to optimalData?.advertId,
            "price" to optimalData?.price,
        )
        MyHttpDataSourceImpl
            .getInstance(getApiService())
            .booking(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reply can arrive after the sheet is gone, and getString and startActivity
                // need an attached fragment.
                if (!isAdded) return@subscribe
                when (it.success()) {
                    true -> {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(getString(R.string.book_order_success))
                        Intent(activity, OrderRecordDetailActivity::class.java).also { intent ->
                            intent.putExtra("record_id", it.data)
                            startActivity(intent)
                        }
                        dismiss()
                    }
                    else -> {
                        // The sheet stays open with the server's message, so the user can retry.
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                            .show(it.message)
                    }
                }
            }, {
                // Transport or parsing errors show the throwable's message.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(it.message)
            })
    }

    /**
     * The request is asynchronous, so the sheet is dismissed later and only on success.
     */
    fun onConfirmClick(): Boolean {
        bookingOrder()
        return false
    }

    fun onCloseClick() {
        dismiss()
    }

    /**
     * The listener is notified before the sheet is dismissed.
     */
    fun onBackClick() {
        listener?.onBackClick()
        dismiss()
    }
}
