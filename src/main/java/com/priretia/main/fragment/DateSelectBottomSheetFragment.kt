/*
 * Shows year, month and day wheels in a bottom sheet and keeps them consistent. Years run from
 * 1990 to the current year, months are 01 to 12, and the day list is rebuilt from the chosen year
 * and month. initView binds the layout and fills the wheels on today through initDate before it
 * attaches listeners. The year and month listeners refill the shared dayList through
 * resetMonthAndDay before setDate reads it, so that order must stay.
 */
package com.priretia.main.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.priretia.main.R
import com.priretia.main.databinding.FragmentDateSelectBinding
import com.priretia.mvvmhabit.game.skin.WheelView
import com.priretia.mvvmhabit.utils.dateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class DateSelectBottomSheetFragment: BaseBottomSheetFragment() {

    companion object{
        fun instance(): DateSelectBottomSheetFragment {
            return DateSelectBottomSheetFragment()
        }
    }

    lateinit var binding: FragmentDateSelectBinding

    /**
     * Parses "year-month" strings for getDaysOfMonth; with no day in the pattern, the parsed date
     * falls on the first of that month.
     */
    private var simpleDateFormat2 = SimpleDateFormat("yyyy-MM")
    private var chooseYear = ""
    private var chooseMonth = ""
    private var chooseDay = ""
    private val yearList = arrayListOf<String>()
    private val monthList = arrayListOf<String>()
    private val dayList = arrayListOf<String>()

    private fun getCurrencyYear(): Int {
        // The current time is passed in seconds, and the formatted digits are read back as an Int,
        // so "03" becomes 3.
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
        return R.layout.fragment_date_select
    }

    override fun initView(view: View) {
        if (view != null) {
            binding = DataBindingUtil.bind<FragmentDateSelectBinding>(view) ?: return
        } else {
            return
        }
        setWheelOffset()
        initDate()



        // These are set after initDate and hold zero-padded numbers, like the two-digit strings in
        // monthList and dayList.
        chooseYear = getCurrencyYear().toString()
        chooseMonth = String.format("%02d", getCurrencyMonth())
        chooseDay = String.format("%02d", getCurrencyDay())



        binding.year.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseYear = item
                resetMonthAndDay(chooseYear, chooseMonth)
                // findIndex falls back to 0, so a day the new month lacks snaps to the first one:
                // chooseDay "31" after picking month "04" (30 days) becomes "01".
                chooseDay = dayList[findIndex(dayList, chooseDay)]
                setDate(binding.day, dayList, chooseDay)
            }
        })

        binding.month.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseMonth = item
                resetMonthAndDay(chooseYear, chooseMonth)
                chooseDay = dayList[findIndex(dayList, chooseDay)]
                setDate(binding.day, dayList, chooseDay)
            }
        })

        binding.day.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                super.onSelected(selectedIndex, item)
                chooseDay = item
            }
        })

    }


    private fun setWheelOffset() {
        //设置wheelView的显示数量
        binding.year.setOffset(2)
        binding.month.setOffset(2)
        binding.day.setOffset(2)
    }

    /**
     * Linear search by string equality, so values must match the zero-padded list entries exactly;
     * returns 0 when nothing matches.
     */
    private fun findIndex(list: List<String>, value: String): Int {
        for (i in list.indices) {
            if (value == list[i]) {
                return i
            }
        }
        return 0
    }

    private fun setDate(
        wheelView: WheelView,
        list: ArrayList<String>,
        currencyData: String
    ) {
        wheelView.setItems(list)
        //查找当前item的位置
        wheelView.setSeletion(findIndex(list, currencyData))
    }

    private fun initDate(
        year: Int? = getCurrencyYear(),
        month: Int? = getCurrencyMonth(),
        day: Int? = getCurrencyDay()
    ) {

        yearList.clear()
        // The upper bound is always the current year, whatever year is passed in.
        for (i in 1990..getCurrencyYear()) {
            yearList.add(i.toString())
        }

        // Month arrives unpadded here (for example "3"), which the numeric "MM" parse in
        // getDaysOfMonth accepts.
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

        // February of a leap year gives 29 via getActualMaximum; any parse failure is logged and
        // falls back to 31 days.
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
