/*
 * instance() packs the order parameters into the fragment arguments. initView binds the layout,
 * makes this fragment its handler and copies the arguments into fields that the click methods then
 * read, so initView must run before any click. The price buttons step the entered price and the
 * percent buttons fill the count. onClosePositionClick checks both and posts the order through
 * contractOrder on an io thread, handling the reply on the main thread.
 */
package com.priretia.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentClosePositionOperatorBsBinding
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.utils.getApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Closes (part of) a futures position: positionType 3 closes at an entered price, 4 closes at the
 * market price. A long (direction 1) is closed by a sell, a short by a buy; the count may not
 * exceed the closable count.
 */
class ClosePositionOperatorBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentClosePositionOperatorBsBinding
    private var positionType = 3
    private var positionDirection = 1
    private var coinMarket = ""
    /**
     * Zero when the argument is missing or not a number; every positive count then exceeds it, so
     * no order can be sent.
     */
    private var closePositionCount: BigDecimal = BigDecimal.ZERO
    private var isExperience = false

    companion object {
        private const val POSITION_TYPE = "position_type"
        private const val POSITION_DIRECTION = "position_direction"
        private const val COIN_MARKET = "coin_market"
        private const val CLOSE_POSITION_COUNT = "close_position_count"
        private const val IS_EXPERIENCE = "is_experience"
        private const val POSITION_AMOUNT = "position_amount"

        fun instance(
            positionType: Int,
            positionDirection: Int,
            coinMarket: String,
            closePositionCount: String,
            isExperience: Boolean,
            positionAmount: String?
        ): ClosePositionOperatorBottomSheetFragment {
            val fragment = ClosePositionOperatorBottomSheetFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION_TYPE, positionType)
            bundle.putInt(POSITION_DIRECTION, positionDirection)
            bundle.putString(COIN_MARKET, coinMarket)
            bundle.putString(CLOSE_POSITION_COUNT, closePositionCount)
            bundle.putBoolean(IS_EXPERIENCE, isExperience)
            // May be null; initView then shows an empty openInterest.
            bundle.putString(POSITION_AMOUNT, positionAmount)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_close_position_operator_bs
    }

    override fun initView(rootView: View) {
        // If the root is not a data-binding layout, initView returns early and binding stays
        // uninitialised. Later clicks that touch it then throw
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.bind(rootView) ?: return
        binding.handler = this
        arguments?.let {
            positionType = it.getInt(POSITION_TYPE, 3)
            positionDirection = it.getInt(POSITION_DIRECTION, 1)
            coinMarket = it.getString(COIN_MARKET) ?: ""
            closePositionCount = it.getString(CLOSE_POSITION_COUNT)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            isExperience = it.getBoolean(IS_EXPERIENCE)
            binding.openInterest.text = it.getString(POSITION_AMOUNT) ?: ""
        }
        // Direction 1 shows sell_high, any other value sell_low.
        binding.positionType.text =
            getString(if (positionDirection == 1) R.string.sell_high else R.string.sell_low)
        // For example, a closable count of 12 reads "12 " followed by the page string.
        binding.usable.text = "${closePositionCount.toPlainString()} ${getString(R.string.page)}"
        // A market close has no price to enter.
        val market = positionType == 4
        binding.priceC.visibility = if (market) View.GONE else View.VISIBLE
        binding.marketPrice.visibility = if (market) View.VISIBLE else View.GONE
        binding.marketPrice.text = getString(R.string.market_price)
        binding.quicklyTxt.text = getString(R.string.close_position)
        // The count starts at the full closable count.
        binding.count.setText(closePositionCount.toPlainString())
    }

    fun onCancelClick() {
        dismiss()
    }

    /** Raises the price by one step of its last decimal place, e.g. 100.5 to 100.6. */
    fun onAddClick() {
        stepPrice(1)
    }

    fun onSubClick() {
        stepPrice(-1)
    }

    private fun stepPrice(sign: Int) {
        // Unparsable or empty text leaves the field as it is.
        val price = binding.price.text.toString().toBigDecimalOrNull() ?: return
        // The step is one unit of the text's last decimal place, so "100.50" becomes 100.51 and
        // "100" becomes 101. Stepping down from "0.1" gives 0.0, which is not set, so the price
        // never drops to zero or below.
        val next = price.add(BigDecimal.ONE.movePointLeft(price.scale()).multiply(BigDecimal(sign)))
        if (next.signum() > 0) binding.price.setText(next.toPlainString())
    }

    fun onCount10PClick() = countPercent(10)

    fun onCount20PClick() = countPercent(20)

    fun onCount50PClick() = countPercent(50)

    fun onCount100PClick() = countPercent(100)

    /** A share of the closable count, in whole pages rounded down. */
    private fun countPercent(percent: Int) {
        // For example, 50 percent of 7 is 3.5, rounded down to 3; 10 percent of 5 gives 0, which
        // onClosePositionClick later rejects.
        val count = closePositionCount.multiply(BigDecimal(percent))
            .divide(BigDecimal(100), 0, RoundingMode.DOWN)
        binding.count.setText(count.toPlainString())
    }

    /**
     * Sends the close order. Always returns false; the sheet closes when the server accepts it.
     */
    @SuppressLint("CheckResult")
    fun onClosePositionClick(): Boolean {
        val count = binding.count.text.toString().toBigDecimalOrNull()
        if (count == null || count.signum() <= 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.input_page))
            return false
        }
        // Compared by value, so "5.0" equals a closable count of 5 and passes.
        if (count > closePositionCount) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(getString(R.string.not_enough_usable_page))
            return false
        }
        val price = binding.price.text.toString()
        // Only a priced close needs a price; for other types the price text is ignored.
        if (positionType == 3 && price.toBigDecimalOrNull() == null) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.input_price))
            return false
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["orderType"] = positionType
        // type is 2 for direction 1 and 1 for any other direction.
        map["type"] = if (positionDirection == 1) 2 else 1
        map["coinMarket"] = coinMarket
        // Plain notation, so an entry like "1E+1" is sent as "10".
        map["amount"] = count.toPlainString()
        // The raw text is sent and keeps any trailing zeros, e.g. "100.50".
        map["price"] = if (positionType == 3) price else null
        map["isExperience"] = if (isExperience) 1 else 0
        MyHttpDataSourceImpl.getInstance(getApiService()).contractOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success()) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(StringUtils.getString(R.string.booking_success))
                    // The reply may arrive after the sheet is gone, so dismiss runs only while the
                    // sheet is still added.
                    if (isAdded) dismiss()
                } else {
                    // A refused order keeps the sheet open and shows the server's message.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message)
                }
            }, {
                // A failed request shows the throwable's message and also leaves the sheet open.
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message)
            })
        return false
    }
}
