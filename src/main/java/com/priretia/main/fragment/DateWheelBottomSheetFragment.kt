/*
 * Lets the user pick a start date and an end date with three wheels (year, month, day) in a bottom
 * sheet and returns them through one of two listeners. initView binds the layout, fills the wheels
 * on today and attaches listeners. Every wheel change updates chooseYear/Month/Day and then calls
 * outLineDisplay, which writes the date to whichever text field isStart points at.
 * onStartTimeClick and onEndTimeClick switch that target. onConfirmClick builds the result from
 * the two text fields, hands it to the listeners and dismisses.
 */
package com.priretia.main.fragment

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentDateWheelBottomSheetBinding
import com.priretia.mvvmhabit.game.skin.WheelView
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.strDate2Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar

class DateWheelBottomSheetFragment: BaseBottomSheetFragment() {



    companion object{
        fun instance(): DateWheelBottomSheetFragment {
            return DateWheelBottomSheetFragment()
        }
    }

    lateinit var binding: FragmentDateWheelBottomSheetBinding

    /**
     * Receives a single display string from onConfirmClick, while listener1 receives start and end
     * separately.
     */
    var listener: OnChooseDateListener? = null
    var listener1: OnChooseBothDateListener? = null

    /**
     * Both callbacks are dropped when the view goes away, so they must be set again before another
     * confirm can deliver anything.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        listener1 = null
    }

    var simpleDateFormat2 = SimpleDateFormat("yyyy-MM")

    private var chooseYear = ""
    private var chooseMonth = ""
    private var chooseDay = ""

    private val yearList = arrayListOf<String>()
    private val monthList = arrayListOf<String>()
    private val dayList = arrayListOf<String>()

    /**
     * Picks the field that wheel changes write to; it starts true, so edits go to startTime until
     * onEndTimeClick.
     */
    private var isStart = true

    private fun getCurrencyYear(): Int {
        val date = dateFormat(System.currentTimeMillis() / 1000, "yyyy") //当前年份
        return date.toInt()
    }

    private fun getCurrencyMonth(): Int {
        val date = dateFormat(System.currentTimeMillis() / 1000, "MM") //当前月份
        return date.toInt()
    }

    private fun getCurrencyDay(): Int {
        val date = dateFormat(System.currentTimeMillis() / 1000, "dd") //当前天
        return date.toInt()
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_date_wheel_bottom_sheet
    }

