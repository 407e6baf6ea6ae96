/*
 * Shows a bottom sheet of candidate adverts for a pending booking, lets the user pick one, and
 * submits a booking request for the picked advert. instance() packs the advert list and the
 * BookingOrderData into the fragment arguments, and initView reads them back and preselects the
 * first advert. Each adapter click replaces optimalItem and payType and refreshes the price, count
 * and money texts. onConfirmBuyClick posts the booking on the io scheduler; on success it opens
 * the order detail screen and dismisses. onDestroyView clears the shared disposable.
 */
package com.pp.otc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.configOtcCoinInfo
import com.priretia.mvvmhabit.utils.unitFormat
import com.pp.otc.R
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.adapter.units.AdvertOptimalClickListener
import com.pp.otc.adapter.units.AdvertOptimalPriceAdapter
import com.pp.otc.databinding.FragmentConfirmOrderBottomSheetBinding
import com.pp.otc.viewmodel.OperatorUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class ConfirmOrderBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Copies the argument list into a new ArrayList, or yields an empty list when the argument is
     * missing. With an empty list no advert is preselected.
     */
    val dataList: ArrayList<OptimalAdvertEntity> by lazy {
        ArrayList(arguments?.getParcelableArrayList<OptimalAdvertEntity>(CONFIRM_DATA) ?: ArrayList<OptimalAdvertEntity>())
    }
    lateinit var binding: FragmentConfirmOrderBottomSheetBinding
    /**
     * Current selection. bookingOrder reads advertId and price from it, so they are sent as null
     * if nothing was ever selected.
     */
    var optimalItem: OptimalAdvertEntity? = null
    var data: BookingOrderData? = null
    lateinit var adapter: AdvertOptimalPriceAdapter
    private var payType: Int? = null
    private val bookingDisposables = CompositeDisposable()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_confirm_order_bottom_sheet
    }

    fun onCloseClick() {
        this.dismiss()
    }

    override fun initView(parent: View?) {
        if (parent == null) {
            return
        }
        // A null binding returns early and leaves the lateinit binding unset.
        binding = DataBindingUtil.bind<FragmentConfirmOrderBottomSheetBinding>(parent) ?: return
        // Exposes this fragment to the layout's binding expressions.
        binding.handler = this
        data = arguments?.getParcelable(BOOKING_ORDER)
        if (dataList.isNotEmpty()) {
            optimalItem = dataList[0]
            // Marks the first entry as clicked so its state agrees with the preselected
            // optimalItem.
            dataList[0].clicked = true
            binding.unitValue.text = "${optimalItem?.price}${optimalItem?.tradeArea}/${optimalItem?.coinName}"
            binding.amount.text = "${unitFormat(dataList[0].tradeArea)}${moneyValue(dataList[0])}"
            binding.countValue.text = amountValue(optimalItem) + optimalItem?.coinName
            payType = optimalItem?.payType
        }
        // The list and its adapter are set up only while attached to an activity; otherwise the
        // lateinit adapter stays unset.
        activity?.let {
            binding.rvPay.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            adapter = AdvertOptimalPriceAdapter(
                it,
                dataList
            )
            binding.rvPay.adapter = adapter
            adapter.listener = object : AdvertOptimalClickListener {
                // Every click updates the same three texts and payType as the preselection does,
                // but for the tapped entry.
                override fun onItemClick(index: Int) {
                    optimalItem = dataList[index]

                    binding.unitValue.text =
                        dataList[index].price + optimalItem?.tradeArea + "/" + dataList[index].coinName
                    binding.countValue.text = amountValue(dataList[index]) + dataList[index].coinName
                    binding.amount.text =
                        "${unitFormat(dataList[index].tradeArea)}${moneyValue(dataList[index])}"
                    payType = dataList[index].payType
                }
            }
        }
    }


    companion object {
        /**
         * These values of data.createType mean the user entered a coin amount (AMOUNT_TYPE) or a
         * money total (MONEY_TYPE).
         */
        const val AMOUNT_TYPE = 1
        const val MONEY_TYPE = 2
        const val CONFIRM_DATA = "confirm_data"
        const val BOOKING_ORDER = "booking_order"
        fun instance(
            list: ArrayList<OptimalAdvertEntity>,
            data: BookingOrderData
        ): ConfirmOrderBottomSheetFragment {
            return ConfirmOrderBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CONFIRM_DATA, list)
                    putParcelable(BOOKING_ORDER, data)
                }
            }
        }
    }

    /**
     * Returns "--" when price or data.amount is empty, even for MONEY_TYPE. Otherwise returns the
     * entered money, or price times amount, e.g. "7.20" x "10" gives "72.00" because the
     * BigDecimal scales add up.
     */
    private fun moneyValue(item: OptimalAdvertEntity): String {
        return if (item.price.isNullOrEmpty() || data?.amount.isNullOrEmpty()) {
            "--"
        } else if (data?.createType == MONEY_TYPE) {
            "${data?.money ?: "--"}"
        } else {
            "${BigDecimal(item.price).multiply(BigDecimal(data?.amount)).toPlainString()}"
        }
    }

    /**
     * Any createType other than AMOUNT_TYPE divides money by price, truncating to the coin's
     * decimal places (default 4). For example, money 100 at price 7.3 gives 13.6986.
     */
    private fun amountValue(item: OptimalAdvertEntity?): String {
        // The last matching coin entry decides the precision
        val decimalSource = configOtcCoinInfo?.findLast {
            it.coinName == item?.coinName
        }
        val decimalPlaces = decimalSource?.decimalPlaces ?: 4
        return if (data?.createType == AMOUNT_TYPE) {
            data?.amount ?: "--"
        } else {
            BigDecimal(data?.money).divide(BigDecimal(item?.price), decimalPlaces, RoundingMode.DOWN)
                .toPlainString()
        }
    }

    private fun bookingOrder() {
        // advertType is flipped: 1 becomes 2 and anything else becomes 1. Only one of amount or
        // money is sent, chosen by comparing createType with OperatorUnit.Count.type.
        val param = mapOf(
            "advertType" to if (data?.advertType == 1) 2 else 1,
            "createType" to data?.createType,
            if (data?.createType == OperatorUnit.Count.type) "amount" to data?.amount else "money" to data?.money,
            "coinId" to data?.coinId,
            "advertId" to optimalItem?.advertId,
            "price" to optimalItem?.price
        )
        // The subscription is held in bookingDisposables so onDestroyView can cancel it.
        bookingDisposables.add(MyHttpDataSourceImpl.getInstance(apiService)
            .booking(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CommonResponse<String> ->
                if (response.success()) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(resources.getString(R.string.book_order_success))
                    val intent = Intent(activity, OrderRecordDetailActivity::class.java)
                    // The server's response data is passed on as the record id for the detail
                    // screen.
                    intent.putExtra("record_id", response.data)
                    // The cast selects the Serializable overload of putExtra for the nullable Int.
                    intent.putExtra("optional_pay_type", payType as Serializable?)
                    startActivity(intent)
                    dismiss()
                } else {
                    // A failed response shows the server message, while a thrown error shows the
                    // exception message.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(response.message)
                }
            }, { e ->
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(e.message)
            }))
    }

    override fun onDestroyView() {
        // Clearing before super cancels a pending request, so its callbacks cannot use resources
        // or startActivity after the view is gone. clear(), unlike dispose(), keeps the container
        // reusable.
        bookingDisposables.clear()
        super.onDestroyView()
    }

    fun onConfirmBuyClick(): Boolean {
        bookingOrder()
        return false
    }

}
