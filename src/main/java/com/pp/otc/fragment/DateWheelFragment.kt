/*
 * Bottom sheet for picking a start date and an end date with three wheels for year, month and day.
 * Each wheel item is a number followed by a localized suffix. Each wheel selection updates the
 * chosen-part fields and rebuilds the day list for the chosen month. outLineDisplay then writes
 * the wheels' selection into the start or end field, whichever is active. It pulls the wheels back
 * to today for a future date, or to the other field's date when start would fall after end. The
 * isStart flag, set by the start and end click handlers, decides which field is edited. Confirm
 * hands both texts to the listener and closes the sheet.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.game.skin.WheelView
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.strDate2Timestamp
import com.pp.otc.R
import com.pp.otc.databinding.FragmentDateSheetBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class DateWheelFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentDateSheetBinding
    var listener: OnChooseDateListener? = null
    /**
     * Parses digits-only "year-month" strings in getDaysOfMonth to find a month's length.
     */
    var simpleDateFormat2 = SimpleDateFormat("yyyy-MM")
    //初始化默认选择时间
    private var chooseYear = ""
    private var chooseMonth = ""
    private var chooseDay = ""
    //日期数据
    private val yearList = arrayListOf<String>()
    private val monthList = arrayListOf<String>()
    private val dayList = arrayListOf<String>()
    //是否正在选择开始时间
    private var isStart = true

    /**
     * Formats the current epoch seconds down to the year. The month and day helpers do the same
     * with "MM" and "dd", so toInt drops a leading zero, e.g. "07" becomes 7.
     */
    private fun getCurrencyYear(): Int {
        val currencyTime = System.currentTimeMillis() / 1000
        val currencyYear = dateFormat(currencyTime, "yyyy")
        return currencyYear.toInt()
    }


    private fun getCurrencyMonth(): Int {
        val currencyTime = System.currentTimeMillis() / 1000
        val currencyMonth = dateFormat(currencyTime, "MM")
        return currencyMonth.toInt()
    }

    private fun getCurrencyDay(): Int {
        val currencyTime = System.currentTimeMillis() / 1000
        val currencyDay = dateFormat(currencyTime, "dd")
        return currencyDay.toInt()
    }


    override fun getLayoutResId(): Int = R.layout.fragment_date_sheet

    /**
     * The binding must exist before initDate, which fills all three wheels with today's date.
     */
    override fun initView(v: View?) {
        val view = v ?: return
        binding = DataBindingUtil.bind(view) ?: return
        binding.setHandler(this)
        setWheelOffset()
        initDate()
        // These use the same suffixed form as the wheel items so that findIndex can match them,
        // e.g. 5 followed by the month suffix.
        chooseYear = "${getCurrencyYear()}${resources.getString(R.string.year)}"
        chooseMonth = "${getCurrencyMonth()}${resources.getString(R.string.month)}"
        chooseDay = "${getCurrencyDay()}${resources.getString(R.string.days)}"
        binding.year.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseYear = item
                // A year change can alter the month's length, so the day list is rebuilt. For
                // example, moving from 29 February 2024 to 2023 leaves no 29th, so findIndex
                // returns 0 and the day becomes the 1st.
                resetMonthAndDay(chooseYear, chooseMonth)
                chooseDay = dayList[findIndex(dayList, chooseDay)]
                setDate(binding.day, dayList, chooseDay)
                outLineDisplay()
            }
        })
        binding.month.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseMonth = item
                resetMonthAndDay(chooseYear, chooseMonth)
                chooseDay = dayList[findIndex(dayList, chooseDay)]
                setDate(binding.day, dayList, chooseDay)
                outLineDisplay()
            }
        })
        // Only the day changes here, so the lists need no rebuild.
        binding.day.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseDay = item
                outLineDisplay()
            }
        })
    }

    /**
     * Checks the assembled date against now and against the other field. It then copies the
     * wheels' current items, not the choose fields, into the active text field.
     */
    private fun outLineDisplay() {
        //当前选择的时间
        val content = "${chooseYear}${chooseMonth}${chooseDay}"
        // Timestamps in this class are compared in seconds, matching currentTimeMillis / 1000.
        if (strDate2Timestamp(content) > (System.currentTimeMillis() / 1000)) {
            //说明选择了未来的时间 重置为当前日期
            initDate()
        }
        // These texts were written earlier by this method or setSelectDate, in the same suffixed
        // form, so they can be parsed the same way.
        val endTime = binding.endTime.text.toString()
        val startTime = binding.startTime.text.toString()
        if (isStart) {
            if (endTime.isNotEmpty()) {//说明已经设置过结束时间
                //结束时间戳 比较大小,判断开始时间是否小于结束时间
                if (strDate2Timestamp(endTime) < strDate2Timestamp(content)) {
                    //说明开始时间大于结束时间 更新开始时间
                    val endTimes = filterDate(endTime)
                    if (endTimes.size < 3) {
                        //表示选择时间错误
                        return
                    }
                    // Moves the wheels to the end date, so the start written below equals it. For
                    // example, picking a start after an end of 5 March 2020 sets the start to 5
                    // March 2020.
                    initDate(endTimes.get(0).toInt(), endTimes.get(1).toInt(), endTimes.get(2).toInt())
                }
            }
            //更新开始时间
            binding.startTime.setText("${binding.year.seletedItem}${binding.month.seletedItem}${binding.day.seletedItem}")
        } else {
            if (startTime.isNotEmpty()) {
                //结束时间戳 比较大小,判断开始时间是否小于结束时间
                if (strDate2Timestamp(startTime) > strDate2Timestamp(content)) {
                    //说明结束时间小于开始时间 更新结束时间
                    val startTimes = filterDate(startTime)
                    if (startTimes.size < 3) {
                        //表示选择时间错误
                        return
                    }
                    // Same as the start branch: the wheels jump to the start date, so the end
                    // written below equals it.
                    initDate(startTimes.get(0).toInt(), startTimes.get(1).toInt(), startTimes.get(2).toInt())
                }
            }
            //更新结束时间
            binding.endTime.setText("${binding.year.seletedItem}${binding.month.seletedItem}${binding.day.seletedItem}")
        }
    }

    /**
     * Converts a suffixed date text to a timestamp and back through dateFormat, then splits it on
     * hyphens. Callers read year, month and day from the first three parts.
     */
    private fun filterDate(dateStr: String): List<String> {
        var dateStr = dateFormat(strDate2Timestamp(dateStr))
        return dateStr.split("-")
    }


    /**
     * Writes the chosen date into the active field only if the other field is empty or the order
     * start ≤ end still holds. Unlike outLineDisplay, it never moves the wheels.
     */
    private fun setSelectDate() {
        //当前选择的时间
        val content = "${chooseYear}${chooseMonth}${chooseDay}"
        if (isStart) {
            val endTime = binding.endTime.text.toString()
            if (endTime.isEmpty() || strDate2Timestamp(endTime) >= strDate2Timestamp(content)) {
                //结束时间戳 比较大小,判断开始时间是否小于结束时间
                binding.startTime.setText(content)
            }
        } else {
            val startTime = binding.startTime.text.toString()
            if (startTime.isEmpty() || strDate2Timestamp(startTime) <= strDate2Timestamp(content)) {
                //结束时间戳 比较大小,判断开始时间是否小于结束时间
                binding.endTime.setText(content)
            }
        }
    }

    /**
     * Switches edits to the end field and highlights its underline. The highlight is skipped when
     * the fragment has no activity.
     */
    fun onEndTimeClick() {
        isStart = false
        //更新UI
        activity?.apply {
            binding.endLine.background = ContextCompat.getDrawable(this, R.color.text_yellow)
            binding.startLine.background = ContextCompat.getDrawable(this, R.color.white)
        }
    }

    fun onCancelClick() {
        dismiss()
    }

    /**
     * Passes both texts as shown; either may be empty if that field was never set or was cleared.
     */
    fun onConfirmClick() {
        listener?.onChooseDateClick(binding.startTime.text.toString(), binding.endTime.text.toString())
        dismiss()
    }

    fun onStartTimeClick() {
        isStart = true
        //更新UI
        activity?.apply {
            binding.startLine.background = ContextCompat.getDrawable(this, R.color.text_yellow)
            binding.endLine.background = ContextCompat.getDrawable(this, R.color.white)
        }
    }

    /**
     * Clears only the field currently being edited.
     */
    fun onDeleteClick() {
        if (isStart) {
            binding.startTime.setText("")
        } else {
            binding.endTime.setText("")
        }
    }

    /**
     * Replaces the wheel's items and selects the matching entry, or the first entry if nothing
     * matches.
     */
    private fun setDate(wheelView: WheelView, list: ArrayList<String>, currencyData: String) {
        wheelView.setItems(list)
        wheelView.setSeletion(findIndex(list, currencyData))
    }

    /**
     * Linear search for the first equal item. It returns 0 rather than -1 when the value is
     * absent, so callers get a usable index whenever the list is non-empty.
     */
    private fun findIndex(list: List<String>, value: String): Int {
        for (index in 0 until list.size) {
            if (value == list[index]) {
                return index
            }
        }
        return 0
    }

    private fun setWheelOffset() {
        binding.year.setOffset(2)
        binding.month.setOffset(2)
        binding.day.setOffset(2)
    }

    /**
     * The defaults read the current date on each call. The year list always runs from 1990 to the
     * current year, so a year outside that range is not found and the wheel falls back to 1990.
     */
    private fun initDate(year: Int? = getCurrencyYear(), month: Int? = getCurrencyMonth(), day: Int? = getCurrencyDay()) {
        yearList.clear()
        val currency = getCurrencyYear()
        for (datum in 1990..currency) {
            yearList.add("${datum}${resources.getString(R.string.year)}")
        }
        // A null year or month turns into the text "null", which has no digits, so the parse in
        // getDaysOfMonth fails and the day list gets 31 entries.
        resetMonthAndDay(year.toString(), month.toString())
        setDate(binding.year, yearList, "${year}${resources.getString(R.string.year)}")
        setDate(binding.month, monthList, "${month}${resources.getString(R.string.month)}")
        setDate(binding.day, dayList, "${day}${resources.getString(R.string.days)}")
    }

    /**
     * The month list is always 1 to 12, and only the day list depends on the arguments. The
     * parameters shadow the fields of the same name.
     */
    private fun resetMonthAndDay(chooseYear: String, chooseMonth: String) {
        monthList.clear()
        for (datum in 1..12) {
            monthList.add("${datum}${resources.getString(R.string.month)}")
        }
        dayList.clear()
        val days = getDaysOfMonth(chooseYear, chooseMonth)
        for (datum in 1..days) {
            dayList.add("${datum}${resources.getString(R.string.days)}")
        }
    }

    /**
     * Strips the suffixes down to digits, parses "yyyy-MM", and asks Calendar for that month's
     * last day, e.g. 2024 and 2 give 29. Any parse failure returns 31.
     */
    private fun getDaysOfMonth(year: String, month: String): Int {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = simpleDateFormat2.parse("${year.filter { it.isDigit() }}-${month.filter { it.isDigit() }}")
            return calendar.getActualMaximum(Calendar.DATE)
        } catch (e: Exception) {
            e.printStackTrace()
            return 31
        }
    }

    /**
     * Drops the listener so the sheet holds no reference to the caller once its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    companion object {
        /**
         * The arguments bundle is empty; this sheet takes no inputs.
         */
        fun instance() = DateWheelFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
