/*
 * A bottom sheet that builds a record filter from a time range and a coin pair, then passes
 * orderType, startTime and endTime to the listener when confirm is pressed. The range comes either
 * from a preset button, which spans a number of days ending now, or from two date pickers. Picking
 * a custom date that changes a bound clears the preset highlight. The sheet opens with the 3-day
 * preset applied, and reset nulls every field and clears both labels and all highlights.
 */
package com.priretia.main.fragment

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentRecordFilterBinding
import com.priretia.main.units.setDatePickerDate
import com.priretia.main.view.CoinPairPopupWindow
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getCoinTickers
import java.text.SimpleDateFormat
import java.util.Calendar

class RecordFilterBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentRecordFilterBinding
    private var chooseCoinMarket: String? = null
    private var orderType: Int? = null
    /**
     * Both bounds are epoch seconds and are null after reset.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    var listener: OnRecordFilterListener? = null
    /**
     * Lazy, so it must not be read before initView has assigned binding. It lists the four preset
     * buttons that initSelectView highlights.
     */
    private val dateViews by lazy {
        listOf(binding.lastDay, binding.lastWeek, binding.lastMonth, binding.lastThreeMonth)
    }

    override fun getLayoutResId() = R.layout.fragment_record_filter

    override fun initView(view: View) {
        view ?: return
        binding = DataBindingUtil.bind(view) ?: return
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        binding.startDate.setOnClickListener {
            showDate(binding.startDate)
        }
        binding.endDate.setOnClickListener {
            showDate(binding.endDate)
        }
        // Each preset recomputes the range from the current time and highlights only its own
        // button.
        binding.lastDay.setOnClickListener {
            getTime(3)
            initSelectView(dateViews, binding.lastDay)
        }
        binding.lastWeek.setOnClickListener {
            getTime(7)
            initSelectView(dateViews, binding.lastWeek)
        }
        binding.lastMonth.setOnClickListener {
            getTime(30)
            initSelectView(dateViews, binding.lastMonth)
        }
        binding.lastThreeMonth.setOnClickListener {
            getTime(90)
            initSelectView(dateViews, binding.lastThreeMonth)
        }
        binding.recordType.setOnClickListener {
            // The popup appears only when getCoinTickers() returns non-null and the fragment is
            // attached to an activity.
            getCoinTickers()?.let {
                activity?.let { activity ->
                    CoinPairPopupWindow(
                        activity,
                        binding.container,
                        binding.recordType.text.toString(),
                        it,
                        object : CoinPairPopupWindow.CoinPairCallback {
                            override fun onChooseCoinPair(data: String) {
                                // Choosing the "all coin pair" entry stores null to mean no coin
                                // filter, while the label still shows the chosen text.
                                chooseCoinMarket =
                                    if (data == activity.resources.getString(R.string.all_coin_pair)) null else data
                                binding.recordType.text = data
                            }
                        }).builder(
                        AdaptScreenUtils.pt2Px(380F),
                        shadeValue = 1.0F
                    ).apply {
                        setOnDismissListener {
                        }
                    }.showAsDropDown(binding.recordType, 0, 10)
                }
            }
        }
        binding.reset.setOnClickListener {
            reset()
        }
        binding.confirm.setOnClickListener {
            // Values are sent as they stand, so after reset all three are null.
            listener?.onFilter(orderType, startTime, endTime)
            dismiss()
        }
        setDefaultSelector()
    }

    private fun setDefaultSelector() {
        getTime(3)
        initSelectView(dateViews, binding.lastDay)
    }

    /**
     * endTime is now in seconds and startTime is day × 86400 seconds earlier. For example, day=7
     * with end 1,000,000 gives start 395,200.
     */
    private fun getTime(day: Int) {
        endTime = System.currentTimeMillis() / 1000
        startTime = (endTime ?: 0L) - day * 86400
        endTime?.let { binding.endDate.text = dateFormat(it) }
        startTime?.let { binding.startDate.text = dateFormat(it) }
    }

    /**
     * Buttons are matched by view id. Passing null selectView unhighlights every button. The
     * method changes nothing when the fragment is detached.
     */
    private fun initSelectView(views: List<TextView>, selectView: TextView?) {
        val activity = activity
        activity ?: return
        views.forEach { view ->
            if (selectView != null && selectView.id == view.id) {
                view.setTextColor(ContextCompat.getColor(activity, R.color.mainColor))
                view.background = ContextCompat.getDrawable(activity, R.drawable.button_select)
            } else {
                view.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
                view.background = ContextCompat.getDrawable(activity, R.drawable.button_unselect)
            }
        }
    }

    private fun showDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // Decides whether the picked day is stored at 00:00:00 as a start or at 23:59:59 as an
        // end.
        val isStartDate = textView.id == R.id.start_date
        activity?.let { activity ->
            val datePicker: DatePickerDialog = DatePickerDialog(
                activity, R.style.DatePickerDialogTheme,
                { view, year, month, dayOfMonth ->
                    calendar[year, month, dayOfMonth, if (isStartDate) 0 else 23, if (isStartDate) 0 else 59] =
                        if (isStartDate) 0 else 59
                    // The label shows only the day, whereas the stored value keeps the time of
                    // day.
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val time = format.format(calendar.time)
                    if (isStartDate) {
                        // Dividing by 1000 drops the millisecond field, which the calendar set
                        // call leaves at the current time's value. Re-picking the same start keeps
                        // the preset highlight.
                        if (startTime == null || startTime != calendar.timeInMillis / 1000) {
                            initSelectView(dateViews, null)
                            startTime = calendar.timeInMillis / 1000
                        }
                    } else {
                        if (endTime == null || endTime != calendar.timeInMillis / 1000) {
                            initSelectView(dateViews, null)
                            endTime = calendar.timeInMillis / 1000
                        }
                    }
                    textView.text = time
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            val dp = datePicker.datePicker
            // Passes the picker, which bound is being edited and the current range to
            // setDatePickerDate before the dialog shows.
            setDatePickerDate(dp, isStartDate, startTime, endTime)
            datePicker.show()
        }
    }

    private fun reset() {
        chooseCoinMarket = null
        orderType = null
        startTime = null
        endTime = null
        binding.startDate.text = ""
        binding.endDate.text = ""
        binding.recordType.text = getString(R.string.all_coin_pair)
        initSelectView(dateViews, null)
    }

    companion object {
        /**
         * Creates the sheet with no arguments, and the caller sets listener separately.
         */
        fun instance(): RecordFilterBottomSheetFragment {
            return RecordFilterBottomSheetFragment()
        }
    }
}