    override fun initView(view: View) {
        if (view != null) {
            binding = DataBindingUtil.bind<FragmentDateWheelBottomSheetBinding>(view) ?: return
        } else {
            return
        }

        // Exposes this fragment to the layout as handler, through which the layout's bindings can
        // reach the public on*Click methods.
        binding.handler = this

        setWheelOffset()

        initDate()

        chooseYear = getCurrencyYear().toString()
        chooseMonth = String.format("%02d", getCurrencyMonth())
        chooseDay = String.format("%02d", getCurrencyDay())

        binding.year.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseYear = item
                resetMonthAndDay(chooseYear, chooseMonth)
                // findIndex returns 0 when the old day is missing, so "31" turns into "01" after a
                // switch to a 30-day month.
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

        binding.day.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseDay = item
                outLineDisplay()
            }
        })

    }

    /**
     * Runs after every wheel change and fills the active field in three steps: pull back a date
     * later than now, keep start no later than end (or end no earlier than start), then write the
     * wheels' selection to the text.
     */
    private fun outLineDisplay() {

        // Year, month and day are joined with "-", as in the fields, before being passed to
        // strDate2Timestamp.
        val realData = "$chooseYear-$chooseMonth-$chooseDay"

        Log.d("myMessage", "outLineDisplay_$realData")

        //比较当前选择的日期是否超过现在的时间
        if (strDate2Timestamp(realData, "yyyy-MM-dd") > System.currentTimeMillis() / 1000) {
            initDate()
        }

        val endTime = binding.endTime.text.toString()
        val startTime = binding.startTime.text.toString()
        if (isStart) {

            if (endTime.isNotEmpty()) {
                // If the chosen start is later than the end already set, the wheels jump to the
                // end date, so the written start equals the end.
                if (strDate2Timestamp(endTime, "yyyy-MM-dd") < strDate2Timestamp(realData, "yyyy-MM-dd")) {
                    //设置滑轮的时间开始时间
                    val list = filterDate(endTime)
                    if (list.size >= 3) {
                        initDate(list[0].toInt(), list[1].toInt(), list[2].toInt())
                    } else {
                        // If the stored end date cannot be split into three parts, nothing is
                        // written to the field.
                        return
                    }
                }
            }
            // Built from the wheels' seletedItem values rather than realData, so the field follows
            // the wheels after the resets above.
            binding.startTime.setText(binding.year.seletedItem.toString() + "-" + binding.month.seletedItem + "-" + binding.day.seletedItem)

        } else {

            if (startTime.isNotEmpty()) {
                // Mirror of the start case: an end earlier than the stored start moves the wheels
                // to the start date.
                if (strDate2Timestamp(startTime, "yyyy-MM-dd") > strDate2Timestamp(realData, "yyyy-MM-dd")) {
                    //设置滑轮的时间结束时间
                    val list = filterDate(startTime)
                    if (list.size >= 3) {
                        initDate(list[0].toInt(), list[1].toInt(), list[2].toInt())
                    } else {
                        return
                    }
                }
            }
            binding.endTime.setText(binding.year.seletedItem.toString() + "-" + binding.month.seletedItem + "-" + binding.day.seletedItem)
        }
    }

    /**
     * Round-trips the text through a timestamp and dateFormat's default output, then splits on
     * "-"; callers need at least three numeric parts.
     */
    private fun filterDate(dateStr: String): List<String> {
        val time = strDate2Timestamp(dateStr, "yyyy-MM-dd")
        // 转换当前日期格式
        return dateFormat(time).split("-")
    }


    /**
     * Writes the chosen date to the active field only while start stays on or before end; an empty
     * opposite field lets it through unconditionally.
     */
    private fun setSelectDate() {

        val realData = "$chooseYear$chooseMonth$chooseDay"

        if (isStart){

            val endTime = binding.endTime.text.toString()

            if (endTime.isEmpty()) {
                binding.startTime.setText(realData)
            } else  if (strDate2Timestamp(endTime) >= strDate2Timestamp(realData)){
                binding.startTime.setText(realData)
            }


        }else{
            val startTime = binding.startTime.text.toString()

            if (startTime.isEmpty()) {
                binding.endTime.setText(realData)
            } else  if (strDate2Timestamp(startTime) <= strDate2Timestamp(realData)){
                binding.endTime.setText(realData)
            }

        }
    }


    /**
     * Makes the end field the target and highlights its underline; the colors are only set while
     * the fragment is attached to an activity.
     */
    fun onEndTimeClick() {
        isStart = false
        activity?.let {
            binding.endLine.background = ContextCompat.getDrawable(it, R.color.text_yellow)
            binding.startLine.background = ContextCompat.getDrawable(it, R.color.line_gry)
        }

    }

    fun onCancelClick() {
        dismiss()
    }

    fun onConfirmClick() {
        // The result depends on which fields are filled. If both are empty, today's date is used
        // unpadded (month 3 gives "-3-"). If only one is filled, that one is used. If both are
        // filled, they are joined with the R.string.to text.
        val realData = if (binding.startTime.text.isEmpty() && binding.endTime.text.isEmpty()){
            "${getCurrencyYear()}-${getCurrencyMonth()}-${getCurrencyDay()}"
        } else if (binding.startTime.text.isEmpty()) {
            binding.endTime.text.toString()
        } else if (binding.endTime.text.isEmpty()){
            binding.startTime.text.toString()
        } else {
            val to = resources.getString(R.string.to)
            "${binding.startTime.text}$to" + "${binding.endTime.text}"
        }

        listener?.onChooseDateClick(realData)

        // Gets the raw texts, either of which may be empty.
        listener1?.onChooseDateClick(binding.startTime.text.toString(), binding.endTime.text.toString())

        dismiss()
    }

    fun onStartTimeClick() {
        isStart = true
        activity?.let {
            binding.startLine.background = ContextCompat.getDrawable(it, R.color.text_yellow)
            binding.endLine.background = ContextCompat.getDrawable(it, R.color.line_gry)
        }

    }

    /**
     * Clears only the field that isStart currently targets.
     */
    fun onDeleteClick() {
        if (isStart) {
            binding.startTime.setText("")
        } else {
            binding.endTime.setText("")
        }

    }

    private fun setDate(wheelView: WheelView, list: ArrayList<String>, currencyData: String) {
        wheelView.setItems(list)
        //查找当前item的位置
        wheelView.setSeletion(findIndex(list, currencyData))
    }

    private fun findIndex(list: List<String>, value: String): Int {
        for (i in list.indices) {
            if (value == list[i]) {
                return i
            }
        }
        return 0
    }


    private fun setWheelOffset() {
        //设置wheelView的显示数量
        binding.year.setOffset(2)
        binding.month.setOffset(2)
        binding.day.setOffset(2)
    }

    private fun initDate(
        year: Int? = getCurrencyYear(),
        month: Int? = getCurrencyMonth(),
        day: Int? = getCurrencyDay()
    ) {

        yearList.clear()
        // The year list always ends at the current year, whichever year is passed in.
        for (i in 1990 ..getCurrencyYear()){
            yearList.add(i.toString())
        }

        // Month goes in unpadded; the numeric "MM" parse in getDaysOfMonth accepts one or two
        // digits.
        resetMonthAndDay(year.toString(), month.toString())

        //初始化时间
        setDate(binding.year, yearList, year.toString())
        setDate(binding.month, monthList, String.format("%02d", month))
        setDate(binding.day, dayList, String.format("%02d", day))

    }

    private fun resetMonthAndDay(chooseYear: String, chooseMonth: String) {

        monthList.clear()
        for (i in 1..12) {
            monthList.add(String.format("%02d", i))
        }

        dayList.clear()
        for (i in 1..getDaysOfMonth(chooseYear, chooseMonth)) {
            dayList.add(String.format("%02d", i))
        }
    }

    /**
     * 获取该月有几天
     */
    private fun getDaysOfMonth(yearM: String, month: String): Int {

        // February of a leap year yields 29; a parse failure is logged and treated as 31 days.
        return try {
            val c = Calendar.getInstance()
            c.time = simpleDateFormat2.parse("$yearM-$month")
            c.getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            e.printStackTrace()
            31
        }

    }


}
