/*
 * A bottom sheet for choosing how package records are filtered: a date range, a coin and, on some
 * tabs, a record type. The tab index passed to `instance` decides two things: which saved
 * `PackageDateConfig` is loaded through `getAssetConfig`, and which type controls are shown. Every
 * button, picker and popup edits that one `config` object in place and repaints its own labels or
 * highlights. Confirm hands `config` to `listener` and closes the sheet. Reset builds a default
 * config and saves it under the tab's storage key.
 */
package com.priretia.main.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentPackageRecordFilterBinding
import com.priretia.main.units.setDatePickerDate
import com.priretia.main.view.CoinInfoPopupWindow
import com.priretia.main.view.RecordTypePopupWindow
import com.priretia.mvvmhabit.data.cache.PackageDateConfig
import com.priretia.mvvmhabit.data.cache.getAssetConfig
import com.priretia.mvvmhabit.data.cache.setAssetDateConfig
import com.priretia.mvvmhabit.entity.CoinInfo
import com.priretia.mvvmhabit.entity.RecordTypeInfo
import com.priretia.mvvmhabit.utils.currentDayFirstTime
import com.priretia.mvvmhabit.utils.currentDayLastTime
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getCoinTickers
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Before `initView` runs, `arguments` must hold `PACKAGE_RECORD_TAB_INDEX`, which is what
 * `instance` supplies. `listener` should be set before the user can press confirm.
 */
