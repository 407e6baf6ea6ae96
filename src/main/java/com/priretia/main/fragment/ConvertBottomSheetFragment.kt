/*
 * Shows a bottom sheet that converts an amount between a banker coin and an exchange coin in one
 * of two directions, sale or buy, using the ConvertEntity passed in the arguments. initPopuView
 * sets up a direction: it picks the active pair convertToData, labels the two coins, sets decimal
 * filters on both inputs and decides which side's coin picker works. The two text watchers compute
 * the opposite field from the pair's proportion. limit checks the from-amount against the pair's
 * limits and the balance, and clickEnable enables confirm only when both fields are filled and no
 * error is visible. Confirm sends both amounts to the server and reports the result through
 * listener.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.FragmentConvertBottomSheetBinding
import com.priretia.main.view.ConvertPopupWindow
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.entity.ConvertToEntity
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.InputCommonNumFormatFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Build it through instance so that the arguments carry the "convert_data" entry that initView
 * reads.
 */
class ConvertBottomSheetFragment : BaseBottomSheetFragment() {

    private var convertData: ConvertEntity? = null
    /**
     * Only initPopuView assigns this, as the last step of each branch. While that method clears
     * the fields, the watchers and limit still see the previous direction.
     */
    private var convertType = ConvertType.sale
    lateinit var binding: FragmentConvertBottomSheetBinding
    private var adapter: CommonRecyclerViewAdapter<ConvertToEntity>? = null
    /**
     * Active pair: its proportion, keep numbers, limits and id drive the calculations, the
     * validation and the request. It stays null while the exchange list is empty, and then the
     * calculators fall back to proportion "1" and scale 4.
     */
    var convertToData: ConvertToEntity? = null
    var convertToCacheData: ConvertToEntity? = null // last selected exchange pair, kept across direction switches
    /**
     * Picker contents, refilled on every initPopuView call: all pairs for sale, only pairs with
     * isDouble() == 1 for buy.
     */
    private val convertEnableCoins = ArrayList<ConvertToEntity>()
    /**
     * Kept so onDestroyView can dispose a request still in flight. A later convert call replaces
     * the reference.
     */
    private var convertDisposable: Disposable? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_convert_bottom_sheet
    }

    override fun initView(view: View) {
        view?.let { it ->
            binding = DataBindingUtil.bind(it) ?: return
            binding.close.setOnClickListener {
                dismiss()
            }
            convertData = arguments?.getParcelable("convert_data")
            binding.coinFrom.setOnClickListener {
                // The picker opens only once the entity and its exchange list exist.
                if (convertData == null || convertData?.quickExchangeList == null) {
                    return@setOnClickListener
                }
                showSelectView(binding.coinFrom, binding.clFrom, convertEnableCoins)
            }
            binding.coinTo.setOnClickListener {
                if (convertData == null || convertData?.quickExchangeList == null) {
                    return@setOnClickListener
                }
                showSelectView(binding.coinTo, binding.clTo, convertEnableCoins)
            }
            // Flips the direction. initPopuView then clears both inputs and picks the pair again.
            binding.switchCoin.setOnClickListener {
                var type =
                    if (convertType == ConvertType.sale) ConvertType.buy else ConvertType.sale
                initPopuView(type)
            }
            binding.confirm.setOnClickListener {
                // The button stays disabled while the request runs. Both failure paths in convert
                // call clickEnable to restore it.
                binding.confirm.isEnabled = false
                convert()
            }
            binding.convertTo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only typing the user does in this field recalculates the other one. The
                    // setText from calculatorByTo lands in the unfocused convertFrom, so the two
                    // watchers never feed each other in a loop.
                    if (binding.convertTo.isFocused) {
                        // A lone "." would make BigDecimal throw, so it is treated like an empty
                        // field and clears the other side.
                        if ((s?.isEmpty() == true) || s.toString() == ".") {
                            binding.convertFrom.setText("")
                        } else {
                            calculatorByTo(s.toString(), convertType)
                        }
                    }
                }
            })
            binding.convertFrom.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // limit runs on every change, including the setText from calculatorByTo.
                    // Errors therefore follow the from-amount whichever field was edited.
                    limit(s.toString())
                    if (binding.convertFrom.isFocused) {
                        if ((s?.isEmpty() == true) || s.toString() == ".") {
                            binding.convertTo.setText("")
                        } else {
                            calculatorByFrom(s.toString(), convertType)
                        }
                    }
                    // Called after limit because the enabled state depends on errorTips
                    // visibility.
                    clickEnable()
                }
            })
            initPopuView(ConvertType.sale)
            clickEnable()
            // Checked once, after initPopuView(sale) has chosen the pair. Picking a different pair
            // later does not update it.
            binding.switchCoin.visibility = if (convertToData?.isDouble() == 1) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Checks the from-amount in order: minimum, maximum, then balance. A later failing check
     * overwrites the error text of an earlier one. For example, in sale with min 10 and balance
     * "5", typing "8" first shows the minimum error, which the balance message then replaces.
     */
    private fun limit(txt: String) {
        if (txt.isNullOrEmpty() || txt == ".") {
            return
        }
        // Resetting first lets an earlier error disappear once the value is valid again.
        binding.balance.visibility = View.VISIBLE
        binding.errorTips.visibility = View.GONE
        // In sale the from side is the banker coin, limited by the quantity fields. In buy it is
        // the exchange coin, limited by the amount fields.
        if (convertType == ConvertType.sale) {
            val amount = convertToData?.maxQuantity ?: "0"
            val assMax = BigDecimal(amount)
            val assMin = BigDecimal(convertToData?.minQuantity ?: "0")
            if (BigDecimal(txt) < assMin) {
                binding.balance.visibility = View.GONE
                binding.errorTips.visibility = View.VISIBLE
                binding.errorTips.text =
                    resources.getString(R.string.convert_min) + " " + assMin + " " + convertToData?.bankerCoinName
            }
            if (BigDecimal(txt) > assMax) {
                binding.balance.visibility = View.GONE
                binding.errorTips.visibility = View.VISIBLE
                binding.errorTips.text =
                    resources.getString(R.string.convert_max) + " " + assMax + " " + convertToData?.bankerCoinName
            }
        } else {
            binding.balance.visibility = View.VISIBLE
            val assMax = BigDecimal(convertToData?.maxAmount ?: "0")
            val assMin = BigDecimal(convertToData?.minAmount ?: "0")
            if (BigDecimal(txt) < assMin) {
                binding.balance.visibility = View.GONE
                binding.errorTips.visibility = View.VISIBLE
                binding.errorTips.text =
                    resources.getString(R.string.convert_min) + " " + assMin + " " + convertToData?.exchangeCoinName
            }
            if (BigDecimal(txt) > assMax) {
                binding.balance.visibility = View.GONE
                binding.errorTips.visibility = View.VISIBLE
                binding.errorTips.text =
                    resources.getString(R.string.convert_max) + " " + assMax + " " + convertToData?.exchangeCoinName
            }
        }
        // Sale compares against the entity's amount and buy against the pair's amount. A null or
        // empty balance skips this check.
        var balance =
            if (convertType == ConvertType.sale) convertData?.amount else convertToData?.amount
        if (!balance.isNullOrEmpty()) {
            if (BigDecimal(txt) > BigDecimal(balance)) {
                binding.balance.visibility = View.GONE
                binding.errorTips.visibility = View.VISIBLE
                binding.errorTips.text = resources.getString(R.string.balance_is_empty)
            }
            clickEnable()
        }
    }

    /**
     * Half opacity mirrors the disabled state.
     */
    private fun clickEnable() {
        val enable = (!binding.convertFrom.text.isNullOrEmpty()
                && !binding.convertTo.text.isNullOrEmpty() && binding.errorTips.visibility != View.VISIBLE)
        binding.confirm.isEnabled = enable
        binding.confirm.alpha = if (enable) 1.0f else 0.5f
    }

    private fun initPopuView(type: ConvertType) {
        // Only the side that shows the exchange coin opens the picker: to in sale, from in buy.
        binding.coinFrom.isEnabled = type == ConvertType.buy
        binding.coinTo.isEnabled = type != ConvertType.buy
        // Clearing both fields fires the watchers. limit returns early on an empty string and
        // clickEnable disables confirm.
        binding.convertTo.setText("")
        binding.convertFrom.setText("")
        binding.balance.visibility = View.VISIBLE
        binding.errorTips.visibility = View.GONE
        when (type) {
            ConvertType.sale -> {
                activity?.let {
                    binding.coinTo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(it, R.mipmap.icon_down_gry_tips_day), null
                    )
                    binding.coinFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                // The banker side's label and decimal filter come from the first list entry.
                if (convertData != null && convertData?.quickExchangeList != null && convertData?.quickExchangeList?.isNotEmpty() == true) {
                    binding.coinFrom.text = convertData?.quickExchangeList?.get(0)?.bankerCoinName ?: ""
                    binding.convertFrom.filters =
                        arrayOf(InputCommonNumFormatFilter(convertData?.quickExchangeList?.get(0)?.bankerKeepNumber ?: 4))
                    binding.balance.text =
                        activity?.resources?.getString(R.string.balance_) + " " + convertData?.amount + " " + binding.coinFrom.text
                    val list = convertData?.quickExchangeList
                    list?.let {
                        convertEnableCoins.clear()
                        convertEnableCoins.addAll(it)
                        // With at most one pair the dropdown icon is removed and the picker
                        // disabled.
                        if (it.size <= 1) {
                            activity?.let {
                                binding.coinTo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                                binding.coinTo.isEnabled = false
                            }
                        }
                        if (it.isNotEmpty()) {
                            // A pair cached from an earlier selection or direction wins; otherwise
                            // the first entry is used.
                            convertToData = convertToCacheData ?: it[0]
                            binding.convertTo.filters =
                                arrayOf(InputCommonNumFormatFilter(convertToData?.exchangeKeepNumber ?: 4))
                            binding.coinTo.text = convertToData?.exchangeCoinName
                            convertToCacheData = convertToData
                        }
                    }
                }
                convertType = ConvertType.sale
            }
            ConvertType.buy -> {
                activity?.let {
                    binding.coinFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(it, R.mipmap.icon_down_gry_tips_day), null
                    )
                    binding.coinTo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                if (convertData != null && convertData?.quickExchangeList != null && convertData?.quickExchangeList?.isNotEmpty() == true) {
                    // In buy the banker coin moves to the to side, again labelled from the first
                    // entry.
                    binding.coinTo.text = convertData?.quickExchangeList?.get(0)?.bankerCoinName ?: ""
                    binding.convertTo.filters =
                            arrayOf(InputCommonNumFormatFilter(convertData?.quickExchangeList?.get(0)?.bankerKeepNumber ?: 4))
                    convertData?.quickExchangeList?.let {
                        // only pairs that can be converted in both directions
                        val data = it.filter { it.isDouble() == 1 }
                        convertEnableCoins.clear()
                        convertEnableCoins.addAll(data)
                        if (data.size <= 1) {
                            activity?.let {
                                binding.coinFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                                binding.coinFrom.isEnabled = false
                            }
                        }
                        if (data.isNotEmpty()) {
                            // The cached pair is kept unless its isDouble() is 0, because buy only
                            // lists two-way pairs; otherwise the first filtered pair is used.
                            convertToData =
                                if (convertToCacheData == null) data[0] else if (convertToCacheData?.isDouble() != 0) convertToCacheData else data[0]
                            binding.coinFrom.text = convertToData?.exchangeCoinName ?: ""
                            binding.convertFrom.filters =
                                arrayOf(InputCommonNumFormatFilter(convertToData?.exchangeKeepNumber ?: 4))
                            // The buy balance line shows the pair's own amount, in the exchange
                            // coin now on the from side.
                            binding.balance.text =
                                activity?.resources?.getString(R.string.balance) + " " + convertToData?.amount + " " + binding.coinFrom.text
                            convertToCacheData = convertToData
                        }
                    }
                }
                convertType = ConvertType.buy
            }
        }
    }

    /**
     * Opens a dropdown of the given pairs under viewGroup and sends the chosen one back into the
     * active direction.
     */
    private fun showSelectView(
        view: TextView,
        viewGroup: ViewGroup,
        list: ArrayList<ConvertToEntity>
    ) {
        activity?.let { activity ->
            adapter = CommonRecyclerViewAdapter(
                activity,
                list,
                R.layout.layout_popu_convert_item
            )
            val popuWindow = ConvertPopupWindow(activity, viewGroup, list, object : ConvertPopupWindow.ConvertUnitCallback {
                override fun onConvertUnitData(data: ConvertToEntity) {
                    view.text = data.exchangeCoinName
                    // The choice goes into both the active pair and the cache. initPopuView then
                    // clears the inputs and relabels, keeping the current direction.
                    convertToData = data
                    convertToCacheData = convertToData
                    initPopuView(convertType)
                }
            })
            // Shifted 50pt to the right, with no vertical offset.
            popuWindow.showAsDropDown(
                view,
                AdaptScreenUtils.pt2Px(50f),
                -(AdaptScreenUtils.pt2Px(0f))
            )
        }
    }

    /**
     * type is 0 for sale and 1 for buy. exchangeAmount always holds the exchange-coin field and
     * bankerAmount the banker-coin field, and these swap between convertTo and convertFrom by
     * direction. For example, sale with from "100" and to "250" sends bankerAmount "100" and
     * exchangeAmount "250".
     */
    private fun convert() {
        val parms =
            HashMap<String?, Any?>()
        parms["quickExchangeId"] = convertToData?.id
        parms["type"] = if (convertType == ConvertType.sale) 0 else 1
        parms["exchangeAmount"] = if (convertType == ConvertType.sale) binding.convertTo.text.toString() else binding.convertFrom.text.toString()
        parms["bankerAmount"] = if (convertType == ConvertType.sale) binding.convertFrom.text.toString() else binding.convertTo.text.toString()
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views are touched.
        convertDisposable = MyHttpDataSourceImpl.getInstance(apiService)
            .convert(parms)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success()) {
                    listener?.onConvertSuccess()
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.success))
                    // Success notifies the listener, shows a centred toast and closes the sheet.
                    dismiss()
                } else {
                    listener?.onConvertFailed()
                    clickEnable()
                    // A "timeout" message is replaced by the generic system_error text; any other
                    // message is shown as it is.
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(if (response.message == "timeout") resources.getString(R.string.system_error) else response.message)
                }
            }, { t: Throwable ->
                listener?.onConvertFailed()
                clickEnable()
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(if (t.message == "timeout") resources.getString(R.string.system_error) else t.message)
            })
    }

    /**
     * Sale: to = from × proportion, truncated to exchangeKeepNumber. For example, "3" × "2.5" with
     * scale 4 gives "7.5000". Buy: to = from ÷ proportion, truncated to bankerKeepNumber, so "10"
     * ÷ "3" gives "3.3333". A zero proportion makes divide throw.
     */
    private fun calculatorByFrom(fromTxt: String, type: ConvertType) {
        val proportion = convertToData?.proportion ?: "1"
        val txt = when (type) {
            ConvertType.sale -> {
                (BigDecimal(fromTxt) * BigDecimal(proportion)).setScale(
                    convertToData?.exchangeKeepNumber ?: 4,
                    RoundingMode.DOWN
                ).toPlainString()
            }
            ConvertType.buy -> {
                BigDecimal(fromTxt).divide(
                    BigDecimal(proportion),
                    convertToData?.bankerKeepNumber ?: 4,
                    RoundingMode.DOWN
                ).toPlainString()
            }
        }
        binding.convertTo.setText(txt)
    }

    /**
     * The inverse of calculatorByFrom: sale divides by the proportion and buy multiplies.
     * Truncation means a round trip can drift. With proportion 3 in sale, typing to "10" gives
     * from "3.3333", and 3.3333 × 3 is 9.9999.
     */
    private fun calculatorByTo(toTxt: String, type: ConvertType) {
        val proportion = convertToData?.proportion ?: "1"
        val txt = when (type) {
            ConvertType.sale -> {
                BigDecimal(toTxt).divide(
                    BigDecimal(proportion),
                    convertToData?.bankerKeepNumber ?: 4,
                    RoundingMode.DOWN
                ).toPlainString()
            }
            ConvertType.buy -> {
                (BigDecimal(toTxt) * BigDecimal(proportion)).setScale(
                    convertToData?.exchangeKeepNumber ?: 4,
                    RoundingMode.DOWN
                ).toPlainString()
            }
        }
        // This setText fires convertFrom's watcher. limit and clickEnable run, but there is no
        // recalculation, since convertFrom is not focused.
        binding.convertFrom.setText(txt)
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so no callback touches binding after that.
        convertDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Set by the host. Informed of the outcome of each convert request.
     */
    var listener: ConvertCallback? = null

    companion object {
        /**
         * Stores data under the key initView reads.
         */
        fun instance(data: ConvertEntity): ConvertBottomSheetFragment {
            val fragment = ConvertBottomSheetFragment()
            val args = Bundle()
            args.putParcelable("convert_data", data)
            fragment.arguments = args
            return fragment
        }
    }
}
