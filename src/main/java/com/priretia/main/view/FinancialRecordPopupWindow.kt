/*
 * Filter popup for financial records. It loads a saved config for the current tab, shows its dates
 * and coin, and lets the user change them. Dates are picked through a DatePickerDialog, and the
 * coin through a nested FinancialCoinInfoPopupWindow. All edits change the one config object held
 * in the config field. Confirm hands that object to the listener. Reset clears it, notifies the
 * listener, and then closes the popup.
 */
package com.priretia.main.view

import android.app.DatePickerDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.databinding.FinancialRecordFilterBinding
import com.priretia.main.units.setDatePickerDate
import com.priretia.mvvmhabit.data.cache.FinancialRecordFilterConfig
import com.priretia.mvvmhabit.data.cache.getFinancialFilterConfig
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import com.priretia.mvvmhabit.utils.dateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class FinancialRecordPopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val coins: ArrayList<FinancialCoinInfo>,
    val tabIndex: Int,
    val listener: FinancialRecordFilterListener?
) : BasePopupWindow<FinancialRecordFilterBinding>(activity) {

    lateinit var binding: FinancialRecordFilterBinding

    private var config: FinancialRecordFilterConfig? = null

    override fun viewCreate(): FinancialRecordFilterBinding {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.financial_record_filter,
            viewGroup,
            false
        )
        binding.startDate.setOnClickListener { showDate(binding.startDate) }
        binding.endDate.setOnClickListener { showDate(binding.endDate) }
        binding.coinPair.setOnClickListener { productCoinSelect() }
        // An empty listener makes the panel clickable, so taps on its body are consumed there
        // instead of reaching views beneath it.
        binding.container.setOnClickListener { }
        binding.reset.setOnClickListener {
            reset()
            // reset() already calls onFilter with the cleared config, so the listener hears about
            // the reset before the window closes.
            dismiss()
        }
        binding.confirm.setOnClickListener {
            listener?.onFilter(config)
            dismiss()
        }

        // Tab 0 maps to "invest" and tab 1 to "redemption". Any other index, for example 2 or -1,
        // falls back to "income".
        val type = when (tabIndex) {
            0 -> "invest"
            1 -> "redemption"
            else -> "income"
        }
        // If nothing is saved for this type, the code starts from a config with null dates and
        // coin id, and the localized "all" label as the coin name.
        config = getFinancialFilterConfig(type) as FinancialRecordFilterConfig?
        if (config == null) {
            config = FinancialRecordFilterConfig(
                null, null, null, activity.resources.getString(
                    R.string.all
                )
            )
        }

        // The placeholder text from the layout is replaced only when a bound exists. Stored times
        // are in seconds, as written by showDate.
        if (config?.startTime != null) {
            binding.startDate.text = dateFormat(config?.startTime ?: 0L)
        }

        if (config?.endTime != null) {
            binding.endDate.text = dateFormat(config?.endTime ?: 0L)
        }

        // The coin label changes only when a coin id is set, so a config with no id keeps the
        // layout's default label.
        if (config?.coinId != null) {
            binding.coinPair.text = config?.coinName
        }

        return binding
    }

    private fun productCoinSelect() {
        // This marks the coin matching the current config as selected and clears every item's
        // iconUrl. It changes the shared coins list in place.
        coins.forEach {
            it.isSelect = config?.coinId == it.coinId
            it.iconUrl = null
        }

        // The nested popup is anchored in this popup's container and is as wide as the coin field.
        val window = FinancialCoinInfoPopupWindow(
            activity,
            binding.container,
            coins,
            object : FinancialCoinInfoListener {
                // A pick writes both id and name into config and the label. The listener is not
                // told until confirm.
                override fun onSelect(item: FinancialCoinInfo) {
                    config?.coinId = item.coinId
                    config?.coinName = item.coinName
                    binding.coinPair.text = item.coinName
                }
            }
        ).builder(binding.coinPair.width, shadeValue = 1f)
        window.setOnDismissListener {
        }
        // The coin list drops down 10 pixels below the coin field.
        window.showAsDropDown(binding.coinPair, 0, 10)
    }


    private fun showDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // Whether the start or the end bound is being edited is decided by the tapped view's id.
        val isStart = textView.id == R.id.start_date
        val datePickerDialog = DatePickerDialog(
            activity,
            R.style.DatePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val c = Calendar.getInstance()
                // A start date is set to 00:00:00 and an end date to 23:59:59, so the range covers
                // whole days. For example, picking the 5th as the end gives the last second of the
                // 5th.
                c.set(
                    year,
                    month,
                    dayOfMonth,
                    if (isStart) 0 else 23,
                    if (isStart) 0 else 59,
                    if (isStart) 0 else 59
                )
                val text = SimpleDateFormat("yyyy-MM-dd").format(c.time) //将时间戳转为时间格式
                if (isStart) {
                    // The value is stored as epoch seconds. The division truncates any leftover
                    // milliseconds from Calendar.getInstance().
                    if (config?.startTime != c.timeInMillis) config?.startTime = c.timeInMillis / 1000
                } else {
                    if (config?.endTime != c.timeInMillis) config?.endTime = c.timeInMillis / 1000
                }

                textView.text = text
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        val datePicker = datePickerDialog.datePicker
        // The helper receives which bound is being edited and both stored bounds before the dialog
        // is shown.
        setDatePickerDate(datePicker, isStart, config?.startTime, config?.endTime)
        datePickerDialog.show()
    }

    /**
     * This keeps the same config object, clears its fields, restores the placeholder labels, and
     * immediately reports the cleared config.
     */
    private fun reset() {
        binding.startDate.text = activity.resources.getString(R.string.start_time)
        binding.endDate.text = activity.resources.getString(R.string.end_time)
        binding.coinPair.text = activity.resources.getString(R.string.all)
        config?.startTime = null
        config?.endTime = null
        config?.coinId = null
        config?.coinName = activity.resources.getString(R.string.all)
        listener?.onFilter(config)
    }
}
