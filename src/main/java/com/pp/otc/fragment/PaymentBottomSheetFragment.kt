/*
 * Shows a bottom sheet where the user picks one advert from a supplied list and books an order
 * against it. The arguments carry the advert list and a BookingOrderData; initView binds the
 * views, selects the first entry and fills the amount summary through showToUsd. Tapping a row in
 * the adapter replaces optimalData and recomputes the summary, while the adapter's add-payment
 * callback opens AddPaymentActivity, whose OK result flags matching entries as having a payment
 * type. The booking button runs bookingOrder, which posts the order, opens the order detail screen
 * and dismisses the sheet on success. Because binding is lateinit, showToUsd only works after
 * initView has bound it.
 */
package com.pp.otc.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getApiService
import com.priretia.mvvmhabit.utils.getOtcPositive
import com.priretia.mvvmhabit.utils.showToast
import com.pp.otc.R
import com.pp.otc.activity.AddPaymentActivity
import com.pp.otc.activity.OrderRecordDetailActivity
import com.pp.otc.adapter.OrderPaymentAdapter
import com.pp.otc.databinding.FragmentPaymentBottomSheetBinding
import com.pp.otc.viewmodel.AdType
import com.pp.otc.viewmodel.OperatorUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class PaymentBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * The list from the arguments is copied on first access, or is empty if the argument is
     * missing; the activity-result callback below changes these same entity objects in place.
     */
    private val dataList: ArrayList<OptimalAdvertEntity> by lazy {
        ArrayList(arguments?.getParcelableArrayList<OptimalAdvertEntity>("confirm_data") ?: arrayListOf())
    }
    /**
     * The first lambda handles row selection; the trailing lambda is the add-payment action that
     * launches AddPaymentActivity for that entry's payType.
     */
    private val adapter: OrderPaymentAdapter by lazy {
        OrderPaymentAdapter(requireActivity(),
            { entity, _ ->
                optimalData = entity

                optimalData?.apply {
                    // For CanBuy adverts, an entry whose havePayType is not 1 only shows a toast
                    // and keeps the old summary, yet optimalData has already been replaced by it.
                    if (advertType == AdType.CanBuy.type &&
                        this?.havePayType != 1
                    )
                        showToast(
                            requireActivity(),
                            binding.layoutParent as ViewGroup,
                            resources.getString(R.string.no_payment_type)
                        )
                    else {
                        // A missing or empty price leaves the summary text as it was.
                        if ((optimalData?.price?.length ?: 0) > 0)
                            showToUsd(BigDecimal(optimalData!!.price))
                    }
                }

            }) { paymentEntity ->
            startForResult.launch(
                Intent(activity, AddPaymentActivity::class.java)
                    .putExtra("pay_channel_type", paymentEntity.payType)
            )
        }
    }
    lateinit var binding: FragmentPaymentBottomSheetBinding
    var listener: OnPaymentClickListener? = null
    private var bookingOrderData: BookingOrderData? = null
    /**
     * Holds the current selection; it stays null when the list is empty, and the booking button
     * then does nothing.
     */
    internal var optimalData: OptimalAdvertEntity? = null

    companion object {
        const val BOOKING_ORDER_DATA = "booking_order_data"
        /**
         * Packs the advert list and booking data into the arguments so both are restored along
         * with the fragment.
         */
        fun instance(list: java.util.ArrayList<OptimalAdvertEntity>, data: BookingOrderData) =
            PaymentBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("confirm_data", list)
                    putParcelable(BOOKING_ORDER_DATA, data)
                }
            }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Every entry whose payType equals the returned channel is flagged and redrawn, so
            // duplicate channels all update.
            result.data?.getIntExtra("pay_channel_type", -1).let { channelType ->
                dataList.forEachIndexed { index, payTypeEntity ->
                    if (payTypeEntity.payType == channelType) {
                        payTypeEntity.havePayType = 1
                        adapter.notifyItemChanged(index)
                    }
                }
            }

        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_payment_bottom_sheet

    /**
     * Binds the layout, reads the booking data and wires the buttons, then fills the list; the
     * booking data must be read before the labels below are chosen from it.
     */
    override fun initView(view: View?) {

        view?.let { it ->
            DataBindingUtil.bind<FragmentPaymentBottomSheetBinding>(it)?.let {
                binding = it
                bookingOrderData = arguments?.getParcelable(BOOKING_ORDER_DATA)


                binding.booking.setOnClickListener {

                    // Nothing is booked until some entry is selected.
                    if (optimalData == null) return@setOnClickListener

                    optimalData?.apply {
                        // This repeats the selection check because the user can select an entry
                        // that lacks a payment method and then press booking.
                        if (advertType == AdType.CanBuy.type &&
                            optimalData?.havePayType != 1
                        ) {
                            showToast(
                                requireActivity(),
                                binding.layoutParent as ViewGroup,
                                resources.getString(R.string.no_payment_type)
                            )
                            return@setOnClickListener
                        }
                    }

                    bookingOrder()
                }
                binding.close.setOnClickListener {
                    dismiss()
                }


                // CanBuy gives a red button with sell wording; any other advert type gives a green
                // button with buy wording.
                binding.booking.backgroundTintList = AppCompatResources.getColorStateList(
                    requireActivity(),
                    if (bookingOrderData?.advertType == AdType.CanBuy.type) R.color.main_red
                    else R.color.main_green
                )

                binding.title.text =
                    resources.getString(if (bookingOrderData?.advertType == AdType.CanBuy.type) R.string.confirm_sell else R.string.confirm_buy)
                binding.booking.text =
                    resources.getString(if (bookingOrderData?.advertType == AdType.CanBuy.type) R.string.confirm_sell else R.string.confirm_buy)
                binding.payType.text =
                    resources.getString(if (bookingOrderData?.advertType == AdType.CanBuy.type) R.string.pay_type else R.string.payment_type)



                binding.payChannel.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                binding.payChannel.adapter = adapter

                // Only index 0 is preselected, and clicked is set so the adapter can draw it as
                // chosen before the user taps anything.
                dataList.forEachIndexed { index, entity ->
                    if (index == 0) {
                        this@PaymentBottomSheetFragment.optimalData = entity
                        entity.clicked = true

                        if ((entity?.price?.length ?: 0) > 0)
                            showToUsd(BigDecimal(entity.price))
                    }
                }
                adapter.submitList(dataList)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun showToUsd(price: BigDecimal) {
        // The scale from getOtcPositive for this coin is used for the money-to-coin division.
        val decimals = getOtcPositive(bookingOrderData?.coinName ?: "")
        // Both branches compute the same pair of figures and only swap which label shows them.
        // With the Amount create type, money is given and coin = money / price, rounded down to
        // decimals: money 100, price 7.3, decimals 4 gives 13.6986. Otherwise amount is given and
        // money = amount × price rounded down to 2 places: 2.5 × 7.31 = 18.275, shown as 18.27.
        if (bookingOrderData?.advertType == AdType.CanBuy.type) {
            binding.unit.text = bookingOrderData?.coinName
            binding.toUsd.text = resources.getString(
                R.string.to_coin_amount
            ) + " " + (if (bookingOrderData?.createType == OperatorUnit.Amount.type)
                BigDecimal(
                    bookingOrderData?.money ?: "0"
                )
                    .setScale(2, RoundingMode.DOWN)
                    .toPlainString()
            else
                BigDecimal(
                    bookingOrderData?.amount ?: "0"
                )
                    .multiply(price)
                    .setScale(2, RoundingMode.DOWN)
                    .toPlainString()) + " " + bookingOrderData?.currencyName

            binding.value.text =
                if (bookingOrderData?.createType == OperatorUnit.Amount.type)
                    BigDecimal(bookingOrderData?.money ?: "0").divide(
                        price,
                        decimals,
                        RoundingMode.DOWN
                    )
                        .stripTrailingZeros()
                        .toPlainString()
                else assetAmountFormat(
                    bookingOrderData?.amount ?: "",
                    bookingOrderData?.coinName ?: ""
                )
        } else {
            // This branch shows the currency as the unit, so the fiat total goes in value and the
            // coin amount goes in toUsd.
            binding.unit.text = bookingOrderData?.currencyName

            binding.toUsd.text = resources.getString(
                R.string.to_coin_amount
            ) + " " + (if (bookingOrderData?.createType == OperatorUnit.Amount.type)
                BigDecimal(
                    bookingOrderData?.money ?: "0"
                )
                    .divide(
                        price,
                        decimals,
                        RoundingMode.DOWN
                    )
                    .stripTrailingZeros()
                    .toPlainString()
            else
                assetAmountFormat(
                    bookingOrderData?.amount ?: "",
                    bookingOrderData?.coinName ?: ""
                )) + " " + bookingOrderData?.coinName

            binding.value.text =
                if (bookingOrderData?.createType == OperatorUnit.Amount.type)
                    BigDecimal(bookingOrderData?.money ?: "0").setScale(2, RoundingMode.DOWN)
                        .toPlainString()
                else BigDecimal(bookingOrderData?.amount ?: "0").multiply(price)
                    .setScale(2, RoundingMode.DOWN)
                    .toPlainString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bookingOrder() {

        // Without a selected advertId, only a toast is shown; CanSale adverts and all other types
        // each get their own message.
        if (optimalData?.advertId == null) return showToast(
            requireActivity(),
            binding.layoutParent as ViewGroup,
            resources.getString(
                if (bookingOrderData?.advertType == AdType.CanSale.type) R.string.please_choose_payments
                else R.string.choice_payment_method
            )
        )

        // The quantity key follows createType: Count sends "amount" with the coin amount, and any
        // other type sends "money" with the fiat sum. Missing fields stay in the map as nulls.
        val paramMap = mapOf(
            "advertType" to bookingOrderData?.advertType,
            "createType" to bookingOrderData?.createType,
            (if (bookingOrderData?.createType == OperatorUnit.Count.type) "amount" else "money")
                    to (if (bookingOrderData?.createType == OperatorUnit.Count.type) bookingOrderData?.amount else bookingOrderData?.money),
            "coinId" to bookingOrderData?.coinId,
            "advertId" to optimalData?.advertId,
            "price" to optimalData?.price,
            "tradeArea" to bookingOrderData?.currencyName
        )
        // The request runs on the io scheduler and its result is delivered on the main thread; a
        // success callback that arrives after the fragment is detached is dropped by the isAdded
        // check.
        MyHttpDataSourceImpl.getInstance(getApiService())
            .booking(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!isAdded) return@subscribe
                // On success the server's data is passed as record_id, together with the selected
                // payType, to the order detail screen before the sheet closes.
                if (response.success()) {
                    activity?.let { top ->
                        showToast(
                            top,
                            binding.layoutParent as ViewGroup,
                            top.getString(R.string.book_order_success)
                        )
                    }

                    //去订单详情页
                    startActivity(
                        Intent(activity, OrderRecordDetailActivity::class.java)
                            .putExtra("record_id", response.data)
                            .putExtra("optional_pay_type", optimalData?.payType)
                    )
                    // The sheet is dismissed only after the detail screen is started, so the user
                    // lands on the new order.
                    dismiss()
                } else
                    activity?.let { top ->
                        showToast(
                            top,
                            binding.layoutParent as ViewGroup,
                            response.message
                        )
                    }
            }, {
                // Stream errors show the throwable's message, or an empty toast when it has none.
                activity?.let { top ->
                    showToast(
                        top,
                        binding.layoutParent as ViewGroup,
                        it.message ?: ""
                    )
                }
            })
    }
}