class PackageRecordFilterBottomSheetFragment : BaseBottomSheetFragment() {
    companion object {
        /**
         * Only the tab index goes into the arguments bundle; `initView` reads it back and picks
         * its layout branch and storage key from it.
         */
        fun instance(type: Int): PackageRecordFilterBottomSheetFragment {
            return PackageRecordFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(PACKAGE_RECORD_TAB_INDEX, type)
                }
            }
        }

        const val PACKAGE_RECORD_TAB_INDEX = "package_record_tab_index"

        //出入账
        const val RECORD_TYPE_OUTPUT = 0
        /**
         * 0 and 1 are set straight into `config.recordType` by the output and input buttons on tab
         * 0.
         */
        const val RECORD_TYPE_INPUT = 1;

        //划转
        const val RECORD_TYPE_COIN_FIAT = 2
        /**
         * The transfer directions from 2 to 7 become the `type` values of the `recordTypeList`
         * entries built for tab 1.
         */
        const val RECORD_TYPE_FIAT_COIN = 3;
        const val RECORD_TYPE_FIN_COIN = 4
        const val RECORD_TYPE_COIN_FIN = 5;

        const val RECORD_TYPE_COIN_CONTRACT = 6
        const val RECORD_TYPE_CONTRACT_COIN = 7;
    }

    lateinit var binding: FragmentPackageRecordFilterBinding;
    /**
     * The value is null when the fragment has no arguments. 0, 1 and 2 each have a branch in
     * `initView`; any other value matches no branch there, yet `initTime` and `reset` map it to
     * "other_record_date".
     */
    private var tabIndex: Int? = 0 //0.充提账 1.划转

    /**
     * This is the working filter shared by every handler. If nothing is stored for the tab it
     * stays null, and then every `config?.` write is skipped and confirm passes null.
     */
    private var config: PackageDateConfig? = null;
    /**
     * This is called only from the confirm button, with the current `config`.
     */
    var listener: OnPackageRecordFilterListener? = null;
    /**
     * The list is filled only on tab 1; it is handed to `RecordTypePopupWindow` and also used to
     * find the label of the stored type.
     */
    private val recordTypeList: ArrayList<RecordTypeInfo> = arrayListOf()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_package_record_filter
    }

    override fun initView(inflaterView: View) {
        inflaterView ?: return
        // If the inflated view cannot be bound, every setup step below is skipped, including the
        // click listeners.
        binding = DataBindingUtil.bind(inflaterView) ?: return
        // `getInt` gives 0 when the bundle lacks the key, so a bundle without it still opens tab
        // 0.
        tabIndex = arguments?.getInt(PACKAGE_RECORD_TAB_INDEX)

        when (tabIndex) {
            0 -> {
                binding.run {
                    typeTip.visibility = View.VISIBLE
                    typeTip.text = resources.getString(R.string.type)
                    otherChoose.visibility = View.VISIBLE
                    recordType.visibility = View.GONE

                    // This is the same storage key that `initTime` and `reset` map tab 0 to.
                    config = getAssetConfig("deposit_withdraw_date") as PackageDateConfig?

                    initDepositWithdrawType(config?.recordType)
                    coinPair.text = config?.coinName
                    initSelectView(dateViews, config?.day)
                    // A stored null `day`, which comes from a custom date pick, still computes a
                    // 3-day range here. `initSelectView` just above has left every quick-range
                    // button unhighlighted in that case.
                    getTime(config?.day ?: 3)
                }
            }
            1 -> {
                binding.run {
                    typeTip.visibility = View.VISIBLE
                    typeTip.text = resources.getString(R.string.type)
                    otherChoose.visibility = View.GONE
                    recordType.visibility = View.VISIBLE

                    config = getAssetConfig("transfer_date") as PackageDateConfig?
                    recordTypeList.clear()
                    // The "All" entry has a null type. It starts selected when no type was stored,
                    // mirroring the `else` branch of `initDepositWithdrawType`.
                    recordTypeList.add(
                        RecordTypeInfo(
                            null,
                            resources.getString(R.string.all),
                            config?.recordType == null
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_COIN_FIAT,
                            resources.getString(R.string.coin_to_fiat),
                            config?.recordType == RECORD_TYPE_COIN_FIAT
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_FIAT_COIN,
                            resources.getString(R.string.fiat_to_coin),
                            config?.recordType == RECORD_TYPE_FIAT_COIN
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_COIN_FIN, resources.getString(R.string.coin_to_fin),
                            config?.recordType == RECORD_TYPE_COIN_FIN
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_FIN_COIN, resources.getString(R.string.fin_to_coin),
                            config?.recordType == RECORD_TYPE_FIN_COIN
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_COIN_CONTRACT,
                            resources.getString(R.string.coin_to_contract),
                            config?.recordType == RECORD_TYPE_COIN_CONTRACT
                        )
                    )
                    recordTypeList.add(
                        RecordTypeInfo(
                            RECORD_TYPE_CONTRACT_COIN,
                            resources.getString(R.string.contract_to_coin),
                            config?.recordType == RECORD_TYPE_CONTRACT_COIN
                        )
                    )

                    coinPair.text = config?.coinName
                    // The stored type is matched against the entries. A null type matches the
                    // "All" entry, so the label always gets a value unless the stored type is
                    // outside 2 to 7.
                    recordTypeList.filter {
                        it.type == config?.recordType
                    }.apply {
                        if (this.isNotEmpty()) {
                            recordType.text = this[0].typeStr
                        }
                    }
                    initSelectView(dateViews, config?.day)
                    getTime(config?.day ?: 3)
                }
            }
            // Tab 2 filters only by coin and dates, so all three type controls are hidden.
            2 -> {
                binding.run {
                    typeTip.visibility = View.GONE
                    otherChoose.visibility = View.GONE
                    recordType.visibility = View.GONE

                    config = getAssetConfig("other_record_date") as PackageDateConfig?
                    coinPair.text = config?.coinName
                    initSelectView(dateViews, config?.day)
                    getTime(config?.day ?: 3)
                }
            }
        }

        binding.run {
            startDate.setOnClickListener {
                showDate(startDate)
            };
            endDate.setOnClickListener {
                showDate(endDate)
            };
            // The day counts 3, 7, 30 and 90 must match the branches in `initSelectView`, or no
            // button would light up after a tap.
            lastDay.setOnClickListener {
                getTime(3)
                initSelectView(dateViews, 3)
            };
            lastWeek.setOnClickListener {
                getTime(7)
                initSelectView(dateViews, 7)
            };
            lastMonth.setOnClickListener {
                getTime(30)
                initSelectView(dateViews, 30)
            };
            lastThreeMonth.setOnClickListener {
                getTime(90)
                initSelectView(dateViews, 90)
            };

            coinPair.setOnClickListener {
                // No popup opens until coin tickers are available.
                getCoinTickers() ?: return@setOnClickListener
                activity ?: return@setOnClickListener

                // The current label is passed in as the preselected coin; a choice writes both the
                // id and the name into `config` and updates the label.
                CoinInfoPopupWindow(
                    activity!!, container,
                    binding.coinPair.text.toString(),
                    object : CoinInfoPopupWindow.CoinInfoCallback {
                        override fun onChooseCoinInfo(data: CoinInfo) {
                            config?.coinId = data.coinId
                            config?.coinName = data.coinName
                            binding.coinPair.text = data.coinName
                        }
                    }).builder(AdaptScreenUtils.pt2Px(380f), shadeValue = 1f).apply {
                        setOnDismissListener {

                        }
                    }.showAsDropDown(binding.coinPair, 0, 10)

            }

            recordType.setOnClickListener {
                // The type picker is gated on the same ticker check as the coin picker.
                getCoinTickers() ?: return@setOnClickListener
                activity ?: return@setOnClickListener

                RecordTypePopupWindow(
                    activity!!, container, config?.recordType, recordTypeList,
                    object : RecordTypePopupWindow.RecordTypeCallback {
                        override fun typeCallback(type: Int, typeStr: String) {
                            config?.recordType = type
                            recordType.text = typeStr
                        }
                    }).builder(
                    AdaptScreenUtils.pt2Px(380f),
                    AdaptScreenUtils.pt2Px(260f), 1f
                ).apply {
                    setOnDismissListener {

                    }
                }.showAsDropDown(binding.recordType, 0, 10)

            }

            reset.setOnClickListener {
                reset()
            }
            // Edits reach the caller only here; closing the sheet any other way leaves them with
            // `config` alone.
            confirm.setOnClickListener {
                listener?.onFilter(config)
                dismiss()
            };

            // Each button stores its type and then repaints the three type buttons so that only
            // the matching one is highlighted.
            input.setOnClickListener { config?.recordType = RECORD_TYPE_INPUT; initDepositWithdrawType(RECORD_TYPE_INPUT) };
            output.setOnClickListener { config?.recordType = RECORD_TYPE_OUTPUT; initDepositWithdrawType(RECORD_TYPE_OUTPUT) };
            all.setOnClickListener {
                config?.recordType = null
                initDepositWithdrawType(null)
            };
        }

        binding.close.setOnClickListener { dismiss() }
        // This runs after the tab branch, so its start and end labels replace the ones `getTime`
        // wrote. It reads the stored config again rather than `config`.
        initTime { start: Long?, end: Long? ->
            if (end != null) {
                binding.endDate.text = dateFormat(end)
            }
            if (start != null) {
                binding.startDate.text = dateFormat(start)
            }
        }

    }

    /**
     * This is lazy because `binding` is assigned in `initView`. The first access must come after
     * that assignment, which holds for every call in `initView`.
     */
    private val dateViews by lazy {
        listOf(
            binding.lastDay, binding.lastWeek, binding.lastMonth, binding.lastThreeMonth
        )
    }

    private val typeViews by lazy {
        listOf(binding.all, binding.input, binding.output)
    }

    /**
     * Anything other than input or output, null included, highlights "All".
     */
    private fun initDepositWithdrawType(recordType: Int?) {
        when (recordType) {
            RECORD_TYPE_INPUT -> initTypeView(binding.input)
            RECORD_TYPE_OUTPUT -> initTypeView(binding.output)
            else -> initTypeView(binding.all)
        }
    }

    /**
     * The end is always the last moment of today. The start is the stored `startTime` only when
     * both the stored start and end exist. Otherwise the start comes from the stored `day`, or 3
     * when there is none.
     */
    private fun initTime(action: (Long?, Long?) -> Unit) {
        val type = when (tabIndex) {
            0 -> "deposit_withdraw_date"
            1 -> "transfer_date"
            else -> "other_record_date"
        }
        val config = getAssetConfig(type) as PackageDateConfig?
        val startTime: Long?
        val endTime: Long?
        if (config?.startTime == null || config.endTime == null) {
            startTime = currentDayFirstTime(config?.day ?: 3)
            endTime = currentDayLastTime()
        } else {
            startTime = config.startTime
            endTime = currentDayLastTime()
        }
        action(startTime, endTime)
    }

    /**
     * A day outside 3, 7, 30 and 90, such as the null set after a manual date pick, selects no
     * view, so every button gets the unselected style.
     */
    private fun initSelectView(list: List<TextView>, day: Int?) {
        val selectView: TextView? = when (day) {
            3 -> binding.lastDay
            7 -> binding.lastWeek
            30 -> binding.lastMonth
            90 -> binding.lastThreeMonth
            else -> null
        }
        // Without an attached activity the colours cannot be resolved, so the highlights are left
        // as they are.
        activity ?: return
        list.forEach {
            if (selectView?.id == it.id) {
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.mainColor))
                it.background = ContextCompat.getDrawable(activity!!, R.drawable.button_select)
            } else {
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.main_txt))
                it.background = ContextCompat.getDrawable(activity!!, R.drawable.button_unselect)
            }
        }
    }

    private fun initTypeView(selectView: TextView) {
        activity ?: return
        typeViews.forEach {
            if (selectView.id == it.id) {
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.mainColor))
                it.background = ContextCompat.getDrawable(activity!!, R.drawable.button_select)
            } else {
                it.setTextColor(ContextCompat.getColor(activity!!, R.color.main_txt))
                it.background = ContextCompat.getDrawable(activity!!, R.drawable.button_unselect)
            }
        }
    }

    /**
     * The start and end are written into `config` and then shown. When `config` is null, the reads
     * below see null and the labels are left unchanged.
     */
    private fun getTime(day: Int) {
        config?.day = day
        config?.endTime = currentDayLastTime()
        config?.startTime = currentDayFirstTime(day)
        if (config?.endTime != null) {
            binding.endDate.text = dateFormat(config?.endTime!!)
        }
        if (config?.startTime != null) {
            binding.startDate.text = dateFormat(config?.startTime!!)
        }
    }


    private fun showDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // The view id alone decides whether the start or the end bound is being edited.
        val isStartDate = textView.id == R.id.start_date
        activity ?: return
        val dialog = DatePickerDialog(
            activity!!,
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                calendar.set(
                    year, month, dayOfMonth,
                    if (isStartDate) 0 else 23,
                    if (isStartDate) 0 else 59,
                    if (isStartDate) 0 else 59,
                )
                // The start is set to 00:00:00 and the end to 23:59:59, so a chosen end date
                // covers its whole day. For example, picking the same date for both gives a span
                // of 86399 seconds.
                @SuppressLint("SimpleDateFormat")
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

                val showTime = simpleDateFormat.format(calendar.time)

                // An unchanged date keeps the quick-range selection
                if (isStartDate) {
                    // Stored times are in seconds. `Calendar.set` leaves the current milliseconds
                    // in place, and the integer division by 1000 drops them before the comparison.
                    if (config?.startTime != calendar.timeInMillis / 1000) {
                        initSelectView(dateViews, null)
                        config?.startTime = calendar.timeInMillis / 1000
                        // A null `day` marks a custom range. It goes out with the config on
                        // confirm, and on reopen it shows no quick-range button as selected.
                        config?.day = null
                    }
                } else {
                    if (config?.endTime != calendar.timeInMillis / 1000) {
                        initSelectView(dateViews, null)
                        config?.endTime = calendar.timeInMillis / 1000
                        config?.day = null
                    }
                }

                textView.text = showTime
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        // The picker, which bound is being edited, and the current start and end are handed to
        // `setDatePickerDate` before the dialog opens.
        setDatePickerDate(dialog.datePicker, isStartDate, config?.startTime, config?.endTime)
        dialog.show()
    }

    /**
     * Unlike the other edits, the defaults are saved to storage at once. The sheet stays open and
     * `listener` is not called.
     */
    private fun reset() {
        config = PackageDateConfig(
            3,
            null,
            null,
            null,
            resources.getString(R.string.all),
            null
        )
        val type = when (tabIndex) {
            0 -> "deposit_withdraw_date"
            1 -> "transfer_date"
            else -> "other_record_date"
        }
        // `config` is non-null here, because it was assigned just above.
        setAssetDateConfig(type, config!!)
        // The shown dates, coin, type and quick-range buttons are brought back to the defaults.
        initSelectView(dateViews, 3)
        // Filling the start and end relies on `config` already being the new default object.
        getTime(3)
        binding.coinPair.text = config?.coinName
        initDepositWithdrawType(null)
        // The type label is reset on every tab, even where it is hidden.
        binding.recordType.text = resources.getString(R.string.all)
    }
}
